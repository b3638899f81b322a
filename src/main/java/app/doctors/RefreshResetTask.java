/*
 * Resets and reloads a paged list when the user pulls to refresh, for one of six screens chosen by
 * switchIndex. Each branch casts host to its screen type, sets pageIndex to 0, empties the
 * screen's backing list and tells its adapter the data changed. It then asks the screen to load
 * again with the stored view and false. Afterwards the swipe indicator is put into its refreshing
 * state and the separate progress bar is hidden, so only the swipe spinner shows. The list is
 * emptied and the adapter notified before the load call, so old rows are already gone when new
 * data arrives.
 */
package app.doctors;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;

import app.clinical.PatientDetailFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

// Pull-to-refresh handler: clears the current list and reloads it from the first page.
public final class RefreshResetTask implements OnRefreshListener {
    /**
     * Put into the refreshing state after the load call; nothing in this class turns it off again.
     */
    public final SwipeRefreshLayout layout;
    /**
     * Must be an instance of the screen type that switchIndex selects, or the cast in onRefresh
     * throws ClassCastException.
     */
    public final Object host;
    /**
     * Set to visibility 8 (View.GONE) on every refresh that finds its adapter.
     */
    public final ProgressBar progressBar;
    /**
     * Handed to the screen's load method; a null view makes Intrinsics.checkNotNull throw
     * NullPointerException after the list has already been cleared and notified.
     */
    public final View view;
    /**
     * 0 DoctorDetailClinicActivity, 1 DoctorDetailHospitalActivity, 2 HospitalDetailsActivity, 3
     * PracticesDetailsActivity, 4 AddItemNumbersActivity; any other value, 5 included, casts host
     * to PatientDetailFragment.
     */
    public final int switchIndex;

    public RefreshResetTask(final Object host, final View view, final SwipeRefreshLayout layout, final ProgressBar progressBar, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.host = host;
        this.view = view;
        this.layout = layout;
        this.progressBar = progressBar;
    }

    @Override
    public final void onRefresh() {
        switch (this.switchIndex) {
            default: {
                final PatientDetailFragment host = (PatientDetailFragment)this.host;
                // Paging goes back to 0 before the reload, so the load call below runs with
                // pageIndex 0 whatever page had been reached.
                host.pageIndex = 0;
                host.searchResults.clear();
                final RecyclerView.Adapter adapterSuburb = host.searchAdapter;
                if (adapterSuburb != null) {
                    // Notifying before the reload lets the adapter drop the rows of the list just
                    // emptied.
                    adapterSuburb.notifyDataSetChanged();
                    final View view = this.view;
                    Intrinsics.checkNotNull((Object)view);
                    // Passes false here, whereas the search-key path in SearchEditorActionListener
                    // passes true to the same method.
                    host.searchSuburbs(view, false);
                    this.layout.setRefreshing(true);
                    this.progressBar.setVisibility(8);
                    return;
                }
                // Reached only when the adapter field is null: the call throws
                // UninitializedPropertyAccessException naming the property, yet pageIndex and the
                // list have already been reset above, and the load is never requested.
                Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                throw null;
            }
            case 4: {
                final AddItemNumbersActivity host2 = (AddItemNumbersActivity)this.host;
                host2.pageIndex = 0;
                host2.searchItemList.clear();
                final RecyclerView.Adapter adapterDataList = host2.searchAdapter;
                if (adapterDataList != null) {
                    adapterDataList.notifyDataSetChanged();
                    final View view2 = this.view;
                    Intrinsics.checkNotNull((Object)view2);
                    host2.fetchItemNumbers(view2, false);
                    this.layout.setRefreshing(true);
                    this.progressBar.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterDataList");
                throw null;
            }
            case 3: {
                final PracticesDetailsActivity host3 = (PracticesDetailsActivity)this.host;
                host3.pageIndex = 0;
                host3.fieldList.clear();
                final RecyclerView.Adapter adapterSuburb3 = host3.detailAdapter;
                if (adapterSuburb3 != null) {
                    adapterSuburb3.notifyDataSetChanged();
                    final View view3 = this.view;
                    Intrinsics.checkNotNull((Object)view3);
                    host3.loadDetails(view3, false);
                    this.layout.setRefreshing(true);
                    this.progressBar.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                throw null;
            }
            case 2: {
                final HospitalDetailsActivity host4 = (HospitalDetailsActivity)this.host;
                host4.pageIndex = 0;
                host4.pendingViews.clear();
                // For this screen the adapter is read from the field prefsHelper and its backing
                // list is pendingViews.
                final RecyclerView.Adapter adapterSuburb4 = host4.prefsHelper;
                if (adapterSuburb4 != null) {
                    adapterSuburb4.notifyDataSetChanged();
                    final View view4 = this.view;
                    Intrinsics.checkNotNull((Object)view4);
                    host4.searchHospitals(view4, false);
                    this.layout.setRefreshing(true);
                    this.progressBar.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                throw null;
            }
            case 1: {
                final DoctorDetailHospitalActivity host5 = (DoctorDetailHospitalActivity)this.host;
                host5.pageIndex = 0;
                host5.tempViews.clear();
                // This screen keeps its rows in tempViews and reloads through searchHospitals,
                // like the hospital details branch.
                final RecyclerView.Adapter adapterSuburb5 = host5.listAdapter;
                if (adapterSuburb5 != null) {
                    adapterSuburb5.notifyDataSetChanged();
                    final View view5 = this.view;
                    Intrinsics.checkNotNull((Object)view5);
                    host5.searchHospitals(view5, false);
                    this.layout.setRefreshing(true);
                    this.progressBar.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                throw null;
            }
            case 0: {
                final DoctorDetailClinicActivity host6 = (DoctorDetailClinicActivity)this.host;
                host6.pageIndex = 0;
                host6.faxViews.clear();
                // The clinic screen's adapter is searchHelper, its list faxViews, and its reload
                // goes through loadSearchResults.
                final RecyclerView.Adapter adapterSuburb6 = host6.searchHelper;
                if (adapterSuburb6 != null) {
                    adapterSuburb6.notifyDataSetChanged();
                    final View view6 = this.view;
                    Intrinsics.checkNotNull((Object)view6);
                    host6.loadSearchResults(view6, false);
                    this.layout.setRefreshing(true);
                    this.progressBar.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                throw null;
            }
        }
    }
}
