/*
 * Loads the practice list and shows it as a searchable bottom sheet for picking a practice. When a
 * response with code "200" and a non-empty list arrives, the list goes into
 * activity.locationOptions and its JSON into encrypted preferences. A sheet then opens with a
 * FilterableListAdapter over that list. A row tap comes back through onPositionSelected2 or
 * onPositionSelected, which writes the chosen practice into nameField and activity.totalPages and
 * closes the sheet held in activity.actionCallback.
 */
package app.ixdetec

import com.google.gson.Gson
import app.adapters.FilterableListAdapter
import app.adapters.PositionListener
import app.adapters.PositionCallback2
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity
import com.britetor.models.PracticesDropDownData
import com.britetor.models.PracticesDropDownDataList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils
import app.doctors.TextChangeWatcher

class PracticesDropdownCallback(private val activity: ReferringDoctorsActivity,
                                private val nameField: TextView)
    : Callback<Any>, PositionListener, PositionCallback2 {

    /**
     * Same as the primary constructor with the arguments swapped; the adapter below uses this
     * order.
     */
    constructor(nameField: TextView, activity: ReferringDoctorsActivity) : this(activity, nameField)

    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        val practiceDropDown = response.body() as PracticesDropDownData?

        if (practiceDropDown?.code == "200") {
            activity.locationOptions.clear()
            // The old list is cleared, then the field is replaced by the response list, which
            // later row taps index into.
            activity.locationOptions = practiceDropDown.data as MutableList<PracticesDropDownDataList>
            // An empty list returns without opening a sheet or caching anything, and with no
            // message to the user.
            if (activity.locationOptions.isNotEmpty()) {
                // The whole response, including its code, is serialized for the cache.
                val s = Gson().toJson(practiceDropDown).toString()
                activity.let {
                    if (!TextUtils.isEmpty("practices_name_dropdown_pref")) {
                        val prefs = AppUtils.openSecurePrefs(it, "Security_Prefs", AppUtils.getOrCreateMasterKey())
                        prefs.edit().apply {
                            putString("practices_name_dropdown_pref", s)
                            commit()
                        }
                    }
                }

                val view = LayoutInflater.from(activity).inflate(R.layout.edittext_dropdown_sheet, null)

                val titleTextView = view.findViewById<MaterialTextView>(R.id.tvTitle)
                val searchInput = view.findViewById<AppCompatEditText>(R.id.searchInput)
                val listView = view.findViewById<RecyclerView>(R.id.recyclerView)

                titleTextView.text = activity.getString(R.string.practices)
                searchInput.hint = activity.getString(R.string.search_hint_practices)

                // The dialog is kept on the activity so that onPositionSelected can dismiss it
                // later.
                activity.actionCallback = BottomSheetDialog(activity)
                val displayMetrics = activity.resources.displayMetrics
                // The sheet peeks at 88% of the screen height; for example, a 2000 px display
                // gives 1760 px.
                val height = (displayMetrics.heightPixels * 0.88).toInt()
                activity.actionCallback!!.let {
                    it.behavior.peekHeight = height
                    it.setContentView(view)
                }
                activity.actionCallback!!.show()

                listView.layoutManager = LinearLayoutManager(activity,
                    RecyclerView.VERTICAL, false)

                // The adapter gets a new instance bound to the same nameField, and its taps route
                // to onPositionSelected.
                activity.dataStore = FilterableListAdapter(activity.locationOptions,
                    PracticesDropdownCallback(nameField, activity))
                listView.adapter = activity.dataStore

                // Typing in the search box goes to a TextChangeWatcher built with the activity and
                // mode 2.
                searchInput.addTextChangedListener(TextChangeWatcher(
                    activity, 2))
            }
        }
    }

    override fun onFailure(call: Call<Any>, error: Throwable) {
        AppUtils.showMessageToast(activity, error.message)
    }

    /**
     * A tap on a row of the practice sheet (FilterableListAdapter type 6); handled as
     * onPositionSelected.
     */
    override fun onPositionSelected2(position: Int) = onPositionSelected(position)

    /**
     * The position indexes activity.locationOptions directly, so it must be a position in that
     * list; actionCallback must already hold the sheet, or the !! throws.
     */
    override fun onPositionSelected(position: Int) {
        nameField.text = activity.locationOptions[position].name
        // The selected practice's id is stored in activity.totalPages.
        activity.totalPages = activity.locationOptions[position].id
        activity.actionCallback!!.dismiss()
    }
}
