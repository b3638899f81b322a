/*
 * Receives the gender-list response started by DialogButtonListener kind 0 and, on success, builds
 * and shows the Add-Patient bottom sheet. A body with code "200" is cached as JSON in the
 * preferences opened by AppUtils.openSecurePrefs and copied into host.genderList and
 * host.genderNames. When at least one name exists, those names feed the spinner of a newly
 * inflated sheet. The sheet is stored in host.bottomSheetDialogAddPatient, where the cancel
 * button's DialogButtonListener kind 1 later dismisses it. Null bodies, other codes and detached
 * fragments end with nothing shown.
 */
package app.appointment

import android.content.SharedPreferences
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import utils.AppUtils
import app.form.DashFormatWatcher
import app.form.PhoneNumberWatcher
import com.google.gson.Gson
import app.doctors.MultiClickListener
import app.ixdetec.SpinnerItemSelectedListener
import com.britetor.R
import com.britetor.models.SexData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the gender list response and opens the Add-Patient bottom-sheet.
 */
class GenderPicker(
    @JvmField val host: AppointmentFragment
) : Callback<SexData> {

    // ──────────────────────────────────────────────────────
    override fun onResponse(call: Call<SexData>, response: Response<SexData>) {
        // The reply can arrive after the fragment is detached. Returning here keeps
        // requireContext() and the resource lookups below from throwing.
        if (!host.isAdded) return
        val data = response.body()
        // A null body also fails this test, so data is non-null from here on and the data!! below
        // cannot fail on the body itself.
        if (data?.code != "200") return

        // cache it
        val context = host.mContext
        val json = Gson().toJson(data)
        if (context != null && !TextUtils.isEmpty("GenderPref")) {
            val masterKeyAlias = AppUtils.getOrCreateMasterKey()
            val editor = AppUtils.openSecurePrefs(context, "Security_Prefs", masterKeyAlias).edit() as SharedPreferences.Editor
            editor.putString("GenderPref", json)
            // commit() writes synchronously, so the cached JSON is stored before the sheet is
            // built.
            editor.commit()
        }

        host.genderList = data!!.data
        // Cleared first so that reopening the sheet does not duplicate names. An empty server list
        // then shows no sheet at all.
        host.genderNames.clear()
        host.genderList.forEach { host.genderNames.add(it.description) }

        if (host.genderNames.isNotEmpty()) {
            val list = host.genderNames
            // patientDob is reset to this fixed value each time the sheet opens, before any date
            // is picked.
            host.patientDob = "1753-01-01T00:00:00"

            // ── Inflate view ──
            val view = LayoutInflater.from(host.context)
                .inflate(R.layout.bottom_sheet_add_patient, null)

            val btnSave        = view.findViewById<MaterialButton>(R.id.btnsaveD)
            val textViewOption = view.findViewById<TextView>(2131362283)
            val btnCancel      = view.findViewById<MaterialButton>(R.id.btnCont)
            val spinner        = view.findViewById<AppCompatSpinner>(R.id.app_compat_spinner_gender)
            val textViewDob    = view.findViewById<TextView>(R.id.textView3)
            val editTextGender = view.findViewById<EditText>(R.id.tvDoctorDetailClinic108)
            val editTextCell   = view.findViewById<EditText>(R.id.edit_text_cell)
            val editTextDob    = view.findViewById<EditText>(R.id.etMedicareNo)
            val editTextFirst  = view.findViewById<EditText>(R.id.etLastName)
            val editTextMail   = view.findViewById<EditText>(R.id.etBillingSummary26)
            val editTextLast   = view.findViewById<EditText>(R.id.etFirstName)
            val editTextRSA    = view.findViewById<EditText>(R.id.etMedicareNo)

            val filter = AppUtils.sharedHelper
            editTextFirst.filters = arrayOf<InputFilter>(filter)
            editTextLast.filters = arrayOf<InputFilter>(filter)

            editTextDob.addTextChangedListener(DashFormatWatcher(3))
            editTextDob.setOnEditorActionListener(
                SearchEditorActionListener(host, editTextMail, 0)
            )

            host.bottomSheetDialogAddPatient =
                host.context?.let { BottomSheetDialog(it) } as BottomSheetDialog

            // dimensions
            val height = (host.resources.displayMetrics.heightPixels * 0.88).toInt()
            // peekHeight is 88% of the screen height; for example, 2,000 px gives 1,760 px.
            host.bottomSheetDialogAddPatient.behavior.peekHeight = height
            // The host field is assigned before this, so kind 1 can find the sheet. The view is
            // set before show(), so the sheet opens with the form in place.
            host.bottomSheetDialogAddPatient.setContentView(view)
            host.bottomSheetDialogAddPatient.show()
            // Back presses and outside taps no longer close the sheet. It closes through explicit
            // dismiss calls, such as the cancel button's DialogButtonListener kind 1.
            host.bottomSheetDialogAddPatient.setCancelable(false)

            // ── Click listeners ──
            btnSave.setOnClickListener(SignInClickListener(host, view, 0))
            textViewOption.setOnClickListener(MultiClickListener(host, textViewOption as Any, editTextRSA as Any, 9))

            // cell number formatting
            editTextCell.addTextChangedListener(
                PhoneNumberWatcher(editTextCell, false)
            )

            // spinner gender change
            editTextGender.addTextChangedListener(
                SpinnerTextWatcher(spinner, 0)
            )

            if (spinner != null) {
                // The adapter is built on host.genderNames itself, not on a copy, so a later
                // response that clears that list also changes this spinner's data.
                val adapter = ArrayAdapter(
                    host.requireContext(),
                    android.R.layout.simple_spinner_item,
                    list
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.setPopupBackgroundResource(2131230998)
                spinner.adapter = adapter
            }
            // Spinner selections go to SpinnerItemSelectedListener with the gender EditText. That
            // EditText's text changes go to SpinnerTextWatcher with the spinner.
            spinner.onItemSelectedListener =
                SpinnerItemSelectedListener(2, editTextGender, host)

            // The DOB field opens the picker, which writes into it; editTextDob (Medicare) is next.
            textViewDob.setOnClickListener(PickerClickListener(view, textViewDob, host, editTextDob))

            btnCancel.setOnClickListener(DialogButtonListener(host, 1))
        }
    }

    // ──────────────────────────────────────────────────────
    override fun onFailure(call: Call<SexData>, error: Throwable) {
        if (!host.isAdded) return
        // Shows the throwable's message as a toast, but only while the fragment is still added.
        AppUtils.showMessageToast(host.requireContext(), error.message)
    }
}
