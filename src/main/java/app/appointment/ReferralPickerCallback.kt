/*
 * Handles the referral pickers of AppointmentDetailActivity, with one class acting both as a
 * Retrofit callback and as a list-row listener. As a callback, kind 0 reads the body as a
 * practices list and any other kind reads it as previous referrals. Each success replaces the
 * activity's list and opens a bottom sheet with a FilterableListAdapter and a FieldTextWatcher on
 * its search box. Practice rows report back to a two-argument ReferralPickerCallback,
 * previous-referral rows go to BillingCallback, and onItemAction handles a referring-doctor
 * choice. All results are written into activity fields, so a tap must come after its sheet field
 * is assigned.
 */
package app.appointment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ActionListener
import app.adapters.FilterableListAdapter
import app.adapters.PositionListener
import app.adapters.PositionCallback2
import app.billing.BillingCallback
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.models.PracticesDropDownData
import com.britetor.models.PracticesDropDownDataList
import com.britetor.models.PrevRefData
import com.britetor.models.PrevRefDataList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralPickerCallback(
    private val kind: Int,
    private val activity: AppointmentDetailActivity,
    private val nameView: TextView
) : Callback<Any>,
    ActionListener,
    PositionListener, PositionCallback2 {

    /**
     * The two-argument form fixes kind to 3 and is used where the instance only listens for
     * practice-row taps.
     */
    constructor(nameView: TextView, activity: AppointmentDetailActivity) : this(3, activity, nameView)

    // -------------------------------------------------------------
    // 1. API RESULT
    // -------------------------------------------------------------
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {

            // ---------- Practices ----------
            0 -> {
                // The call behind this instance must match its kind. Kind 0 expects a
                // PracticesDropDownData body, and any other body type makes this cast throw.
                val data = response.body() as PracticesDropDownData?
                if (data?.code == "200") {
                    // clear() empties the old list object before list1 is pointed at the
                    // response's own list object, which is then handed to the new adapter.
                    activity.list1.clear()
                    activity.list1 = data?.data as MutableList<PracticesDropDownDataList>

                    if (activity.list1.isNotEmpty()) {
                        val view = LayoutInflater.from(activity)
                            .inflate(R.layout.bottom_sheet_list_dialog, null)

                        val title  = view.findViewById<MaterialTextView>(R.id.text_view_title)
                        val search = view.findViewById<AppCompatEditText>(R.id.app_compat_edit_text_search)
                        val rv     = view.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet)

                        title.text = activity.getString(R.string.practiceheader)
                        search.hint = activity.getString(R.string.searchpractice)

                        activity.bottomSheetDialogPractices = BottomSheetDialog(activity)
                        val hei = (activity.resources.displayMetrics.heightPixels * 0.88).toInt()
                        activity.bottomSheetDialogPractices.behavior.peekHeight = hei
                        activity.bottomSheetDialogPractices.setContentView(view)
                        activity.bottomSheetDialogPractices.show()

                        rv.layoutManager = LinearLayoutManager(activity)
                        // Rows report to a new two-argument ReferralPickerCallback, whose
                        // onPositionSelected2 fills nameView and practiceID.
                        activity.doctorPracticeAdapter =
                            FilterableListAdapter(activity.list1, ReferralPickerCallback(nameView, activity))
                        rv.adapter = activity.doctorPracticeAdapter

                        search.addTextChangedListener(
                            FieldTextWatcher(activity, 2)
                        )
                    }
                }
            }

            // ---------- Previous Referral ----------
            else -> {
                // Any kind other than 0 reads the body as PrevRefData, including the 3 set by the
                // secondary constructor.
                val data = response.body() as PrevRefData?
                if (data?.code == "200") {
                    activity.prevlist.clear()
                    activity.prevlist = data?.data as MutableList<PrevRefDataList>

                    // A blank PrevRefDataList is put at index 0, so server item i sits at position
                    // i + 1 in the list BillingCallback receives. For example, the server's first
                    // referral is row 1.
                    activity.prevlist.add(0, PrevRefDataList())

                    if (activity.prevlist.isNotEmpty()) {
                        val list = activity.prevlist
                        val view = LayoutInflater.from(activity)
                            .inflate(R.layout.bottom_sheet_list_dialog, null)

                        val title  = view.findViewById<MaterialTextView>(R.id.text_view_title)
                        val search = view.findViewById<AppCompatEditText>(R.id.app_compat_edit_text_search)
                        val rv     = view.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet)

                        title.text = activity.getString(R.string.previousreferral)
                        search.hint = activity.getString(R.string.searchreferral)

                        activity.bottomSheetDialogPreviousReferral = BottomSheetDialog(activity)
                        val hei = (activity.resources.displayMetrics.heightPixels * 0.88).toInt()
                        activity.bottomSheetDialogPreviousReferral.behavior.peekHeight = hei
                        activity.bottomSheetDialogPreviousReferral.setContentView(view)
                        activity.bottomSheetDialogPreviousReferral.show()

                        rv.layoutManager = LinearLayoutManager(activity)
                        // Previous-referral rows go to BillingCallback type 8 with the same list
                        // object, not to this class.
                        activity.prevReferralAdapter =
                            FilterableListAdapter(
                                list,
                                BillingCallback(activity, nameView, list, 8)
                            )
                        rv.adapter = activity.prevReferralAdapter

                        search.addTextChangedListener(
                            FieldTextWatcher(activity, 3)
                        )
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, error: Throwable) {
        // Unlike the response path, this is not split by kind: any error shows its message as a
        // toast.
        AppUtils.showMessageToast(activity, error.message)
    }

    // -------------------------------------------------------------
    // 2. PRACTICE SELECT
    // -------------------------------------------------------------
    /**
     * A tap on a row of the practice sheet (FilterableListAdapter type 6); handled as
     * onPositionSelected.
     */
    override fun onPositionSelected2(position: Int) = onPositionSelected(position)

    /**
     * index points into activity.list1 as it is at tap time. The name goes to nameView and the id
     * to practiceID before the practices sheet closes.
     */
    override fun onPositionSelected(index: Int) {
        nameView.text = activity.list1[index].name
        activity.practiceID = activity.list1[index].id
        activity.bottomSheetDialogPractices.dismiss()
    }

    // -------------------------------------------------------------
    // 3. REFERRING DOCTOR SELECT
    // -------------------------------------------------------------
    override fun onItemAction(
        pos: Int,
        name: String,
        type: String,
        providerNumber: String
    ) {
        // The referring-doctor sheet closes first. pos is then stored as refTypeID and
        // providerNumber as providerNumberRef.
        activity.bottomSheetReferringDoc.dismiss()
        nameView.text = name
        activity.refTypeID = pos
        activity.providerNumberRef = providerNumber

        // value depends on the referral type
        activity.viewBinding.inputThree.setText(
            when (type) {
                "GP" -> "12"
                "SP" -> "3"
                else -> ""
            }
        )
        // resetRefBill runs last, after refTypeID, providerNumberRef and inputThree already hold
        // the new values. inputThree gets "12" for GP, "3" for SP and empty for any other type.
        activity.resetRefBill()
    }
}
