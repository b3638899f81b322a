/*
 * Sends three framework callbacks to the screen object held in delegate: swipe-to-refresh,
 * bottom-navigation selection and activity results. The listener keeps no state beyond its two
 * final fields, and everything it changes lives on the delegate. Each method reads kind in its own
 * way. onRefresh switches on it, onActivityResult tests only for 24, and onNavigationItemSelected
 * ignores it and casts delegate to DashboardActivity. The kind given at construction must match
 * the delegate's class, or the cast in the matching branch throws ClassCastException before any
 * field is touched.
 */
package app.booking;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appointment.AppointmentFragment;

import app.billing.BillingSheetFragment;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The refresh, bottom-navigation and activity-result listeners of several screens; delegate is
 * the screen and kind picks the behaviour.
 * Pull to refresh on a list screen starts the list again from the first page: kinds 0
 * BookingCodeActivity, 1 TorvoBexActivity, 2 DoctorsActivity, 4 SpecialitiesActivity, 5
 * DocumentTypeActivity, 6 HospitalsActivity, 7 ItemsActivity, 8 PracticesActivity, 9
 * ReferringDoctorsActivity, 25 AppointmentFragment, 28 BillingListActivity, 29
 * BillingSheetFragment. Kind 23 switches DashboardActivity's tabs. Kinds 24
 * (AppointmentDetailActivity) and 27 (BillingInformationActivity) reload the shown record when
 * the patient screen they opened returns.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener,
        androidx.activity.result.ActivityResultCallback<ActivityResult> {
    /**
     * Typed as Object so one class can serve unrelated screens. Every branch casts it to the class
     * its kind expects, and the fields it reads (pageIndex, the backing list, the adapter, the
     * binding) must already be set on that screen.
     */
    public final Object delegate;
    /**
     * Fixed for the listener's lifetime. In onRefresh, a value with no case falls to the default
     * branch and is treated as BillingSheetFragment. In onActivityResult, any value other than 24
     * is treated as BillingInformationActivity.
     */
    public final int kind;

    public RefreshListener(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // The paged list kinds share one order: reset pageIndex to 0, empty the backing list,
        // notify the adapter, start the load with false, show the spinner and hide the no-data
        // view. The list kinds differ only in the field and view names of each screen.
        switch (kind) {
            case 0: {
                BookingCodeActivity activity = (BookingCodeActivity) delegate;
                // The index is reset before the load starts, because the load is what reads it.
                // Resetting it afterwards would let that first request ask for the page where
                // scrolling had stopped.
                activity.pageIndex = 0;
                // Clearing and then calling notifyDataSetChanged removes the old rows at once.
                // Without the notify, the adapter would still hold positions for items that no
                // longer exist until the fetch returns.
                activity.bookingCodes.clear();
                activity.adapter.notifyDataSetChanged();
                activity.fetchBookings(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                // Hiding the empty view here keeps it from showing over the spinner while the list
                // is briefly empty. The loader is left to show it again if the first page comes
                // back empty.
                activity.binding.noDataText.setVisibility(View.GONE);
                return;
            }
            case 1: {
                TorvoBexActivity activity = (TorvoBexActivity) delegate;
                activity.pageIndex = 0;
                activity.torvoBex.clear();
                activity.adapterTorvoBex.notifyDataSetChanged();
                activity.loadReasons(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.noDataView.setVisibility(View.GONE);
                return;
            }
            case 2: {
                DoctorsActivity activity = (DoctorsActivity) delegate;
                activity.pageIndex = 0;
                activity.doctorItems.clear();
                activity.adapterDoctor.notifyDataSetChanged();
                activity.loadDoctors(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.tvNoData.setVisibility(View.GONE);
                return;
            }
            case 4: {
                SpecialitiesActivity activity = (SpecialitiesActivity) delegate;
                activity.pageIndex = 0;
                activity.specialitiesList.clear();
                activity.adapterSpecialities.notifyDataSetChanged();
                activity.fetchSpecialities(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.noDataText.setVisibility(View.GONE);
                return;
            }
            case 5: {
                DocumentTypeActivity activity = (DocumentTypeActivity) delegate;
                activity.pageIndex = 0;
                activity.documentTypes.clear();
                activity.adapterDocumentTypes.notifyDataSetChanged();
                activity.loadDocumentTypes(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.emptyView.setVisibility(View.GONE);
                return;
            }
            case 6: {
                HospitalsActivity activity = (HospitalsActivity) delegate;
                activity.pageIndex = 0;
                activity.hospitals.clear();
                activity.adapter.notifyDataSetChanged();
                activity.loadHospitals(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.emptyView.setVisibility(View.GONE);
                return;
            }
            case 7: {
                ItemsActivity activity = (ItemsActivity) delegate;
                activity.pageIndex = 0;
                activity.items.clear();
                activity.adapter.notifyDataSetChanged();
                activity.loadItems(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.noDataView.setVisibility(View.GONE);
                return;
            }
            case 8: {
                PracticesActivity activity = (PracticesActivity) delegate;
                activity.pageIndex = 0;
                activity.practices.clear();
                activity.adapterPractices.notifyDataSetChanged();
                activity.loadPractices(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.emptyView.setVisibility(View.GONE);
                return;
            }
            case 9: {
                ReferringDoctorsActivity activity = (ReferringDoctorsActivity) delegate;
                activity.pageIndex = 0;
                activity.doctorList.clear();
                activity.adapter.notifyDataSetChanged();
                activity.loadDoctors(false);
                activity.binding.swipeRefresh.setRefreshing(true);
                activity.binding.emptyView.setVisibility(View.GONE);
                return;
            }
            // The appointment schedule is not paged here. No index or list is reset: the schedule
            // of the fragment's current theatreId is loaded again, and the spinner is turned on
            // before the call.
            case 25: {
                AppointmentFragment fragment = (AppointmentFragment) delegate;
                fragment.binding.swipeRefresh.setRefreshing(true);
                fragment.loadTheatreSchedule(fragment.theatreId, false);
                return;
            }
            // Same reset as the settings lists, but this screen's binding names its refresher
            // refreshLayout and its empty view emptyText.
            case 28: {
                BillingListActivity activity = (BillingListActivity) delegate;
                activity.pageIndex = 0;
                activity.billingList.clear();
                activity.adapterBillingList.notifyDataSetChanged();
                activity.loadBillingList(false);
                activity.binding.refreshLayout.setRefreshing(true);
                activity.binding.emptyText.setVisibility(View.GONE);
                return;
            }
            // Reached by kind 29 and by any kind without a case. The fragment reloads its sheets
            // with true, and this branch sets no spinner, page index or list itself.
            default: {
                BillingSheetFragment fragment = (BillingSheetFragment) delegate;
                fragment.loadBillingSheets(true);
                return;
            }
        }
    }

    /**
     * Kind 23: shows the fragment of the tapped tab and remembers it. An unknown item is not
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DashboardActivity activity = (DashboardActivity) delegate;
        int itemId = item.getItemId();
        // Each of the five ids maps to a fragment already held in a field of the activity, and
        // that field's instance is what showFragment receives.
        if (itemId == R.id.navigation_screen_a) {
            activity.showFragment(activity.contentFragment);
        } else if (itemId == R.id.navigation_screen_b) {
            activity.showFragment(activity.sessionHolder);
        } else if (itemId == R.id.navigation_screen_c) {
            activity.showFragment(activity.preferenceHolder);
        } else if (itemId == R.id.navigation_screen_d) {
            activity.showFragment(activity.dataHolder);
        } else if (itemId == R.id.navigation_screen_e) {
            activity.showFragment(activity.cacheHolder);
        } else {
            // Returning false tells NavigationBarView not to show the item as selected, and
            // selectedNavItemId keeps its previous value.
            return false;
        }
        // Set only after a known id has been shown, so this field always names one of the five
        // tabs handled above.
        activity.selectedNavItemId = itemId;
        return true;
    }

    /**
     * Kinds 24 and 27: the patient screen may have changed the patient, so the appointment (24)
     * or the billing record (27) is loaded again, whatever the result code.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // The result code and data are not read. Any kind other than 24 takes the billing branch.
        if (kind == 24) {
            AppointmentDetailActivity activity = (AppointmentDetailActivity) delegate;
            // The patient id comes from the appointment already loaded into appointmentDetail, so
            // that field must be set before the patient screen is launched. appointmentBookingId
            // picks the booking to reload.
            activity.requestBookingDetails(activity.appointmentDetail.getPatID(), activity.appointmentBookingId);
        } else {
            BillingInformationActivity activity = (BillingInformationActivity) delegate;
            // Reloads with the three ids the activity kept for the record it is showing, in the
            // order patient, billing record, billing.
            activity.fetchBillingRecord(activity.patientId, activity.selectedBillingRecordId, activity.selectedBillingId);
        }
    }
}
