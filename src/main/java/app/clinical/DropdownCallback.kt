/*
 * Turns dropdown responses into searchable bottom-sheet lists on a PatientDetailFragment, and also
 * serves as the tap listener for two of those lists. For a response, type picks the model: 0 is
 * health funds, 1 practices, 2 preferred doctors, and any other value referral-to. A "200" code
 * replaces the matching list on the fragment, and a non-empty list is shown in a BottomSheetDialog
 * with a FilterableListAdapter and a FilterTextWatcher on its search box. Each adapter gets a
 * fresh DropdownCallback, built with type 4 to 7, as its listener. The tap handlers write the
 * choice into the view and fragment fields and then dismiss the dialog stored on the fragment, so
 * a list must have been shown before its tap handler can run.
 */
package app.clinical

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterableListAdapter
import app.adapters.PositionCallback2
import app.adapters.PositionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.britetor.models.HealthFundData
import com.britetor.models.HealthFundDataList
import com.britetor.models.PracticesDropDownData
import com.britetor.models.PracticesDropDownDataList
import com.britetor.models.PrefDoctrData
import com.britetor.models.PrefDoctrDataList
import com.britetor.models.ReferralToData
import com.britetor.models.ReferralToDataList
import com.google.android.material.textview.MaterialTextView
import com.britetor.R

class DropdownCallback : Callback<Any>, PositionCallback2, PositionListener {
    /**
     * Values 0 to 2 pick a response model and any other value takes the referral-to branch;
     * listener instances built with 4 to 7 never receive responses, so for them only fragment and
     * view matter.
     */
    private val type: Int
    @JvmField
    val fragment: PatientDetailFragment
    @JvmField
    val view: TextView

    /**
     * Both constructors set the same three fields and differ only in parameter order; this file
     * calls each order.
     */
    constructor(view: TextView, fragment: PatientDetailFragment, type: Int) {
        this.type = type
        this.view = view
        this.fragment = fragment
    }

    constructor(fragment: PatientDetailFragment, view: TextView, type: Int) {
        this.fragment = fragment
        this.view = view
        this.type = type
    }

    /**
     * Handles taps in the practice list: position is read as an index into
     * fragment.practiceOptions, the list the type 1 branch handed to the adapter.
     */
    override fun onPositionSelected(position: Int) {
        val item = fragment.practiceOptions[position].name
        view.text = item
        // The id is kept on the fragment, while the view only shows the name.
        fragment.selectedPracticeId = fragment.practiceOptions[position].id
        // The `!!` requires that a type 1 response has already created practiceDialog.
        fragment.practiceDialog!!.dismiss()
    }

    /**
     * Handles taps in the health-fund list; the fund's fundID goes to fragment.fundName and its
     * cfundname becomes the visible label.
     */
    override fun onPositionSelected2(position: Int) {
        val selected = fragment.stateOptions[position]
        fragment.fundName = fragment.stateOptions[position].fundID
        view.text = selected.cfundname
        // billMethodDialog is reassigned by the type 0, type 2 and referral-to branches and by
        // IxdeTecCallback, so this dismisses whichever of those sheets was created last.
        fragment.billMethodDialog!!.dismiss()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // A response can arrive after the fragment is detached, and requireContext() would then
        // throw IllegalStateException, so a detached fragment ignores it.
        if (!fragment.isAdded) return
        when (type) {
            0 -> {
                // A missing body leaves data null, the code check fails and nothing is shown.
                val data = response.body() as HealthFundData?
                if (data?.code == "200") {
                    // clear() empties the previous list instance, which an earlier adapter may
                    // still hold, before the field is pointed at the server's list.
                    fragment.stateOptions.clear()
                    fragment.stateOptions = data?.data as MutableList<HealthFundDataList>

                    // An empty result updates the list but opens no dialog.
                    if (fragment.stateOptions.isNotEmpty()) {
                        val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_list1, null)
                        val title = dialogView.findViewById<MaterialTextView>(R.id.tvTitle)
                        val searchEditText = dialogView.findViewById<AppCompatEditText>(R.id.etSearch)
                        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

                        title.text = fragment.getString(R.string.select_refer_to)
                        searchEditText.hint = fragment.getString(R.string.search_state)

                        fragment.billMethodDialog = BottomSheetDialog(fragment.requireContext())
                        val displayMetrics = fragment.resources.displayMetrics
                        // The sheet opens at 88% of the screen height; on a 2000 px tall display
                        // that is (2000 * 0.880).toInt() = 1760 px.
                        val desiredHeight = (displayMetrics.heightPixels * 0.880).toInt()
                        fragment.billMethodDialog!!.behavior.peekHeight = desiredHeight
                        // The content view is set before show(), so the sheet is fully built when
                        // it appears.
                        fragment.billMethodDialog!!.setContentView(dialogView)
                        fragment.billMethodDialog!!.show()

                        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        // The cast to PositionCallback2 sends taps in this list to
                        // onPositionSelected2; type 4 is never passed to onResponse.
                        fragment.fundAdapter = FilterableListAdapter(fragment.stateOptions, DropdownCallback(fragment, view, 4) as PositionCallback2)
                        recyclerView.adapter = fragment.fundAdapter

                        // The fund list pairs with watcher mode 3; the other branches pass 4, 5
                        // and 6.
                        searchEditText.addTextChangedListener(FilterTextWatcher(fragment, 3))
                    }
                }
            }

            1 -> {
                // The practice sheet is stored in practiceDialog, not billMethodDialog, so
                // onPositionSelected dismisses this sheet and no other.
                val data = response.body() as PracticesDropDownData?
                if (data?.code == "200") {
                    fragment.practiceOptions.clear()
                    fragment.practiceOptions = data?.data as MutableList<PracticesDropDownDataList>

                    if (fragment.practiceOptions.isNotEmpty()) {
                        val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_list1, null)
                        val title = dialogView.findViewById<MaterialTextView>(R.id.tvTitle)
                        val searchEditText = dialogView.findViewById<AppCompatEditText>(R.id.etSearch)
                        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

                        title.text = fragment.getString(R.string.select_practice_location)
                        searchEditText.hint = fragment.getString(R.string.search_practice_location)

                        fragment.practiceDialog = BottomSheetDialog(fragment.requireContext())
                        val displayMetrics = fragment.resources.displayMetrics
                        val desiredHeight = (displayMetrics.heightPixels * 0.880).toInt()
                        fragment.practiceDialog!!.behavior.peekHeight = desiredHeight
                        fragment.practiceDialog!!.setContentView(dialogView)
                        fragment.practiceDialog!!.show()

                        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        // The cast to PositionListener routes taps in this list to
                        // onPositionSelected.
                        fragment.practiceAdapter = FilterableListAdapter(fragment.practiceOptions, DropdownCallback(view, fragment, 5) as PositionListener)
                        recyclerView.adapter = fragment.practiceAdapter

                        searchEditText.addTextChangedListener(FilterTextWatcher(fragment,  4))
                    }
                }
            }

            2 -> {
                val data = response.body() as PrefDoctrData?
                if (data?.code == "200") {
                    fragment.preferredDoctors.clear()
                    fragment.preferredDoctors = data?.data as MutableList<PrefDoctrDataList>

                    if (fragment.preferredDoctors.isNotEmpty()) {
                        val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_list1, null)
                        val title = dialogView.findViewById<MaterialTextView>(R.id.tvTitle)
                        val searchEditText = dialogView.findViewById<AppCompatEditText>(R.id.etSearch)
                        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

                        title.text = fragment.getString(R.string.select_preferred_doctor)
                        searchEditText.hint = fragment.getString(R.string.search_doctor)

                        fragment.billMethodDialog = BottomSheetDialog(fragment.requireContext())
                        val displayMetrics = fragment.resources.displayMetrics
                        val desiredHeight = (displayMetrics.heightPixels * 0.880).toInt()
                        fragment.billMethodDialog!!.behavior.peekHeight = desiredHeight
                        fragment.billMethodDialog!!.setContentView(dialogView)
                        fragment.billMethodDialog!!.show()

                        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        // No cast is made here, so the overload of FilterableListAdapter decides
                        // which listener interface receives taps.
                        fragment.preferredDoctorAdapter = FilterableListAdapter(fragment.preferredDoctors, DropdownCallback(view, fragment, 6))
                        recyclerView.adapter = fragment.preferredDoctorAdapter

                        searchEditText.addTextChangedListener(FilterTextWatcher(fragment, 5))
                    }
                }
            }
            else -> {
                // Every type other than 0, 1 and 2 is treated as a ReferralToData response.
                val data = response.body() as ReferralToData?
                if (data?.code == "200") {
                    fragment.referralToOptions.clear()
                    fragment.referralToOptions = data?.data as MutableList<ReferralToDataList>

                    if (fragment.referralToOptions.isNotEmpty()) {
                        val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_list1, null)
                        val title = dialogView.findViewById<MaterialTextView>(R.id.tvTitle)
                        val searchEditText = dialogView.findViewById<AppCompatEditText>(R.id.etSearch)
                        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

                        title.text = fragment.getString(R.string.select_preferred_doctor)
                        searchEditText.hint = fragment.getString(R.string.search_doctor)

                        fragment.billMethodDialog = BottomSheetDialog(fragment.requireContext())
                        val displayMetrics = fragment.resources.displayMetrics
                        val desiredHeight = (displayMetrics.heightPixels * 0.880).toInt()
                        fragment.billMethodDialog!!.behavior.peekHeight = desiredHeight
                        fragment.billMethodDialog!!.setContentView(dialogView)
                        fragment.billMethodDialog!!.show()

                        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        // Unlike the other branches, this adapter also gets a third argument, 0.
                        fragment.referralToAdapter = FilterableListAdapter(fragment.referralToOptions, DropdownCallback(view, fragment, 7), 0)
                        recyclerView.adapter = fragment.referralToAdapter

                        searchEditText.addTextChangedListener(FilterTextWatcher(fragment, 6))
                    }
                }
            }

        }
    }

    /**
     * Every type skips the toast when there is no activity.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // All four branches run the same code, and t.message may be null for a throwable without a
        // message.
        when (type) {
            0 -> fragment.activity?.let { AppUtils.showMessageToast(it, t.message) }
            1 -> fragment.activity?.let { AppUtils.showMessageToast(it, t.message) }
            2 -> fragment.activity?.let { AppUtils.showMessageToast(it, t.message) }
            else -> fragment.activity?.let { AppUtils.showMessageToast(it, t.message) }
        }
    }
}
