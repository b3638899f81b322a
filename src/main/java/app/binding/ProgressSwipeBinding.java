/*
 * Holds four views for a refreshable list. The swipe refresh layout is exposed as swipeRefresh and
 * swipeRefreshLayout, and the text view as textView and noDataView, each pair set from one
 * argument.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ProgressSwipeBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeRefreshLayout;
    
    public final RecyclerView recyclerView;
    public final TextView textView;

    public final TextView noDataView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressSwipeBinding(View root, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView textView) {
        // Registers zero observed fields and no binding component with the runtime.
        super(null, root, 0);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        // The aliases share one object; there is no second SwipeRefreshLayout.
        this.swipeRefreshLayout = swipeRefresh;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.noDataView = textView;
    }
}
