/*
 * Drives scroll-to-load paging for six screens from one RecyclerView listener, with kind choosing
 * the owner type: 0 DoctorDetailClinicActivity, 1 DoctorDetailHospitalActivity, 2
 * HospitalDetailsActivity, 3 PracticesDetailsActivity, 5 AddItemNumbersActivity, and any other
 * value PatientDetailFragment. Every branch takes the same path. It ignores the scroll unless the
 * owner's result list is non-empty and AppUtils reports the list at its bottom. It then compares
 * the adapter's item count with a limit field on the owner, and when fewer items are shown it
 * bumps the owner's page index, shows the progress bar and calls the owner's fetch method with the
 * bound view and false. All paging state lives on the owner; the listener keeps no counters of its
 * own.
 */
package app.doctors;

import app.adapters.MultiTypeListAdapter;
import app.clinical.PatientDetailFragment;
import utils.AppUtils;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page of a list once it is scrolled to the bottom; kind 4 keeps a
 * calendar's month button in step with the scrolled month.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Handed unchanged to the owner's fetch method. It must be a non-null View by the time a page
     * is requested, or the checkNotNull just before the fetch throws.
     */
    public final Object boundView;
    /**
     * Chooses the type the untyped owner is cast to. An owner that does not match its kind fails
     * with a ClassCastException on the first scroll.
     */
    public final int kind;
    public final Object owner;
    /**
     * Declared as View but always cast back to ProgressBar, which is the only type the constructor
     * accepts. This listener only ever makes it visible.
     */
    public final View target;

    /**
     * Stores its arguments as given and checks none of them for null.
     */
    public PagingScrollListener(Object owner, ProgressBar bar, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = bar;
        this.boundView = view;
    }

    /**
     * Called for every scroll delta. dx and dy are ignored, and only the position reported by
     * isAtBottom decides whether paging is considered.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Object boundView = this.boundView;
        View target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                DoctorDetailClinicActivity docDetailClinicActivity = (DoctorDetailClinicActivity) owner;
                // An empty result list means nothing has been loaded yet, so scrolling never
                // pages. Because of the short-circuit, isAtBottom is not even asked in that case.
                if (docDetailClinicActivity.faxViews.size() <= 0 || !AppUtils.INSTANCE.isAtBottom(recyclerView)) {
                    return;
                }
                MultiTypeListAdapter clinicAdapter = docDetailClinicActivity.searchHelper;
                if (clinicAdapter == null) {
                    // Mirrors a Kotlin lateinit read: the owner must have built its adapter before
                    // this listener can page.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                    throw null;
                }
                // Paging continues only while fewer rows are shown than this value. With 20 items
                // and a value of 45 a request is made; at 45 or more, reaching the bottom does
                // nothing.
                if (clinicAdapter.items.size() < docDetailClinicActivity.selectedIndex) {
                    // Incremented before the fetch starts. The listener never decrements it, so a
                    // failed request leaves the index advanced.
                    docDetailClinicActivity.pageIndex++;
                    ((ProgressBar) target).setVisibility(0);
                    View view2 = (View) boundView;
                    Intrinsics.checkNotNull(view2);
                    // Every branch in this class passes false to the owner's fetch method; what
                    // that flag controls is decided by the owner.
                    docDetailClinicActivity.loadSearchResults(view2, false);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Same flow for this screen, using tempViews, listAdapter and pageCount, with
                // searchHospitals as the fetch.
                DoctorDetailHospitalActivity docDetailHospitalActivity = (DoctorDetailHospitalActivity) owner;
                if (docDetailHospitalActivity.tempViews.size() <= 0 || !AppUtils.INSTANCE.isAtBottom(recyclerView)) {
                    return;
                }
                MultiTypeListAdapter hospitalAdapter = docDetailHospitalActivity.listAdapter;
                if (hospitalAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                    throw null;
                }
                if (hospitalAdapter.items.size() < docDetailHospitalActivity.pageCount) {
                    docDetailHospitalActivity.pageIndex++;
                    ((ProgressBar) target).setVisibility(0);
                    View view3 = (View) boundView;
                    Intrinsics.checkNotNull(view3);
                    docDetailHospitalActivity.searchHospitals(view3, false);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Same flow, using pendingViews, prefsHelper and pageCount.
                HospitalDetailsActivity hospitalDetailsActivity = (HospitalDetailsActivity) owner;
                if (hospitalDetailsActivity.pendingViews.size() <= 0 || !AppUtils.INSTANCE.isAtBottom(recyclerView)) {
                    return;
                }
                MultiTypeListAdapter hospitalDetailsAdapter = hospitalDetailsActivity.prefsHelper;
                if (hospitalDetailsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                    throw null;
                }
                if (hospitalDetailsAdapter.items.size() < hospitalDetailsActivity.pageCount) {
                    hospitalDetailsActivity.pageIndex++;
                    ((ProgressBar) target).setVisibility(0);
                    View view4 = (View) boundView;
                    Intrinsics.checkNotNull(view4);
                    hospitalDetailsActivity.searchHospitals(view4, false);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Same flow, using fieldList, detailAdapter and pendingCount, with loadDetails as
                // the fetch.
                PracticesDetailsActivity practicesDetailsActivity = (PracticesDetailsActivity) owner;
                if (practicesDetailsActivity.fieldList.size() <= 0 || !AppUtils.INSTANCE.isAtBottom(recyclerView)) {
                    return;
                }
                MultiTypeListAdapter practicesAdapter = practicesDetailsActivity.detailAdapter;
                if (practicesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                    throw null;
                }
                if (practicesAdapter.items.size() < practicesDetailsActivity.pendingCount) {
                    practicesDetailsActivity.pageIndex++;
                    ((ProgressBar) target).setVisibility(0);
                    View view5 = (View) boundView;
                    Intrinsics.checkNotNull(view5);
                    practicesDetailsActivity.loadDetails(view5, false);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Same flow, limited by itemCounter. This is the only branch whose missing-adapter
                // message names adapterDataList.
                AddItemNumbersActivity addItemNumbersActivity = (AddItemNumbersActivity) owner;
                if (addItemNumbersActivity.searchItemList.size() <= 0 || !AppUtils.INSTANCE.isAtBottom(recyclerView)) {
                    return;
                }
                MultiTypeListAdapter itemsAdapter = addItemNumbersActivity.searchAdapter;
                if (itemsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDataList");
                    throw null;
                }
                if (itemsAdapter.items.size() < addItemNumbersActivity.itemCounter) {
                    addItemNumbersActivity.pageIndex++;
                    ((ProgressBar) target).setVisibility(0);
                    View view6 = (View) boundView;
                    Intrinsics.checkNotNull(view6);
                    addItemNumbersActivity.fetchItemNumbers(view6, false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Reached by kind 4 and by any other value not matched above, all cast to
                // PatientDetailFragment.
                PatientDetailFragment patientDetailFragment = (PatientDetailFragment) owner;
                if (patientDetailFragment.searchResults.size() <= 0 || !AppUtils.INSTANCE.isAtBottom(recyclerView)) {
                    return;
                }
                MultiTypeListAdapter suburbAdapter = patientDetailFragment.searchAdapter;
                if (suburbAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                    throw null;
                }
                if (suburbAdapter.items.size() < patientDetailFragment.totalPages) {
                    patientDetailFragment.pageIndex++;
                    ((ProgressBar) target).setVisibility(0);
                    View view7 = (View) boundView;
                    Intrinsics.checkNotNull(view7);
                    patientDetailFragment.searchSuburbs(view7, false);
                    return;
                }
                return;
        }
    }
}
