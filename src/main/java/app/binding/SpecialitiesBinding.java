/*
 * Fills these view references once from a subclass's constructor. Three pairs of fields each hold
 * a single object: filterOptions and icClearSearch, contentLayout and filterPanel, and
 * reloadContent and swipeRefresh. A change made through one name of a pair shows through the
 * other.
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
public abstract class SpecialitiesBinding extends ViewDataBinding {
    public final View icClearSearch;
    /**
     * Holds the same view as icClearSearch.
     */
    public final View filterOptions;
    public final ConstraintLayout rootLayout;
    public final LinearLayout filterPanel;
    /**
     * Holds the same layout as filterPanel.
     */
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the same SwipeRefreshLayout as swipeRefresh, so stopping the refresh through either
     * name stops it for both.
     */
    public final SwipeRefreshLayout reloadContent;
    public final RecyclerView rcSpecialities;
    public final View clHeader;
    public final View clFilterSheet;
    public final View clToolbarLayout;
    public final TextView noDataText;

    public SpecialitiesBinding(View root, View icClearSearch, ConstraintLayout rootLayout, LinearLayout filterPanel,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView rcSpecialities,
            View clHeader, View clFilterSheet, View clToolbarLayout, TextView noDataText) {
        // The binding has no binding component and zero observable local fields, so it only holds
        // views and binds no data.
        super(null, root, 0);
        this.icClearSearch = icClearSearch;
        this.filterOptions = icClearSearch;
        this.rootLayout = rootLayout;
        this.filterPanel = filterPanel;
        this.contentLayout = filterPanel;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.reloadContent = swipeRefresh;
        this.rcSpecialities = rcSpecialities;
        this.clHeader = clHeader;
        this.clFilterSheet = clFilterSheet;
        this.clToolbarLayout = clToolbarLayout;
        this.noDataText = noDataText;
    }
}
