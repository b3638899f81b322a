/*
 * Holds the views of a swipe-to-refresh list screen for subclasses, publishing several views under
 * two field names each. The constructor passes no binding component and zero observed fields to
 * ViewDataBinding and stores its nine view arguments. Aliases point to the same object, so a
 * change made through one name is seen through the other.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding3 extends ViewDataBinding {
    public final View headerView;
    public final View filterButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final LinearLayout filterLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final RecyclerView rvPatientList;
    public final View progressView;
    public final View searchHeader;
    public final View footerView;
    public final View toolbarView;

    public final View mainHeader;

    public final TextView titleView;

    public SwipeListBinding3(View v,
                           View headerView, ConstraintLayout contentLayout, LinearLayout emptyLayout,
                           SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, View progressView,
                           View footerView, View toolbarView, TextView titleView) {
        super(null, v, 0);
        this.headerView = headerView;
        // filterButton is the same view as headerView; likewise, rootLayout, swipeRefresh,
        // rvPatientList, searchHeader and mainHeader alias contentLayout, refreshLayout,
        // recyclerView, progressView and toolbarView.
        this.filterButton = headerView;
        this.contentLayout = contentLayout;
        this.rootLayout = contentLayout;
        // The emptyLayout argument is stored under the name filterLayout and has no other field.
        this.filterLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.recyclerView = recyclerView;
        this.rvPatientList = recyclerView;
        this.progressView = progressView;
        this.searchHeader = progressView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.mainHeader = toolbarView;
        this.titleView = titleView;

    }

    public static final int DEFAULT_STATE = 0;
}
