/*
 * Gives list screen code direct final fields for each view, filled once when the subclass calls
 * the constructor. The filter panel is stored under four names and the root container under two.
 * Every one of these names reaches the same object.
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
public abstract class ActivityDoctorsBinding extends ViewDataBinding {
    public final View overlay;
    public final ConstraintLayout container;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout filterPanel;
    public final LinearLayout spinnerContainer;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View searchContainer;
    public final View statusLayout;
    public final View toolbar;
    public final TextView tvNoData;

    public ActivityDoctorsBinding(View root, View overlay, ConstraintLayout container, LinearLayout filterPanel,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
            View searchContainer, View statusLayout, View toolbar, TextView tvNoData) {
        // Hands ViewDataBinding no binding component and zero observable local fields.
        super(null, root, 0);
        this.overlay = overlay;
        this.container = container;
        // constraintLayout is the container view under a second name.
        this.constraintLayout = container;
        // filterLayout, filterPanel, spinnerContainer and linearLayout all hold the filterPanel
        // argument, so changing visibility through one name changes the view seen through all
        // four.
        this.filterLayout = filterPanel;
        this.filterPanel = filterPanel;
        this.spinnerContainer = filterPanel;
        this.linearLayout = filterPanel;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.searchContainer = searchContainer;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }
}
