/*
 * Carries a list screen's views as public final fields that the constructor fills once. Three
 * pairs are one object each: actionButton and filterPanel, rootLayout and constraintLayout, and
 * filterLayout and linearLayout. The list, the loading bar, the search, inactive and toolbar
 * containers and the empty text appear once each.
 */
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
public abstract class HospitalsBinding extends ViewDataBinding {
    public final View actionButton;
    public final View filterPanel;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View searchContainer;
    public final View inactiveContainer;
    public final View toolbar;
    public final TextView emptyView;

    public HospitalsBinding(View root, View actionButton, ConstraintLayout rootLayout, LinearLayout filterLayout,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
            View searchContainer, View inactiveContainer, View toolbar, TextView emptyView) {
        // The base class receives no binding component and zero observed local fields.
        super(null, root, 0);
        this.actionButton = actionButton;
        // filterPanel is the same view as actionButton, not the LinearLayout held in filterLayout.
        // Hiding filterPanel therefore hides actionButton and leaves filterLayout unchanged.
        this.filterPanel = actionButton;
        this.rootLayout = rootLayout;
        this.constraintLayout = rootLayout;
        this.filterLayout = filterLayout;
        this.linearLayout = filterLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.searchContainer = searchContainer;
        this.inactiveContainer = inactiveContainer;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }
}
