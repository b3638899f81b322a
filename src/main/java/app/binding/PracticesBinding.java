/*
 * Exposes a list screen's views as final fields assigned once by the constructor. Four pairs share
 * one object: imgClearFilter and filterPanel, transitionRoot and rootLayout, contentView and
 * contentLayout, and swipeRefresh and rlRefreshRoot. The loading bar, the list, the search and
 * status headers, the toolbar and the empty text appear once each.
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
public abstract class PracticesBinding extends ViewDataBinding {
    public final View imgClearFilter;
    public final View filterPanel;
    public final ConstraintLayout transitionRoot;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentView;
    public final LinearLayout contentLayout;
    public final ProgressBar progress;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout rlRefreshRoot;
    public final RecyclerView rvPractices;
    public final View llSearch;
    public final View llStatus;
    public final View toolbar;
    public final TextView emptyView;

    public PracticesBinding(View root, View imgClearFilter, ConstraintLayout transitionRoot, LinearLayout contentView,
            ProgressBar progress, SwipeRefreshLayout swipeRefresh, RecyclerView rvPractices, View llSearch,
            View llStatus, View toolbar, TextView emptyView) {
        // Null binding component and zero observed local fields.
        super(null, root, 0);
        this.imgClearFilter = imgClearFilter;
        // filterPanel is assigned imgClearFilter, so both names lead to one View. A click listener
        // set through one name replaces the listener seen through the other.
        this.filterPanel = imgClearFilter;
        this.transitionRoot = transitionRoot;
        this.rootLayout = transitionRoot;
        this.contentView = contentView;
        this.contentLayout = contentView;
        this.progress = progress;
        this.swipeRefresh = swipeRefresh;
        // rlRefreshRoot is the swipeRefresh layout, so starting or stopping the refresh indicator
        // through either name affects the same indicator.
        this.rlRefreshRoot = swipeRefresh;
        this.rvPractices = rvPractices;
        this.llSearch = llSearch;
        this.llStatus = llStatus;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }
}
