/*
 * Handles clicks on the item-number screen, with the constructor's action code choosing the
 * branch: going back, fetching the submitted patient, saving the item list and opening the
 * photo-upload screen, toggling the list, or saving notes for the selected item. Every branch
 * reads and changes state held on the passed AddItemNumbersActivity, such as its item list,
 * adapter, notes field and selector, and keeps no state of its own.
 */
package app.billing

import com.google.gson.Gson
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.adapter.ClickHandler
import app.network.ApiRequestHelper
import app.api.HttpUtils
import app.appointment.DelayedEnableRunnable
import app.callback.TaggedCallback
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity
import java.util.Collections

class AddItemNumbersClickListener(
    private val activity: AddItemNumbersActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = activity
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                v?.let {
                    // The tapped view is disabled at once and DelayedEnableRunnable is posted to
                    // it 400 ms later, so taps in between land on a disabled view and are not
                    // handled.
                    it.isEnabled = false
                    it.postDelayed(DelayedEnableRunnable(it, 13), 400L)
                }
                // No request is made when there is no submitted detail or its patID is null.
                activity.submittedDetail?.patID?.let { pid ->
                    val apiCall = HttpUtils.createApiService(activity).fetchPatient(pid)
                    ApiRequestHelper.execute(apiCall, TaggedCallback(activity, 17), activity, true, true)
                }
            }
            2 -> {
                val list = activity.itemNumberList
                // The last entry is removed in place from the activity's own list before saving,
                // so at least two entries are needed; with three entries, one is dropped and the
                // other two are sorted and numbered 1 and 2.
                if (list.size > 1) {
                    list.removeAt(list.size - 1)
                    if (list.size > 1) {
                        Collections.sort(list, ClickHandler(7))
                    }
                    // Renumber the items from 1
                    list.forEachIndexed { index, data ->
                        list[index] = data.copy(index + 1)
                    }
                    Log.e("===", "BtnAddFilePhoto: itemNumberDataList $list")
                    val jsonStr = Gson().toJson(list)
                    val key = "item_num_data_pref"
                    if (!TextUtils.isEmpty(key)) {
                        val masterKey = AppUtils.getOrCreateMasterKey()
                        val prefs = AppUtils.openSecurePrefs(activity, "Security_Prefs", masterKey)
                        // commit writes synchronously, so the JSON is stored before the next
                        // activity starts.
                        prefs.edit().putString(key, jsonStr).commit()
                    }
                    val intent = Intent(activity, UploadFilePhotoActivity::class.java)
                    intent.putExtra(
                        "key_Is_for_update",
                        activity.isUpdateMode
                    )
                    activity.startActivity(intent)
                } else {
                    AppUtils.showToast(activity, activity.getString(R.string.add_atleast_one_item), false, false)
                }
            }
            3 -> {
                AppUtils.hideKeyboardFromActivity(activity)
                activity.toggleListVisibility()
            }
            4 -> {
                AppUtils.hideKeyboardFromActivity(activity)
                activity.toggleListVisibility()
            }
            else -> {
                val list = activity.itemNumberList
                // The selector's value is used as an index into the item list, so it must lie
                // within the list's bounds.
                val index = activity.itemSelector.getValue(activity, AddItemNumbersActivity.delegatedProperties[0]) as Int
                // Store the edited notes on the selected item
                list[index].notes = activity.edtNotes.text.toString()
                activity.adapterItemNumbers.updateItem(index)
                AppUtils.hideKeyboardFromActivity(activity)
                activity.toggleListVisibility()
            }
        }
    }
}
