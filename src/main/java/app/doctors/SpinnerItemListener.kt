/*
 * Restyles and reacts to spinner selections on five screens through one listener: the integer
 * kind, fixed at construction, picks which host (target cast to a specific activity or fragment)
 * is read and which views under rootView change. Each branch first repaints the spinner's visible
 * item, child 0 of the adapter view, with the theme's primary text colour, and kinds 2 to 4 also
 * apply a regular font. It then compares its own spinner with views found by id, so one class
 * serves several spinners and acts only on an identity match. Kinds 1 to 4 enable or disable a
 * dependent services spinner; kind 0 may queue a network request and toggles two layouts.
 */
package app.doctors

import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.ApiRequestHelper
import app.api.HttpUtils
import app.clinical.PatientDetailFragment
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.britetor.R
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity
import com.google.android.gms.internal.measurement.J1_2

/**
 * Item-selected listener shared by the spinners of several screens; [kind] selects the
 * screen whose data and views are used.
 */
class SpinnerItemListener(
    private val target: Any,
    private val spinner: AppCompatSpinner,
    private val rootView: View,
    private val kind: Int,
) : AdapterView.OnItemSelectedListener {

    /**
     * The framework calls this on every selection, including the one reported after an adapter is
     * set; position indexes straight into the host's option list, so that list must match the
     * adapter's order and length or the lookup throws.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast in each branch throws ClassCastException if target is not the type that matches
        // kind; any kind other than 0 to 3 is handled as the fragment case.
        when (kind) {
            0 -> {
                // DoctorsActivity
                view?.isSelected = true
                val activity = target as DoctorsActivity
                view?.let {
                    // With resolveRefs true the attribute is followed to its colour resource, and
                    // only resourceId is read, so textColorPrimary is expected to point at a
                    // colour resource that getColor can load.
                    val typedValue = TypedValue()
                    activity.theme.resolveAttribute(
                        android.R.attr.textColorPrimary,
                        typedValue,
                        true,
                    )
                    val textColor: Int = ContextCompat.getColor(activity, typedValue.resourceId)
                    // Non-null cast: whenever view is non-null, parent and its first child must
                    // exist and be a TextView.
                    val tv = parent?.getChildAt(0) as TextView
                    tv.setTextColor(textColor)
                }
                // If selectedIndex starts at 0, the first call makes it 1 and skips the request;
                // from the second call (2) on it may run. The counter lives on the activity and is
                // shared by every kind 0 spinner.
                activity.selectedIndex++
                if (activity.selectedIndex > 1) {
                    // Identity comparison with the view of that id decides which spinner fired,
                    // since the same listener class is attached to several spinners.
                    if (spinner == activity.binding.root.findViewById<View>(R.id.doctorLocationSpinner)) {
                        // The empty check guards the index lookup, and position 0 is excluded, so
                        // choosing the first entry never sends a request.
                        if (activity.locationItems.isNotEmpty() && position != 0) {
                            val locationID = activity.locationItems[position].code
                            // Request body as a string-keyed map: the selected location's code
                            // plus fixed values passed unchanged to getBillMethods.
                            val map = HashMap<String, Any>()
                            map["dDno"] = 8
                            map["locationID"] = locationID
                            map["isFlagLocation"] = 0

                            val mSpinner = activity.binding.root.findViewById<AppCompatSpinner>(R.id.billPrinterSpinner)
                            // Queued asynchronously; the response goes to the J1_2 callback along
                            // with the bill printer spinner, so that spinner is updated after this
                            // method has returned.
                            ApiRequestHelper.enqueue(
                                HttpUtils.createApiService(activity).getBillMethods(map),
                                J1_2(activity, 12, mSpinner),
                                activity,
                                true,
                                true,
                            )
                        }
                    }
                }
                // Runs on every call regardless of the counter, so the layouts follow the location
                // spinner even on the initial selection.
                rootView?.let {
                    if (spinner == it.findViewById<View>(R.id.spLocation)) {
                        if (activity.locationItems.isNotEmpty()) {
                            // product picks the mode: "1" shows only the call layout with
                            // pageCount 1, "2" shows only the booking layout with pageCount 2, and
                            // any other value, e.g. "3", hides both and sets pageCount 0.
                            if (activity.locationItems[position].product == "1") {
                                activity.pageCount = 1
                                it.findViewById<ConstraintLayout>(R.id.calladoctorlayout).visibility = View.VISIBLE
                                it.findViewById<ConstraintLayout>(R.id.bookappointlayout).visibility = View.GONE
                            } else if (activity.locationItems[position].product == "2") {
                                activity.pageCount = 2
                                it.findViewById<ConstraintLayout>(R.id.bookappointlayout).visibility = View.VISIBLE
                                it.findViewById<ConstraintLayout>(R.id.calladoctorlayout).visibility = View.GONE
                            } else {
                                activity.pageCount = 0
                                it.findViewById<ConstraintLayout>(R.id.bookappointlayout).visibility = View.GONE
                                it.findViewById<ConstraintLayout>(R.id.calladoctorlayout).visibility = View.GONE
                            }
                        }
                    }
                }
            }
            1 -> {
                // ReferringDoctorsActivity
                view?.isSelected = true
                val activity = target as ReferringDoctorsActivity
                view?.let {
                    val typedValue = TypedValue()
                    activity.theme.resolveAttribute(
                        android.R.attr.textColorPrimary,
                        typedValue,
                        true,
                    )
                    val textColor: Int = ContextCompat.getColor(activity, typedValue.resourceId)
                    // Same colouring as kind 0; the position below indexes specialityOptions,
                    // which must line up with the location spinner's adapter.
                    val tv = parent?.getChildAt(0) as TextView
                    tv.setTextColor(textColor)
                }
                rootView.let {
                    if (spinner == it.findViewById<View>(R.id.locationSpinner)) {
                        // Code "S" enables the services spinner with the white border; any other
                        // code resets it to its first entry, disables it and greys it, so no
                        // earlier service choice remains shown while it is locked.
                        if (activity.specialityOptions[position].code == "S") {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                true
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setBackgroundDrawable(
                                activity.resources.getDrawable(
                                    R.drawable.rounded_spinner_border_white_bg,
                                    activity.theme,
                                )
                            )
                        } else {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setSelection(0)
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                false
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setBackgroundDrawable(
                                activity.resources.getDrawable(
                                    R.drawable.rounded_spinner_border_gray_bg,
                                    activity.theme,
                                )
                            )
                        }
                    }
                }
            }
            2 -> {
                // AppointmentDetailActivity
                val activity = target as AppointmentDetailActivity
                val typedValue = TypedValue()
                activity.theme.resolveAttribute(
                    android.R.attr.textColorPrimary,
                    typedValue,
                    true,
                )
                val textColor: Int = ContextCompat.getColor(activity, typedValue.resourceId)
                val font = ResourcesCompat.getFont(activity, R.font.opensans_regular)
                // Unlike kinds 0 and 1, this does not depend on view being non-null; child 0 is
                // null-checked instead, so a missing child skips the restyle rather than throwing.
                if (parent?.getChildAt(0) != null) {
                    val tv = parent.getChildAt(0) as TextView
                    tv.setTextColor(textColor)
                    val tv1 = parent.getChildAt(0) as TextView
                    tv1.setTypeface(font)
                }
                rootView.let {
                    if (spinner == it.findViewById<View>(R.id.locationSpinner)) {
                        // Same "S" rule as kind 1, but the lookup uses locationOptions.
                        if (activity.locationOptions[position].code == "S") {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                true
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setBackgroundDrawable(
                                activity.resources.getDrawable(
                                    R.drawable.rounded_spinner_border_white_bg,
                                    activity.theme,
                                )
                            )
                        } else {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setSelection(0)
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                false
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setBackgroundDrawable(
                                activity.resources.getDrawable(
                                    R.drawable.rounded_spinner_border_gray_bg,
                                    activity.theme,
                                )
                            )
                        }
                    }
                }
            }
            3 -> {
                // BillingInformationActivity
                val activity = target as BillingInformationActivity
                val typedValue = TypedValue()
                activity.theme.resolveAttribute(
                    android.R.attr.textColorPrimary,
                    typedValue,
                    true,
                )
                val textColor: Int = ContextCompat.getColor(activity, typedValue.resourceId)
                val font = ResourcesCompat.getFont(activity, R.font.opensans_regular)
                if (parent?.getChildAt(0) != null) {
                    val tv = parent.getChildAt(0) as TextView
                    tv.setTextColor(textColor)
                    val tv1 = parent.getChildAt(0) as TextView
                    tv1.setTypeface(font)
                }
                rootView.let {
                    if (spinner == it.findViewById<View>(R.id.locationSpinner)) {
                        // reasonList drives the rule here; the border drawable comes from
                        // ContextCompat.getDrawable, giving white for "S" and grey otherwise as in
                        // the other kinds.
                        if (activity.reasonList[position].code == "S") {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                true
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner)
                                .setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_spinner_border_white_bg))
                        } else {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setSelection(0)
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                false
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner)
                                .setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_spinner_border_gray_bg))
                        }
                    }
                }
            }
            else -> {
                // PatientDetailFragment
                val fragment = target as PatientDetailFragment
                val typedValue = TypedValue()
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is detached when a selection arrives.
                fragment.requireActivity().theme.resolveAttribute(
                    android.R.attr.textColorPrimary,
                    typedValue,
                    true,
                )
                val myColor: Int = ContextCompat.getColor(fragment.requireContext(), typedValue.resourceId)
                val font = ResourcesCompat.getFont(fragment.requireContext(), R.font.opensans_regular)
                if (parent?.getChildAt(0) != null) {
                    val tv = parent.getChildAt(0) as TextView
                    tv.setTextColor(myColor)
                    val tv1 = parent.getChildAt(0) as TextView
                    tv1.setTypeface(font)
                }
                rootView.let {
                    if (spinner == it.findViewById<View>(R.id.locationSpinner)) {
                        if (fragment.locationOptions[position].code == "S") {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                true
                            // fragment.context may be null, in which case null is passed and
                            // setBackground removes the background instead of setting a border.
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setBackground(
                                fragment.context?.let { it1 ->
                                    ContextCompat.getDrawable(
                                        it1,
                                        R.drawable.rounded_spinner_border_white_bg,
                                    )
                                }
                            )
                        } else {
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setSelection(0)
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).isEnabled =
                                false
                            it.findViewById<AppCompatSpinner>(R.id.servicesSpinner).setBackground(
                                fragment.context?.let { it1 ->
                                    ContextCompat.getDrawable(
                                        it1,
                                        R.drawable.rounded_spinner_border_gray_bg,
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing happens when the selection disappears; the views keep whatever state the last
     * selection gave them.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
