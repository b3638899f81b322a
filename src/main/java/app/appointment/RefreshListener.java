/*
 * Handles a swipe-to-refresh gesture on an AppointmentDetailActivity list. It resets pageIndex,
 * empties the backing list and tells its adapter, starts a new load with the stored view, then
 * keeps the swipe spinner showing and hides the separate progress bar. Variant 0 drives the
 * referring doctors list; any other value drives the item data list.
 */
package app.appointment;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final int variant;
    public final AppointmentDetailActivity activity;
    public final View view;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ProgressBar progressBar;

    public RefreshListener(AppointmentDetailActivity activity, View view, SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.view = view;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final void onRefresh() {
        switch (variant) {
            case 0:
                {
                    this.activity.pageIndex = 0;
                    this.activity.referringDrsList.clear();
                    RecyclerView.Adapter adapter = this.activity.adapterReferringDrs;
                    // Checked before use; if the adapter was never assigned this throws
                    // UninitializedPropertyAccessException naming the field, and by then pageIndex
                    // and the list have already been reset.
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterReferringDrs");
                        throw null;
                    }

                    // Notifying after the clear lets the RecyclerView drop rows for items that no
                    // longer exist before the new load runs.
                    adapter.notifyDataSetChanged();
                    View view = this.view;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);

                    this.activity.loadReferringDrs(view, false);
                    // setRefreshing(true) keeps the pull spinner visible while View.GONE removes
                    // the progress bar from layout, so only one loading indicator shows.
                    this.swipeRefreshLayout.setRefreshing(true);
                    this.progressBar.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    this.activity.pageIndex = 0;
                    this.activity.itemDataList.clear();
                    RecyclerView.Adapter adapter = this.activity.adapterDataList;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterDataList");
                        throw null;
                    }

                    adapter.notifyDataSetChanged();
                    View view = this.view;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);

                    this.activity.loadDataList(view, false);
                    this.swipeRefreshLayout.setRefreshing(true);
                    this.progressBar.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
