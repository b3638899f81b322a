/*
 * Serves two roles in the health-fund flow: the Retrofit callback that turns a code "200" response
 * into a searchable bottom sheet, and the row-tap handler for that sheet. The response is cached
 * as JSON in the secure preferences and copied into host.roomItems. It is shown through a
 * FilterableListAdapter whose callback is a new HealthFundPicker with the same views, while search
 * text goes to TextChangeWatcher(host, 6). A tap writes the fund's id and name, closes
 * host.bottomSheetDialogHF and focuses inputView, so the sheet must already be open.
 */
package app.appointment

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterableListAdapter
import app.adapters.PositionCallback2
import utils.AppUtils
import com.google.gson.Gson
import app.doctors.TextChangeWatcher
import com.britetor.R
import com.britetor.models.HealthFundData
import com.britetor.models.HealthFundDataList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the health-fund bottom-sheet search & selection.
 *
 * @param host  the active fragment
 * @param displayView the TextView that will receive the selected fund name
 * @param inputView  the EditText that gets focus after a fund is selected
 */
class HealthFundPicker(
    private val host: AppointmentFragment,
    private val displayView: TextView,
    private val inputView: EditText
) : Callback<HealthFundData>, PositionCallback2 {

    // ── API RESULT ──────────────────────────────────────
    override fun onResponse(call: Call<HealthFundData>, response: Response<HealthFundData>) {
        // Skipped once the fragment is detached, because requireContext() below would throw.
        if (!host.isAdded) return
        val data = response.body()
        if (data?.code != "200") return

        // cache it
        val context = host.mContext
        val json = Gson().toJson(data)
        if (context != null && !TextUtils.isEmpty("healthFundPref")) {
            val masterKeyAlias = AppUtils.getOrCreateMasterKey()
            val editor = AppUtils.openSecurePrefs(context, "Security_Prefs", masterKeyAlias).edit() as SharedPreferences.Editor
            editor.putString("healthFundPref", json)
            editor.commit()
        }

        // parse new list
        val list = data!!.data.toMutableList()
        // roomItems gets its own copy of the response list. An empty list leaves roomItems empty
        // and shows no sheet.
        host.roomItems = list.toMutableList()

        if (host.roomItems.isNotEmpty()) {
            val view = LayoutInflater.from(host.requireContext())
                .inflate(R.layout.bottom_sheet_list_dialog, null)

            val title = view.findViewById<MaterialTextView>(R.id.text_view_title)
            val search = view.findViewById<AppCompatEditText>(R.id.app_compat_edit_text_search)
            val rv = view.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet)

            title.text = host.getString(R.string.choosehealthfund)
            search.hint = host.getString(R.string.searchhealthfund)

            host.bottomSheetDialogHF = BottomSheetDialog(host.requireContext())
            val height = (host.resources.displayMetrics.heightPixels * 0.88).toInt()
            host.bottomSheetDialogHF.behavior.peekHeight = height
            host.bottomSheetDialogHF.setContentView(view)
            host.bottomSheetDialogHF.show()

            rv.layoutManager = LinearLayoutManager(host.requireContext())
            // The row callback is a separate instance, but it holds the same host and views, so
            // its taps update the same fields this response set up.
            host.adminListAdapter2 =
                FilterableListAdapter(
                    host.roomItems as MutableList<HealthFundDataList>,
                    HealthFundPicker(host, displayView, inputView)
                )
            rv.adapter = host.adminListAdapter2

            search.addTextChangedListener(
                TextChangeWatcher(host, 6)
            )
        }
    }

    override fun onFailure(call: Call<HealthFundData>, error: Throwable) {
        if (!host.isAdded) return
        AppUtils.showMessageToast(host.requireContext(), error.message)
    }

    // ── SELECT FUND ─────────────────────────────────────
    override fun onPositionSelected2(index: Int) {
        // index is read from host.roomItems as it stands at tap time, so a later response that
        // replaces roomItems changes which fund an index picks.
        host.healthFundId = host.roomItems[index].fundID
        displayView.text = host.roomItems[index].cfundname
        host.bottomSheetDialogHF.dismiss()
        inputView.requestFocus()
    }
}
