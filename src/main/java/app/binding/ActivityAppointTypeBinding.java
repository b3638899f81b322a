/*
 * Keeps final references to a list screen's views, so callers reach them as fields instead of
 * looking them up. The subclass passes each view once to the single constructor. Several views are
 * stored under two field names, and every such pair points at one object, so a change made through
 * either name shows on the same widget.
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
public abstract class ActivityAppointTypeBinding extends ViewDataBinding {
    public final View btnAction;
    public final View filterDivider;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvAppointmentTypes;
    public final View searchLayout;
    public final View statusFilterLayout;
    public final View toolbar;
    public final TextView noDataView;

    public ActivityAppointTypeBinding(View root, View btnAction, ConstraintLayout mainLayout, LinearLayout filterLayout,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView rvAppointmentTypes,
            View searchLayout, View statusFilterLayout, View toolbar, TextView noDataView) {
        // Hands ViewDataBinding no binding component and zero observable local fields, so this
        // base tracks no observable data.
        super(null, root, 0);
        this.btnAction = btnAction;
        // filterDivider gets no argument of its own; it is the btnAction view, so hiding one hides
        // the other.
        this.filterDivider = btnAction;
        this.mainLayout = mainLayout;
        // constraintLayout, linearLayout and swipeRefreshLayout likewise alias mainLayout,
        // filterLayout and swipeRefresh.
        this.constraintLayout = mainLayout;
        this.filterLayout = filterLayout;
        this.linearLayout = filterLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
        this.rvAppointmentTypes = rvAppointmentTypes;
        this.searchLayout = searchLayout;
        this.statusFilterLayout = statusFilterLayout;
        this.toolbar = toolbar;
        this.noDataView = noDataView;
    }
}
