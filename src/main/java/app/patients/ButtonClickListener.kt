/*
 * Handles clicks on the patient list screen, choosing the behaviour by the action code given at
 * construction. Action 0 toggles the dashboard drawer, 1 dismisses the filter dialog, 2 goes back,
 * 3 handles the filter button, 4 reveals search, and any other value hides search. Actions 3 and 4
 * disable the tapped view and post a DelayedEnableRunnable to run after 400 ms. When billingList
 * already has entries, the filter action calls showFilterDialog with the selected items. Otherwise
 * it sends a dropdown request, and ResponseCallback handles the reply.
 */
package app.patients

import android.view.View
import app.api.HttpUtils
import app.appointment.DelayedEnableRunnable
import androidx.transition.TransitionManager
import app.network.ApiRequestHelper
import retrofit2.Call
import com.britetor.bottom_navigation_bar.DashboardActivity
import com.britetor.models.SexData

class ButtonClickListener(
    val fragment: PatientListFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> { (fragment.activity as DashboardActivity).toggleDrawer() }
            // Throws NullPointerException if filterDialog is null.
            1 -> { fragment.filterDialog!!.dismiss() }
            2 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                // Block repeated taps for 400 ms
                view?.apply {
                    isEnabled = false
                    postDelayed(DelayedEnableRunnable(this, 21), 400L)
                }
                if (fragment.billingList.isNotEmpty()) {
                    fragment.showFilterDialog(fragment.selectedItems)
                } else {
                    val hashMap = HashMap<String?, Any?>().apply {
                        put("dropdownEnum", 18)
                        put("patID", "")
                        put("userID", 0)
                    }
                    // Requests dropdown enum 18 with an empty patient ID and user 0.
                    val apiCall: Call<SexData> = HttpUtils.createApiService(fragment.requireContext()).getSexDropDowns(hashMap)
                    ApiRequestHelper.enqueue(apiCall, ResponseCallback(fragment, 1), fragment.requireActivity(), true, true)
                }
            }
            4 -> {
                // Block repeated taps for 400 ms
                view?.apply {
                    isEnabled = false
                    postDelayed(DelayedEnableRunnable(this, 20), 400L)
                }
                // The flag stops the transition from running again while search is already open.
                if (!fragment.isSearchVisible) {
                    TransitionManager.beginDelayedTransition(fragment.binding.contentLayout, fragment.transitionSet)
                    // A visibility of 0 is View.VISIBLE, so both the toolbar and the header become
                    // visible.
                    fragment.binding.toolbarView.visibility = 0
                    fragment.binding.headerView.visibility = 0
                    fragment.isSearchVisible = true
                }
            }
            else -> { fragment.hideSearchView() }
        }
    }
}
