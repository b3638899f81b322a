/*
 * Loads further pages of a list in AppointmentDetailActivity when its RecyclerView reaches the
 * bottom. The mode picks either the data list or the referring-doctor list, and both share the
 * activity's pageIndex and totalRows. The progress bar doubles as the loading flag: a page is
 * requested only while the bar is not visible, and the bar is shown before the load starts.
 */
package app.appointment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiTypeListAdapter;
import app.adapters.RecordListAdapter;
import utils.AppUtils;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final AppointmentDetailActivity activity;
    public final View footerView;
    public final ProgressBar progressBar;
    // 0 pages the data list, otherwise the referring doctors list.
    public final int mode;

    public PaginationScrollListener(AppointmentDetailActivity appointmentDetailActivity, ProgressBar progressBar, View view, int i) {
        super();
        this.mode = i;
        this.activity = appointmentDetailActivity;
        this.progressBar = progressBar;
        this.footerView = view;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        View view2 = this.footerView;
        View view = this.progressBar;
        AppointmentDetailActivity appointmentDetailActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Paging starts only once the list holds at least one item and the view reports
                // that it is scrolled to the bottom.
                if (appointmentDetailActivity.itemDataList.size() > 0 && AppUtils.INSTANCE.isScrolledToBottom(recyclerView)) {
                    MultiTypeListAdapter multiTypeListAdapter = appointmentDetailActivity.adapterDataList;
                    if (multiTypeListAdapter != null) {
                        // Example: with totalRows 45 and 20 adapter items, the next page is
                        // requested; at 45 items nothing more is asked for.
                        if (multiTypeListAdapter.items.size() < appointmentDetailActivity.totalRows && view.getVisibility() != View.VISIBLE) {
                            // pageIndex is raised before the request, and showing the progress bar
                            // makes further scroll events skip until it is hidden again.
                            appointmentDetailActivity.pageIndex++;
                            view.setVisibility(View.VISIBLE);
                            // A null footer throws NullPointerException here instead of being
                            // passed to the loader.
                            Intrinsics.checkNotNull(view2);
                            appointmentDetailActivity.loadDataList(view2, false);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDataList");
                    throw null;
                }
                return;
            default:
                if (appointmentDetailActivity.referringDrsList.size() > 0 && AppUtils.INSTANCE.isScrolledToBottom(recyclerView)) {
                    RecordListAdapter recordListAdapter = appointmentDetailActivity.adapterReferringDrs;
                    if (recordListAdapter != null) {
                        if (recordListAdapter.items.size() < appointmentDetailActivity.totalRows && view.getVisibility() != View.VISIBLE) {
                            appointmentDetailActivity.pageIndex++;
                            view.setVisibility(View.VISIBLE);
                            Intrinsics.checkNotNull(view2);
                            appointmentDetailActivity.loadReferringDoctors(view2, false);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterReferringDrs");
                    throw null;
                }
                return;
        }
    }
}
