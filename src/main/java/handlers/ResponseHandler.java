package handlers;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.SearchListCallback;

/**
 * The search-page callback under the name AddItemNumbersActivity uses (kind 29, item numbers);
 * see SearchListCallback.
 */
public final class ResponseHandler extends SearchListCallback {
    public ResponseHandler(ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Object host, TextView emptyText, int kind) {
        super(progressBar, refreshLayout, host, emptyText, kind);
    }
}
