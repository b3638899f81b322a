/*
 * Routes clicks to one of several screen actions, chosen by an integer kind given at construction
 * together with an untyped target. Each branch casts the target to the type its action needs, so
 * the caller must pair each kind with a matching target: a verification activity, a dialog, a
 * profile activity, a bottom sheet, a fragment or a patient detail activity.
 */
package app.clicks

import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.britetor.bottom_navigation_bar.DashboardActivity
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity
import com.britetor.two_step_auth.EmailOrSmsVerificationActivity
import com.britetor.user_profile.UserProfileActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.settings.SettingsFragment

class ActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as EmailOrSmsVerificationActivity
                activity.selectedRadioButton = activity.findViewById(activity.radioGroup.checkedRadioButtonId)
                // The second radio button maps to index 0 and the first to index 1; if neither
                // matches, selectedIndex keeps its previous value.
                if (activity.selectedRadioButton.id == activity.binding.secondRadio.id) {
                    activity.selectedIndex = 0
                } else {
                    if (activity.selectedRadioButton.id == activity.binding.firstRadio.id) {
                        activity.selectedIndex = 1
                    }
                }
                // Nothing is requested when userData is null; index 0 passes true to
                // requestVerificationCode and any other index passes false.
                if (activity.userData != null) {
                    if (activity.selectedIndex == 0) {
                        activity.requestVerificationCode(true)
                    } else {
                        activity.requestVerificationCode(false)
                    }
                }
            }

            1 -> {
                val dialogSmsVerification = target as Dialog
                dialogSmsVerification.dismiss()
            }

            2 -> {
                val profileActivity = target as UserProfileActivity
                profileActivity.onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                // Only this branch casts to a nullable type, so a null target is skipped rather
                // than failing the cast.
                val commentsSheet = target as BottomSheetDialog?
                commentsSheet?.dismiss()
            }

            10 -> {
                val dashboardHost =
                    target as Fragment
                (dashboardHost.activity as DashboardActivity).toggleDrawer()
            }

            11 -> {
                val detailParentActivity = target as PatientDetailParentActivity
                detailParentActivity.imgMenu.callOnClick()
            }

            else -> {
                // Every kind not listed above, such as 4 to 9, lands here and needs a
                // SettingsFragment whose host is a DashboardActivity.
                val settingsFragment =
                    target as SettingsFragment
                (settingsFragment.activity as DashboardActivity).toggleDrawer()
            }
        }
    }
}
