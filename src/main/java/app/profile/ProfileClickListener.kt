/*
 * Handles clicks on the account details screen, choosing behaviour by the action code given at
 * construction rather than by the clicked view. Code 0 leaves edit mode or goes back, 1 enters
 * edit mode or validates and submits the edited profile, 2 sends an email to the shown address,
 * and any other code opens a searchable bottom sheet list. Every branch reads and writes state
 * held on the activity, where editMode 0 and 1 act as view and edit flags.
 */
package app.profile

import app.crypto.CryptoUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterableListAdapter
import app.api.HttpUtils
import app.booking.ViewUpdateTask
import app.doctors.TextChangeWatcher
import utils.AppUtils
import app.network.ApiRequestHelper
import com.britetor.models.TimeZoneDataList
import com.britetor.user_profile.AccountDetailsActivity
import com.google.android.material.textview.MaterialTextView

class ProfileClickListener(
    @JvmField val activity: AccountDetailsActivity,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // In edit mode, back discards edits by refilling the fields from userData, when it
                // is present, then leaves edit mode instead of leaving the screen.
                if (activity.editMode == 1) {
                    if (activity.userData != null) {
                        activity.populateUserDetails()
                    }
                    activity.setEditMode(false)
                    return
                }
                // Outside edit mode the press goes to the dispatcher, so any registered back
                // callbacks still run.
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }
            1 -> {
                val editMode = activity.editMode
                // The same button turns on editing from editMode 0 and saves from editMode 1; any
                // other value does nothing.
                if (editMode == 0) {
                    activity.setEditMode(true)
                    return
                }
                if (editMode == 1) {
                    // Fields are checked in the order first name, last name, email; the first
                    // failure shows its toast and returns, so no request is sent.
                    if (activity.binding.firstNameEditText.text.toString().trim().toString().length == 0) {
                        AppUtils.showToast(activity, activity.getString(2131952287), false, false)
                        return
                    }
                    if (activity.binding.lastNameEditText.text.toString().trim().toString().length == 0) {
                        AppUtils.showToast(activity, activity.getString(2131952302), false, false)
                        return
                    }
                    if (!AppUtils.isValidEmail(activity.binding.emailEditText.text.toString())) {
                        AppUtils.showToast(activity, activity.getString(2131952142), false, false)
                        return
                    }

                    // Names are sent trimmed while the email is encrypted untrimmed, so " Ann " is
                    // sent as "Ann".
                    val hashMap = HashMap<String, Any?>()
                    hashMap["firstName"] = activity.binding.firstNameEditText.text.toString().trim().toString()
                    hashMap["lastName"] = activity.binding.lastNameEditText.text.toString().trim().toString()
                    hashMap["timeZoneId"] = activity.timeZoneId
                    hashMap["email"] = CryptoUtils.encryptRsa(activity.binding.emailEditText.text.toString())
                    hashMap["timeZone_Desc"] = activity.binding.timeZoneTextView.text.toString()
                    hashMap["newEmailStatus"] = false

                    // The server reply is handled by AccountDetailsResponseHandler for this
                    // activity.
                    ApiRequestHelper.executeRequest(
                        HttpUtils.createApiService(activity).updateAccountDetails(hashMap),
                        AccountDetailsResponseHandler(activity),
                        activity,
                        true,
                        true
                    )
                }
                return
            }
            2 -> {
                if (view != null) {
                    // Block repeated taps for a short time
                    view.isEnabled = false
                    view.postDelayed(ViewUpdateTask(view, 24), 400L)
                }
                // The email is only sent in view mode with a non-empty field, while the button is
                // disabled in every case.
                if (activity.editMode == 0 && !TextUtils.isEmpty(activity.binding.emailEditText.text)) {
                    AppUtils.sendEmail(activity, activity.binding.emailEditText.text.toString())
                }
                return
            }
            else -> {
                // An empty pendingRecords keeps pendingItems from an earlier open; otherwise
                // pendingItems becomes a fresh copy, so changes to it do not touch pendingRecords.
                if (!activity.pendingRecords.isEmpty()) {
                    activity.pendingItems = activity.pendingRecords.toMutableList()
                }
                AppUtils.hideKeyboardFromActivity(activity)
                val view2 = LayoutInflater.from(activity).inflate(2131558494, null)
                val materialTextView: TextView = view2.findViewById<MaterialTextView>(2131363180)
                val appCompatEditText: TextView = view2.findViewById<AppCompatEditText>(2131362361)
                val recyclerView = view2.findViewById<RecyclerView>(2131362767)
                materialTextView.text = activity.getString(2131952417)
                appCompatEditText.hint = activity.getString(2131952398)
                // A new dialog is created and stored on the activity on each open, replacing any
                // earlier reference.
                activity.secondaryHolder = BottomSheetDialog(activity)
                val displayMetrics = activity.resources.displayMetrics
                // Bottom sheet takes up to 88% of the screen height
                val peekHeight = (displayMetrics.heightPixels * 0.88).toInt()
                // For a 2000 px tall screen the peek height is 1760 px; the Int conversion drops
                // any fraction.
                activity.secondaryHolder!!.behavior.peekHeight = peekHeight
                activity.secondaryHolder!!.setContentView(view2)
                activity.secondaryHolder!!.show()
                recyclerView.layoutManager = LinearLayoutManager(activity)
                // The adapter is stored on the activity and shows pendingItems, which the cast
                // requires to hold TimeZoneDataList elements.
                activity.contactHolder = FilterableListAdapter(
                    activity.pendingItems as MutableList<TimeZoneDataList>,
                    AccountDetailsResponseHandler(activity)
                )
                recyclerView.adapter = activity.contactHolder
                // Each edit of the search field goes to TextChangeWatcher with the activity and
                // code 4.
                appCompatEditText.addTextChangedListener(TextChangeWatcher(activity, 4))
                return
            }
        }
    }
}
