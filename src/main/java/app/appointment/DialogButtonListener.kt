/*
 * Routes clicks from the appointment fragment's controls to one action, chosen by the kind given
 * at construction, so one listener class serves several views. Kind 0 and the default case first
 * disable the tapped view for 400 ms. Kind 0 starts the gender-list request whose GenderPicker
 * callback builds the Add-Patient sheet. Kind 1 dismisses the sheet that GenderPicker stored on
 * the host, so it assumes that sheet exists. The other kinds act on host state: the drawer, the
 * doctor list dialog, the toolbar title and the date picker.
 */
package app.appointment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeListAdapter
import app.api.HttpUtils
import app.network.ApiRequestHelper
import com.britetor.R
import com.britetor.bottom_navigation_bar.DashboardActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Handles all dialog/button clicks in the fragment.
 * @param kind 0 → Load the gender list and open the Add-Patient sheet
 * 1 → Close the Add-Patient bottom-sheet
 * 2 → Dashboard menu action
 * 3 → Show alert-doctor dialog
 * 4 → Click the toolbar title
 * other → Show date-picker
 */
class DialogButtonListener(
    private val host: AppointmentFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {

            // ──────────────────────────────────────────────────────
            0 -> { // Open AddPatient sheet
                // A posted runnable re-enables the view 400 ms later, so a double tap cannot send
                // two gender requests and open two sheets.
                v?.isEnabled = false
                v?.postDelayed({ v.isEnabled = true }, 400)

                // 1. Get gender list
                val map = hashMapOf<String, Any>(
                    "dropdownEnum" to 18,
                    "patID" to "",
                    "userID"      to 0
                )
                val call = HttpUtils.createApiService(host.requireContext()).getGenderList(map)
                // A new GenderPicker bound to this host handles both the success and the failure
                // callbacks of this request.
                ApiRequestHelper.enqueueCall(
                    call,
                    GenderPicker(host),
                    host.requireActivity(),
                    true,
                    true
                )
            }

            // ──────────────────────────────────────────────────────
            1 -> { // Close bottom sheet dialog
                host.bottomSheetDialogAddPatient.dismiss()
            }

            // ──────────────────────────────────────────────────────
            2 -> { // Dashboard menu action
                (host.activity as DashboardActivity).toggleDrawer()
            }

            // ──────────────────────────────────────────────────────
            3 -> { // Show doctor alert dialog
                // With no doctors loaded the click does nothing. Otherwise a fresh adapter and
                // dialog replace whatever host.adapterAlertDoctors and host.alertDialogBuilder
                // held before.
                if (host.resultDoctor.isNotEmpty()) {
                    val layoutInflaterAndroid = host.layoutInflater
                    val rootView =
                        layoutInflaterAndroid.inflate(R.layout.doc_patientlist_dialog, null)
                    val rv = rootView.findViewById<RecyclerView>(R.id.recycler_view)

                    host.adapterAlertDoctors = MultiTypeListAdapter(
                        host.resultDoctor,
                        host.getSelectedListener
                    )
                    rv.layoutManager = LinearLayoutManager(host.requireContext())
                    rv.adapter = host.adapterAlertDoctors

                    host.alertDialogBuilder =
                        MaterialAlertDialogBuilder(host.requireContext(), R.style.MyAlertDialogTheme)
                            .setView(rootView)
                            .create()
                    host.alertDialogBuilder.show()

                    val params = WindowManager.LayoutParams()
                    // The window attributes are changed after show(). The copy keeps the dialog's
                    // current attributes, so only the gravity moves it to the top. The transparent
                    // background and wrap-content size are then applied to the same window.
                    params.copyFrom(host.alertDialogBuilder.window?.attributes)
                    params.gravity = Gravity.TOP
                    host.alertDialogBuilder.window?.attributes = params
                    host.alertDialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    host.alertDialogBuilder.window?.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            // ──────────────────────────────────────────────────────
            4 -> { // Toolbar title click
                // Forwards to the toolbar title's own click handling, so this view acts exactly
                // like a tap on the title.
                host.toolbarTitle.performClick()
            }

            // ──────────────────────────────────────────────────────
            else -> { // Show date picker
                v?.isEnabled = false
                v?.postDelayed({ v.isEnabled = true }, 400)

                val fm = host.childFragmentManager
                val selectedDate = host.selectedDate
                val onDateSelected = DateSelectedListener(host, 1)
                // The selection is host.selectedDate's epoch-day count times 86,400,000 ms per
                // day, which is UTC midnight of that day. For example, epoch day 19,000 becomes
                // 1,641,600,000,000.
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTheme(2132017834)
                    .setTitleText("")
                    .setSelection(selectedDate.toEpochDay() * 24 * 60 * 60 * 1000)
                    .build()

                datePicker.show(fm, "MATERIAL_DATE_PICKER")
                // The chosen UTC-millisecond value is passed to DateSelectedListener(host, 1).
                // Dismissing the picker any other way calls nothing here.
                datePicker.addOnPositiveButtonClickListener { selection ->
                    onDateSelected(selection)
                }
            }
        }
    }
}
