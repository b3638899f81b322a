package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of a list screen: the root, a filter panel and the overlay shown with it, the
 * toolbar, status and search headers, a refreshable list, a loading bar and an empty-state text.
 */
public abstract class BookingCodeBinding extends ViewDataBinding {
    public final View actionView;
    public final View secondarySection;
    public final ConstraintLayout rootLayout;
    public final LinearLayout primarySection;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View searchLayout;
    public final View statusLayout;
    public final View toolbar;
    public final TextView noDataText;

    public BookingCodeBinding(View root, View actionView, ConstraintLayout rootLayout, LinearLayout primarySection,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
            View searchLayout, View statusLayout, View toolbar, TextView noDataText) {
        super(null, root, 0);
        this.actionView = actionView;
        this.secondarySection = actionView;
        this.rootLayout = rootLayout;
        this.primarySection = primarySection;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
        this.noDataText = noDataText;
    }
}
