/*
 * Loads the referring-doctor list into PatientDetailFragment and opens it as a searchable bottom
 * sheet. On a "200" response the fragment's referringDoctors list is replaced. A sheet is built
 * only when the list is non-empty, view is non-null and the fragment is still attached; the
 * adapter gets a new IxdeTecCallback carrying the same flag and view. The sheet is stored in the
 * fragment's billMethodDialog field, the same one that DropdownCallback uses, and
 * FilterTextWatcher mode 7 is attached to its search box.
 */
package app.clinical

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterableListAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.britetor.models.ReferringDocotorData
import com.britetor.models.ReferringDocotorDataList
import com.google.android.material.textview.MaterialTextView
import com.britetor.R

class IxdeTecCallback : Callback<Any> {
    @JvmField
    val fragment: PatientDetailFragment
    @JvmField
    val view: TextView?
    @JvmField
    val flag: Boolean

    /**
     * Both constructors set the same fields and differ only in parameter order; onResponse uses
     * this (flag, fragment, view) order.
     */
    constructor(flag: Boolean, fragment: PatientDetailFragment, view: TextView?) {
        this.flag = flag
        this.fragment = fragment
        this.view = view
    }

    constructor(fragment: PatientDetailFragment, view: TextView?, flag: Boolean) {
        this.fragment = fragment
        this.view = view
        this.flag = flag
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val data = response.body() as ReferringDocotorData?
        if (data?.code == "200") {
            // The old list is cleared even when the new result turns out empty.
            fragment.referringDoctors.clear()
            fragment.referringDoctors = data?.data as MutableList<ReferringDocotorDataList>

            if (fragment.referringDoctors.isNotEmpty()) {
                // With a null view the list is still stored, but no sheet is shown.
                view?.let {
                    // return@let leaves only the let block, so a detached fragment keeps the new
                    // list without a dialog.
                    if (!fragment.isAdded) return@let
                    val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_list1, null)
                    val title = dialogView.findViewById<MaterialTextView>(R.id.tvTitle)
                    val searchEditText = dialogView.findViewById<AppCompatEditText>(R.id.etSearch)
                    val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

                    title.text = fragment.getString(R.string.select_referral_doctor)
                    searchEditText.hint = fragment.getString(R.string.search_referral)

                    fragment.billMethodDialog = BottomSheetDialog(fragment.requireContext())
                    val displayMetrics = fragment.resources.displayMetrics
                    // A 2400 px tall screen gives a peek height of (2400 * 0.880).toInt() = 2112
                    // px.
                    val desiredHeight = (displayMetrics.heightPixels * 0.880).toInt()
                    fragment.billMethodDialog!!.behavior.peekHeight = desiredHeight
                    fragment.billMethodDialog!!.setContentView(dialogView)
                    fragment.billMethodDialog!!.show()

                    recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                    fragment.ixdeTecAdapter = FilterableListAdapter(
                        fragment.referringDoctors,
                        IxdeTecCallback(flag, fragment, it)
                    )
                    recyclerView.adapter = fragment.ixdeTecAdapter

                    searchEditText.addTextChangedListener(FilterTextWatcher(fragment, 7))
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Without an activity the failure is dropped silently.
        fragment.activity?.let { AppUtils.showMessageToast(it, t.message) }
    }
}
