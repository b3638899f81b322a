/*
 * Stores a list screen's views as final fields set once in the constructor. transitionRoot is
 * published three times, also as rootLayout and mainLayout, and so is filterPanel, also as
 * contentLayout and filterLayout. filterOverlay has a second name, filterActions. A getter returns
 * the filter panel under one more name.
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
public abstract class ReferringDoctorsBinding extends ViewDataBinding {
    public final View filterOverlay;
    public final View filterActions;
    public final ConstraintLayout transitionRoot;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainLayout;
    public final LinearLayout filterPanel;
    public final LinearLayout contentLayout;
    public final LinearLayout filterLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View contentRoot;
    public final View statusLayout;
    public final View headerLayout;
    public final TextView emptyView;

    public ReferringDoctorsBinding(View root, View filterOverlay, ConstraintLayout transitionRoot, LinearLayout filterPanel,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
            View contentRoot, View statusLayout, View headerLayout, TextView emptyView) {
        // The base class receives no binding component and zero observed local fields.
        super(null, root, 0);
        this.filterOverlay = filterOverlay;
        this.filterActions = filterOverlay;
        this.transitionRoot = transitionRoot;
        this.rootLayout = transitionRoot;
        // mainLayout is the third name for transitionRoot, so any of the three names changes one
        // ConstraintLayout.
        this.mainLayout = transitionRoot;
        this.filterPanel = filterPanel;
        // contentLayout and filterLayout both receive the filter panel, so a change through any of
        // its three names applies to the same LinearLayout.
        this.contentLayout = filterPanel;
        this.filterLayout = filterPanel;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.contentRoot = contentRoot;
        this.statusLayout = statusLayout;
        this.headerLayout = headerLayout;
        this.emptyView = emptyView;
    }

    // The filter panel under the name ReferringDoctorsClickListener (Kotlin) reads.
    public LinearLayout getFilterRoot() {
        // Returns the field itself, with no copy or lookup, so the caller gets the LinearLayout
        // held in filterPanel, contentLayout and filterLayout.
        return filterPanel;
    }
}
