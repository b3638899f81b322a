/*
 * Holds four views of a refreshable list: the progress bar under two names, the swipe refresh
 * layout and the text view under three names each, and the recycler view under one.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final ProgressBar pbLoader;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout refreshList;
    
    public final RecyclerView recyclerView;
    public final TextView textView;

    public final TextView noDataView;

    public final TextView tvNoData;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwipeListBinding2(View root, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView textView) {
        // Registers no binding component and zero observed fields.
        super(null, root, 0);
        this.progressBar = progressBar;
        this.pbLoader = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
        // All three swipe fields hold the one swipeRefresh argument, so listeners set through any
        // of them land on the same view.
        this.refreshList = swipeRefresh;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.noDataView = textView;
        this.tvNoData = textView;
    }
}
