package ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.SearchListCallback;

/**
 * The search-page callback under the name HospitalDetailsActivity uses (kind 6); see
 * SearchListCallback.
 */
public final class ListLoadCallback extends SearchListCallback {
    public ListLoadCallback(ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Object host, TextView emptyText, int kind) {
        super(progressBar, refreshLayout, host, emptyText, kind);
    }
}
