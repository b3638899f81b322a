/*
 * Stores a list screen's views as final fields assigned once in the constructor. The filter panel
 * is published three times, as filterPanel, linearLayout and filterView, and the container twice,
 * as container and constraintLayout. The other views appear once each.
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
public abstract class ItemsBinding extends ViewDataBinding {
    public final View filterOverlay;
    public final ConstraintLayout container;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout filterPanel;
    public final LinearLayout linearLayout;
    public final LinearLayout filterView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerItems;
    public final View searchHost;
    public final View statusLayout;
    public final View toolbar;
    public final TextView noDataView;

    public ItemsBinding(View root, View filterOverlay, ConstraintLayout container, LinearLayout filterPanel,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerItems,
            View searchHost, View statusLayout, View toolbar, TextView noDataView) {
        // Null binding component and zero observed local fields, so the base class tracks no data.
        super(null, root, 0);
        this.filterOverlay = filterOverlay;
        this.container = container;
        this.constraintLayout = container;
        this.filterPanel = filterPanel;
        this.linearLayout = filterPanel;
        // filterView is the third reference to the filter panel, so collapsing or expanding it
        // through any of the three names changes the one LinearLayout.
        this.filterView = filterPanel;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerItems = recyclerItems;
        this.searchHost = searchHost;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
        this.noDataView = noDataView;
    }
}
