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
public abstract class TorvoBexBinding extends ViewDataBinding {
    public final View btnAction;
    public final View filterOptions;
    public final ConstraintLayout rootLayout;
    public final LinearLayout filterLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvTorvoBex;
    public final View layoutSearch;
    public final View layoutFilter;
    public final View toolbar;
    public final TextView noDataView;

    public TorvoBexBinding(View root, View btnAction, ConstraintLayout rootLayout, LinearLayout filterLayout,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView rvTorvoBex,
            View layoutSearch, View layoutFilter, View toolbar, TextView noDataView) {
        super(null, root, 0);
        this.btnAction = btnAction;
        this.filterOptions = btnAction;
        this.rootLayout = rootLayout;
        this.filterLayout = filterLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.rvTorvoBex = rvTorvoBex;
        this.layoutSearch = layoutSearch;
        this.layoutFilter = layoutFilter;
        this.toolbar = toolbar;
        this.noDataView = noDataView;
    }
}
