/*
 * Routes spinner selection events from several screens through one listener, picking the branch by
 * the integer kind given at construction and casting the stored host to the activity or fragment
 * that branch expects. Most branches first recolour the spinner's first child text to the theme's
 * textColorPrimary, and some also set a font. The branch then finds out which spinner fired, by
 * reference or by view id, and copies fields of the item at the given position into host state or
 * into form fields. Hosts must fill their lists before a selection arrives, because position is
 * used as a direct index into them.
 */
package app.ixdetec

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.appointment.AppointmentFragment
import app.billing.BillingSheetFragment
import app.clinical.PatientClinicalFragment
import app.clinical.PatientDetailFragment
import app.clinical.PatientDocumentFragment
import androidx.core.content.ContextCompat
import app.databinding.ActivityAppointmentDetailBinding
import app.databinding.ActivityBillingInformationBinding
import app.databinding.ActivityIxdeTecDetailsBinding
import app.databinding.FragmentPatientDetailBinding
import utils.AppUtils
import app.patients.PatientListFragment
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.color.MaterialColors
import app.views.ViewHelper
import com.britetor.R
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity
import com.britetor.models.BillMethodDataList
import com.britetor.models.CommonResponseDropdown
import com.britetor.models.DoctorDepartmentDataList
import com.britetor.models.DoctorsDataList
import com.britetor.models.PatientData
import com.britetor.models.PrevRefDataList
import com.britetor.models.SexDataList
import java.util.Locale

/**
 * One instance serves one registered view, and the host type must match kind. A wrong pairing
 * fails with a ClassCastException on the first selection.
 */
class SpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {
    /**
     * Kinds 0 through 8 each map to one host branch in onItemSelected. Any other value falls into
     * the final branch, which expects a PatientDetailFragment host.
     */
    val kind: Int
    /**
     * Held as Any and cast again inside every branch, so the caller decides the real type through
     * kind.
     */
    val host: Any
    /**
     * Compared against the host's spinners to choose the work to do. In kinds 2 and 5 it is cast
     * to EditText and used as the title input instead of a spinner.
     */
    val spinner: View

    /**
     * General constructor. The caller must pass a kind whose branch casts host to the host's
     * actual class.
     */
    constructor(kind: Int, spinner: View, host: Any) {
        this.kind = kind
        this.host = host
        this.spinner = spinner
    }

    /**
     * Shortcut for the appointment detail screen that always sets kind to 1.
     */
    constructor(spinner: AppCompatSpinner, host: AppointmentDetailActivity) {
        this.spinner = spinner
        this.kind = 1
        this.host = host
    }

    /**
     * Each branch ends with an explicit return, so only one branch runs per event. view is the
     * AdapterView, and its child 0 is the view showing the current selection, which is why styling
     * targets getChildAt(0).
     */
    override fun onItemSelected(view: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        when (kind) {
            // Kind 0 serves IxdeTecDetailsActivity. It recolours the shown item and, for the
            // document type spinner, switches the practice spinner on or off.
            0 -> {
                // resolveAttribute is called with resolveRefs true so that typedValue.resourceId
                // points at the colour resource that getColor reads next.
                val typedValue = TypedValue()
                val activity = host as IxdeTecDetailsActivity
                activity.getTheme()
                    .resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

                // The same theme-resolved colour is applied to every selection, so the shown item
                // keeps the primary text colour whatever the adapter's own styling is.
                val color =
                    ContextCompat.getColor(activity, typedValue.resourceId)

                (view!!.getChildAt(0) as TextView).setTextColor(color)

                // The binding is read from the host on each event, so the activity must have
                // inflated it before any selection can arrive.
                val binding: ActivityIxdeTecDetailsBinding =
                    activity.binding
                // Only the document type spinner affects the practice spinner. Selections on other
                // spinners stop after the recolour.
                if (spinner === binding.docTypeSpinner) {
                    // An item whose code equals "S" enables the practice spinner. Any other code
                    // resets it and disables it. For example, choosing a method with code "S"
                    // while editMode is 1 enables it and sets the enabled background.
                    if ((activity.billMethods.get(position) as BillMethodDataList).code == "S") {
                        // With editMode 0 the practice spinner is left as it is. The text colour
                        // above has already been applied before this return.
                        if (activity.editMode == 0) return

                        // The enabled and disabled states use two different drawables so the
                        // practice spinner looks different when it is locked.
                        binding.practiceSpinner.isEnabled = true
                        val drawable = activity.resources.getDrawable(
                            2131230843, activity.getTheme()
                        )
                        binding.practiceSpinner.setBackgroundDrawable(drawable)
                    } else {
                        // Same editMode guard as the "S" path, so in mode 0 a non-"S" choice does
                        // not reset the practice spinner.
                        if (activity.editMode == 0) return

                        // The practice spinner is reset to index 0 before it is disabled, so the
                        // locked spinner shows the first entry and not a stale choice.
                        binding.practiceSpinner.setSelection(0)
                        binding.practiceSpinner.isEnabled = false
                        val drawable = activity.resources.getDrawable(
                            2131230844, activity.getTheme()
                        )
                        binding.practiceSpinner.setBackgroundDrawable(drawable)
                    }
                }
                return
            }

            // Kind 1 serves AppointmentDetailActivity and uses two one-shot flags on the host to
            // skip a single callback.
            1 -> {
                val activity = host as AppointmentDetailActivity
                val binding: ActivityAppointmentDetailBinding =
                    activity.viewBinding
                // A selection on the third spinner clears labelSeven to a fixed string and empties
                // selectedCode and selectedLabel, unless ignoreNextClear is set. When the flag is
                // set, this event is skipped and the flag is reset. For example, the host sets the
                // flag to true, then one callback leaves the label alone, and the next callback
                // clears it.
                if (spinner as AppCompatSpinner === binding.spinnerThird) {
                    if (!activity.ignoreNextClear) {
                        val emptyText: String = activity.getString(2131952453)
                        binding.labelSeven.text = emptyText
                        activity.selectedCode = ""
                        activity.selectedLabel = ""
                    } else {
                        activity.ignoreNextClear = false
                    }
                }

                // The first spinner pushes its choice to applySelection. Both checks are separate
                // ifs, but a spinner can match at most one of them.
                if (spinner as AppCompatSpinner === binding.spinnerFirst) {
                    // An empty itemList ends handling, so applySelection is never given a position
                    // into an empty list.
                    if (activity.itemList.isEmpty()) return

                    // With no pending query, ignoreNextApply skips one call and is then reset.
                    // With a pending query, applySelection always runs and the flag is left
                    // unchanged for a later event.
                    if (TextUtils.isEmpty(activity.pendingQuery)) {
                        if (!activity.ignoreNextApply) {
                            activity.applySelection(position, activity.itemList)
                        } else {
                            activity.ignoreNextApply = false
                        }
                    } else {
                        activity.applySelection(position, activity.itemList)
                    }
                }
                return
            }

            // Kind 2 serves AppointmentFragment. slotItems holds SexDataList entries, and spinner
            // is the title text field.
            2 -> {
                val fragment = host as AppointmentFragment

                // The title is compared in lowercase with Locale.ROOT. Code "1" with a title found
                // in femaleTitles becomes "Mr". Code "2" with a title found in maleTitles becomes
                // "Miss". For example, typed "MRS" under code "1" is checked as "mrs", and if
                // femaleTitles contains it the field becomes "Mr". Titles in neither list are
                // kept.
                val isMale = (fragment.slotItems[position] as SexDataList).code == "1"
                // Casting spinner to EditText means this kind must be built with the title field,
                // not the spinner.
                val target = spinner as EditText
                if (isMale && AppUtils.femaleTitles
                        .contains(target.text.toString().lowercase(Locale.ROOT))
                ) {
                    // Focus is cleared after the rewrite, so the replaced title is not left being
                    // edited.
                    target.setText("Mr")
                    target.clearFocus()
                } else if ((fragment.slotItems[position] as SexDataList).code == "2" && AppUtils.maleTitles
                        .contains(target.text.toString().lowercase(Locale.ROOT))
                ) {
                    target.setText("Miss")
                    target.clearFocus()
                }

                // Only a non-empty code is stored, so an entry with an empty or null code keeps
                // the previous sex value. TextUtils.isEmpty is true for null, so the !! below is
                // only reached with a non-null code.
                if (!TextUtils.isEmpty((fragment.slotItems[position] as SexDataList).code)) {
                    fragment.sex = (fragment.slotItems[position] as SexDataList).code!!
                }
                return
            }

            // Kind 3 serves BillingInformationActivity. It fills the referral fields from the
            // chosen previous referral.
            3 -> {
                val typedValue = TypedValue()
                val activity = host as BillingInformationActivity
                activity.getTheme()
                    .resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

                val color =
                    ContextCompat.getColor(activity, typedValue.resourceId)
                (view!!.getChildAt(0) as TextView).setTextColor(color)

                val binding: ActivityBillingInformationBinding =
                    activity.binding
                // Only the referring doctor spinner copies referral data. The host's refToList
                // must line up with the spinner's items.
                if (spinner === binding.refDoctorSpinner) {
                    // pickerIndex counts events on this spinner, and copying starts only once it
                    // passes 1. For example, the first event makes it 1 and copies nothing, and
                    // the second makes it 2 and fills the fields. On those later events the shown
                    // item's own text is blanked first.
                    activity.pickerIndex++

                    if (activity.pickerIndex > 1) {
                        (view.getChildAt(0) as TextView).setText("")
                        // patrefid is stored as a string on the host for later use. The following
                        // fields come from the same list entry.
                        activity.patRefId =
                            (activity.refToList.get(position) as PrevRefDataList).patrefid.toString()
                        var refFirstName: String? =
                            (activity.refToList.get(position) as PrevRefDataList).reffirst
                        binding.refFirstName.setText(refFirstName)

                        // The referral date is shown only when isValidDate accepts it. Otherwise
                        // the field is blanked, so an earlier referral's date is not left behind.
                        if (AppUtils.isValidDate((activity.refToList.get(position) as PrevRefDataList).refdate)) {
                            var refDateName: String? =
                                (activity.refToList.get(position) as PrevRefDataList).refdate
                            binding.refDate.setText(refDateName)
                        } else {
                            binding.refDate.setText("")
                        }

                        // A period of zero is shown as an empty field, not as "0".
                        if ((activity.refToList.get(position) as PrevRefDataList).refperiod != 0) {
                            var refPeriod: String =
                                (activity.refToList.get(position) as PrevRefDataList).refperiod.toString()
                            binding.refPeriod.setText(refPeriod)
                        } else {
                            binding.refPeriod.setText("")
                        }

                        // The first-visit date follows the same rule: shown if valid, blanked if
                        // not.
                        if (AppUtils.isValidDate((activity.refToList.get(position) as PrevRefDataList).reffirstv)) {
                            var refDateFirstv: String? =
                                (activity.refToList.get(position) as PrevRefDataList).reffirstv
                            binding.refFirstValue.setText(refDateFirstv)
                        } else {
                            binding.refFirstValue.setText("")
                        }

                        // A non-empty refto unchecks refToCheckBox and shows the text. An empty or
                        // null refto checks the box and clears the text, so the box and the text
                        // never disagree.
                        if (!TextUtils.isEmpty((activity.refToList.get(position) as PrevRefDataList).refto)) {
                            binding.refToCheckBox.isChecked = false

                            var refToText: String? =
                                (activity.refToList.get(position) as PrevRefDataList).refto
                            binding.refToText.setText(refToText)
                        } else {
                            binding.refToCheckBox.isChecked = true
                            binding.refToText.setText("")
                        }

                        // Runs after every field is written, so the required-field check sees the
                        // copied values.
                        activity.checkRequiredFields()
                    }
                }
                return
            }

            // Kind 4 serves BillingSheetFragment. It styles the shown item and updates the status
            // filter.
            4 -> {
                val typedValue = TypedValue()
                val fragment = host as BillingSheetFragment
                fragment.requireActivity().theme
                    .resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

                val textColorInt =
                    ContextCompat.getColor(fragment.requireContext(), typedValue.resourceId)
                // The font is loaded from a fixed font resource and applied together with the
                // theme colour.
                val font = ResourcesCompat.getFont(fragment.requireContext(), 2131296266)
                // Safe-call on view, so a null AdapterView or a missing child skips styling
                // without failing.
                if (view?.getChildAt(0) != null) {
                    (view.getChildAt(0) as TextView).setTextColor(textColorInt)
                    (view.getChildAt(0) as TextView).setTypeface(font)
                }

                val spinnerView = spinner as AppCompatSpinner
                // Only the spinnerFilter spinner with a non-empty filterItems list sets
                // statusFilter. The code is parsed as an Int, so code "3" gives 3, and a
                // non-numeric code throws NumberFormatException.
                if (spinnerView.id == R.id.spinnerFilter && !fragment.filterItems.isEmpty()) {
                    fragment.statusFilter =
                        Integer.parseInt((fragment.filterItems.get(position) as BillMethodDataList).code)
                }
                return
            }

            // Kind 5 serves PatientListFragment, using the same title rule as kind 2 but with
            // billingList entries and genderCode.
            5 -> {
                val fragment = host as PatientListFragment

                // Code "1" maps a female title to "Mr" and code "2" maps a male title to "Miss".
                // Both compare the lowercased text under Locale.ROOT.
                val isMale = (fragment.billingList.get(position) as SexDataList).code == "1"
                // Like kind 2, spinner must be the title EditText for this kind.
                val target = spinner as EditText
                if (isMale && AppUtils.femaleTitles
                        .contains(target.text.toString().lowercase(Locale.ROOT))
                ) {
                    target.setText("Mr")
                    target.clearFocus()
                } else if ((fragment.billingList.get(position) as SexDataList).code == "2" && AppUtils.maleTitles
                        .contains(target.text.toString().lowercase(Locale.ROOT))
                ) {
                    target.setText("Miss")
                    target.clearFocus()
                }

                // An empty or null code leaves genderCode unchanged.
                if (!TextUtils.isEmpty((fragment.billingList.get(position) as SexDataList).code)) {
                    fragment.genderCode =
                        (fragment.billingList.get(position) as SexDataList).code
                }
                return
            }

            // Kind 6 serves PatientClinicalFragment with two filter spinners told apart by view
            // id.
            6 -> {
                val typedValue = TypedValue()
                val fragment = host as PatientClinicalFragment
                fragment.requireActivity().theme
                    .resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

                val textColorInt =
                    ContextCompat.getColor(fragment.requireContext(), typedValue.resourceId)
                val font = ResourcesCompat.getFont(fragment.requireContext(), 2131296266)
                // view is asserted non-null here, so a null AdapterView throws. Only the child is
                // null-checked.
                if (view!!.getChildAt(0) != null) {
                    (view.getChildAt(0) as TextView).setTextColor(textColorInt)
                (view.getChildAt(0) as TextView).setTypeface(font)}

                val spinnerView = spinner as AppCompatSpinner
                // The affiliation spinner copies docID into selectedIndex, locID into totalCount
                // and name into filterDate, all from the same DoctorsDataList entry. An empty
                // dateList leaves them as they are.
                if (spinnerView.id == R.id.sp_affiliation && !fragment.dateList.isEmpty()) {
                    fragment.selectedIndex = (fragment.dateList.get(position) as DoctorsDataList).docID
                    fragment.totalCount = (fragment.dateList.get(position) as DoctorsDataList).locID
                    fragment.filterDate = (fragment.dateList.get(position) as DoctorsDataList).name
                }

                // The clinical notes spinner copies code into filterType and description into
                // filterStatus. An empty clinicalNotes list skips this.
                if (spinnerView.id == R.id.sp_clinical_notes && !fragment.clinicalNotes.isEmpty()) {
                    fragment.filterType = (fragment.clinicalNotes.get(position) as BillMethodDataList).code
                    fragment.filterStatus =
                        (fragment.clinicalNotes.get(position) as BillMethodDataList).description
                }
                return
            }

            // Kind 7 serves ClinicalNotesActivity. It marks the chosen row selected and records
            // doctor and note type choices.
            7 -> {
                // selectedView is asserted non-null and marked selected before styling, so a
                // callback without a row view throws here.
                selectedView!!.isSelected = true
                val typedValue = TypedValue()
                val activity = host as ClinicalNotesActivity

                activity.getTheme()
                    .resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

                (view!!.getChildAt(0) as TextView).setTextColor(
                    ContextCompat.getColor(activity, typedValue.resourceId)
                )

                val spinnerView = spinner as AppCompatSpinner
                // The spFor spinner stores docID, name and locID of the chosen DoctorsDataList
                // entry into pendingIndexA, selectedDoc and pendingIndexB.
                if (spinnerView.id == R.id.spFor && !activity.locationList.isEmpty()) {
                    activity.pendingIndexA =
                        (activity.locationList.get(position) as DoctorsDataList).docID
                    activity.selectedDoc =
                        (activity.locationList.get(position) as DoctorsDataList).name
                    activity.pendingIndexB =
                        (activity.locationList.get(position) as DoctorsDataList).locID
                }

                // The spinnerType spinner stores code into selectedLocation and description into
                // selectedReason. An empty notesList leaves both as they are.
                if (spinnerView.id == R.id.spinnerType && !activity.notesList.isEmpty()) {
                    activity.selectedLocation =
                        (activity.notesList.get(position) as BillMethodDataList).code
                    activity.selectedReason =
                        (activity.notesList.get(position) as BillMethodDataList).description
                }
                return
            }

            // Kind 8 serves PatientDocumentFragment, which gives position 0 its own colour on
            // every spinner except spnType.
            8 -> {
                val typedValue = TypedValue()
                val fragment = host as PatientDocumentFragment

                fragment.requireActivity().theme
                    .resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

                val textColorInt =
                    ContextCompat.getColor(fragment.requireContext(), typedValue.resourceId)

                // The font and the colour are applied only when child 0 exists.
                val font = ResourcesCompat.getFont(fragment.requireContext(), 2131296266)
                val spinnerView = spinner as AppCompatSpinner
                // At position 0 a spinner other than spnType gets a fixed colour resource, while
                // spnType and any position above 0 use the theme colour. For example, index 0 on
                // spnType shows the primary text colour.
                if (view!!.getChildAt(0) != null) {
                    if (position == 0) {
                        if (spinnerView !== fragment.spnType) {
                            (view.getChildAt(0) as TextView).setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    2131099899
                                )
                            )
                        } else (view.getChildAt(0) as TextView).setTextColor(textColorInt)
                    } else (view.getChildAt(0) as TextView).setTextColor(textColorInt)
                    (view.getChildAt(0) as TextView).setTypeface(font)
                    (view.getChildAt(0) as TextView).setTypeface(font)
                }

                // For spnType with a non-empty departmentList, ccode2 of the chosen entry becomes
                // documentType, and the raw position is kept in listPosition.
                if (spinnerView === fragment.spnType && !fragment.departmentList.isEmpty()) {
                    fragment.documentType =
                        (fragment.departmentList.get(position) as DoctorDepartmentDataList).ccode2
                    fragment.listPosition = position
                }
                return
            }

            else -> {
                // The final branch serves PatientDetailFragment. It handles title syncing,
                // previous-referral filling and the alert spinner's visibility and colours.
                val typedValue = TypedValue()
                val fragment = host as PatientDetailFragment
                fragment.requireActivity().theme
                    .resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

                val textColorInt =
                    ContextCompat.getColor(fragment.requireContext(), typedValue.resourceId)

                val font = ResourcesCompat.getFont(fragment.requireContext(), 2131296266)
                // As in kind 6, view must be non-null. The child is checked before it is styled.
                if (view!!.getChildAt(0) != null) {
                    (view.getChildAt(0) as TextView).setTextColor(textColorInt)
                    (view.getChildAt(0) as TextView).setTypeface(font)
                }

                val binding: FragmentPatientDetailBinding =
                    fragment.binding
                // Later checks compare this reference against the binding's spinners and against
                // views looked up from the root of the hierarchy.
                val spinnerView = spinner as AppCompatSpinner
                // The gender spinner rewrites the inputSeventeen title with the same rule as kind
                // 2. It also moves spinnerFirst to index 1 after setting "Mr" or to index 2 after
                // setting "Miss", so the title spinner matches the text.
                if (spinnerView === binding.spinnerSecond) {
                    if ((fragment.genderOptions.get(position) as CommonResponseDropdown).code == "1" && AppUtils.femaleTitles
                            .contains(binding.inputSeventeen.getText().toString().lowercase(Locale.ROOT))
                    ) {
                        binding.inputSeventeen.setText("Mr")
                        binding.inputSeventeen.clearFocus()
                        binding.spinnerFirst.setSelection(1)
                    } else if ((fragment.genderOptions.get(position) as CommonResponseDropdown).code == "2" && AppUtils.maleTitles
                            .contains(binding.inputSeventeen.getText().toString().lowercase(Locale.ROOT))
                    ) {
                        binding.inputSeventeen.setText("Miss")
                        binding.inputSeventeen.clearFocus()
                        binding.spinnerFirst.setSelection(2)
                    }
                } else {
                    // inss_fg is looked up from separatorThree's root view, so views anywhere in
                    // the inflated hierarchy can be matched, not only those in the binding.
                    if (spinnerView === binding.separatorThree.rootView.findViewById<View?>(R.id.inss_fg)) {
                        // An empty prevRefList skips all filling, including the blanking of the
                        // shown item's text.
                        if (!fragment.prevRefList.isEmpty()) {
                            (view.getChildAt(0) as TextView).setText("")
                            // refno is kept as previousRefNo. Then reffirst, refdate, refperiod,
                            // reffirstv and refto from the same entry fill the root-level fields.
                            fragment.previousRefNo =
                                (fragment.prevRefList.get(position) as PrevRefDataList).refno
                            (binding.separatorThree.rootView.findViewById<View?>(R.id.refFirstValue) as TextView).setText(
                                (fragment.prevRefList.get(position) as PrevRefDataList).reffirst
                            )

                            // An invalid referral date blanks refDate instead of leaving an
                            // earlier value.
                            if (AppUtils.isValidDate((fragment.prevRefList.get(position) as PrevRefDataList).refdate)) {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.refDate) as TextView)
                                    .setText((fragment.prevRefList.get(position) as PrevRefDataList).refdate)
                            } else {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.refDate) as TextView).setText(
                                    ""
                                )
                            }

                            // A period of zero blanks refDurationValue. Any other value is written
                            // as its decimal string, for example 6 becomes "6".
                            if ((fragment.prevRefList.get(position) as PrevRefDataList).refperiod != 0) {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.refDurationValue) as EditText)
                                    .setText((fragment.prevRefList.get(position) as PrevRefDataList).refperiod.toString())
                            } else {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.refDurationValue) as EditText).setText(
                                    ""
                                )
                            }

                            // The first-visit date goes into refFirstDate only if valid. Otherwise
                            // refFirstDate is blanked.
                            if (AppUtils.isValidDate((fragment.prevRefList.get(position) as PrevRefDataList).reffirstv)) {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.refFirstDate) as TextView)
                                    .setText((fragment.prevRefList.get(position) as PrevRefDataList).reffirstv)
                            } else {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.refFirstDate) as TextView).setText(
                                    ""
                                )
                            }

                            // A non-empty refto unchecks the dynamic checkbox and shows the text.
                            // An empty refto only checks the box and leaves referredToDynamic's
                            // text as it was.
                            if (!TextUtils.isEmpty((fragment.prevRefList.get(position) as PrevRefDataList).refto)) {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.referredToCheckboxDynamic) as CheckBox).setChecked(
                                    false
                                )
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.referredToDynamic) as TextView).setText(
                                    (fragment.prevRefList.get(position) as PrevRefDataList).refto
                                )
                            } else {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.referredToCheckboxDynamic) as CheckBox).setChecked(
                                    true
                                )
                            }

                            // Only a status exactly equal to "Active" checks referredToCbox. Any
                            // other value, including null, unchecks it.
                            if ((fragment.prevRefList.get(position) as PrevRefDataList).status == "Active") {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.referredToCbox) as CheckBox).setChecked(
                                    true
                                )
                            } else {
                                (binding.separatorThree.rootView.findViewById<View?>(R.id.referredToCbox) as CheckBox).setChecked(
                                    false
                                )
                            }
                            // Called after all referral fields are written, so the filters read
                            // the new values.
                            fragment.applySearchFilters()
                        }
                    } else if (spinnerView === binding.separatorThree.rootView.findViewById<View?>(R.id.alertSpinner)) {
                        // Sets which alert rows are visible. Position 0 shows the last-alert pair
                        // and hides the health-fund pair, 1 does the reverse, 2 shows both, and
                        // any other position acts like 0.
                        when (position) {
                            0 -> {
                                // Each call passes iconEight, a view id and the wanted visibility
                                // to ViewHelper.setVisibility.
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertLabel,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertValue,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundLabel,
                                    "findViewById(...)",
                                    View.GONE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundValue,
                                    "findViewById(...)",
                                    View.GONE
                                )
                            }

                            // Position 1 is the only case that hides the last-alert pair.
                            1 -> {
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertLabel,
                                    "findViewById(...)",
                                    View.GONE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertValue,
                                    "findViewById(...)",
                                    View.GONE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundLabel,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundValue,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                            }

                            // Position 2 is the only case that shows both pairs together.
                            2 -> {
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertLabel,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertValue,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundLabel,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundValue,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                            }

                            else -> {
                                // Positions 3 and up show the same rows as position 0, because
                                // their values are written below into the last-alert pair only.
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertLabel,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.lastAlertValue,
                                    "findViewById(...)",
                                    View.VISIBLE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundLabel,
                                    "findViewById(...)",
                                    View.GONE
                                )
                                ViewHelper.setVisibility(
                                    binding.iconEight, R.id.healthFundValue,
                                    "findViewById(...)",
                                    View.GONE
                                )
                            }
                        }

                        // Fills the visible rows for the chosen position. Positions 0 to 2 use the
                        // two check dates, 3 and 4 use getLopvdva, 5 uses getLopvconsession, and
                        // other positions change no text.
                        when (position) {
                            0, 1, 2 -> {
                                // A null patientData skips writing, so labels and values keep
                                // whatever they showed before.
                                val patientData: PatientData? = fragment.patientData
                                if (patientData != null) {
                                    ((binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertLabel)) as TextView).setText(
                                        fragment.getString(
                                            2131952194
                                        )
                                    )
                                    ((binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue)) as TextView).setText(
                                        patientData.getLastMedicareCheck()
                                    )
                                    ((binding.iconEight.rootView.findViewById<View?>(R.id.healthFundValue)) as TextView).setText(
                                        patientData.getLastHealthFundCheck()
                                    )

                                    // A valid date older than three months gets one colour
                                    // resource and a valid recent date gets another. An invalid
                                    // date falls back to a theme attribute resolved through
                                    // MaterialColors on the value view.
                                    if (AppUtils.isValidDate(patientData.getLastMedicareCheck())) {
                                        if (AppUtils.isOlderThanThreeMonths(patientData.getLastMedicareCheck())) {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099775,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        } else {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099770,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        }
                                    } else {
                                        (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                            MaterialColors.getColor(
                                                binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue),
                                                2130968644
                                            )
                                        )
                                    }

                                    // The health-fund value is coloured by the same three-way
                                    // rule. Its fallback colour is resolved using the
                                    // lastAlertValue view.
                                    if (AppUtils.isValidDate(patientData.getLastHealthFundCheck())) {
                                        if (AppUtils.isOlderThanThreeMonths(patientData.getLastHealthFundCheck())) {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.healthFundValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099775,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        } else {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.healthFundValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099770,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        }
                                    } else {
                                        (binding.iconEight.rootView.findViewById<View?>(R.id.healthFundValue) as TextView).setTextColor(
                                            MaterialColors.getColor(
                                                binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue),
                                                2130968644
                                            )
                                        )
                                    }
                                }
                            }

                            // Positions 3 and 4 switch the label to another string and show
                            // getLopvdva. healthFundValue is not touched, and it is hidden for
                            // these positions anyway.
                            3, 4 -> {
                                val patientData: PatientData? = fragment.patientData
                                if (patientData != null) {
                                    ((binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertLabel)) as TextView).setText(
                                        fragment.getString(
                                            2131951733
                                        )
                                    )
                                    ((binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue)) as TextView).setText(
                                        patientData.getLopvdva()
                                    )

                                    // getLopvdva is coloured by the same rule: old and valid,
                                    // recent and valid, or invalid with the themed fallback.
                                    if (AppUtils.isValidDate(patientData.getLopvdva())) {
                                        if (AppUtils.isOlderThanThreeMonths(patientData.getLopvdva())) {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099775,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        } else {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099770,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        }
                                    } else {
                                        (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                            MaterialColors.getColor(
                                                binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue),
                                                2130968644
                                            )
                                        )
                                    }
                                }
                            }

                            // Position 5 uses a third label string and getLopvconsession, with the
                            // same colouring rule.
                            5 -> {
                                val patientData: PatientData? = fragment.patientData
                                if (patientData != null) {
                                    ((binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertLabel)) as TextView).setText(
                                        fragment.getString(
                                            2131951732
                                        )
                                    )
                                    ((binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue)) as TextView).setText(
                                        patientData.getLopvconsession()
                                    )

                                    // The same three-way colour choice is applied to
                                    // getLopvconsession.
                                    if (AppUtils.isValidDate(patientData.getLopvconsession())) {
                                        if (AppUtils.isOlderThanThreeMonths(patientData.getLopvconsession())) {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099775,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        } else {
                                            (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                                fragment.resources.getColor(
                                                    2131099770,
                                                    fragment.requireActivity().getTheme()
                                                )
                                            )
                                        }
                                    } else {
                                        (binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue) as TextView).setTextColor(
                                            MaterialColors.getColor(
                                                binding.iconEight.rootView.findViewById<View?>(R.id.lastAlertValue),
                                                2130968644
                                            )
                                        )
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
                // Shared exit for the final branch, whichever sub-case ran.
                return
            }
        }
    }

    /**
     * Left empty, so when a spinner loses its selection, host fields keep their last copied
     * values.
     */
    override fun onNothingSelected(view: AdapterView<*>?) {}

    private fun logSelection(view: AdapterView<*>) {
    }

    private fun resetSelection(view: AdapterView<*>) {
    }

    private fun clearSelection(view: AdapterView<*>) {
    }
}
