/*
 * Holds nine final view references of a list layout, set once from the constructor arguments, for
 * subclasses such as ListContainerLoadingBinding that map those views from an inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListContainerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View headerView;
    public final ConstraintLayout container;
    public final LinearLayout linearContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View loadingView;
    public final View footerView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores each argument as given; a null argument leaves its field null for the life of the
     * binding.
     */
    public ListContainerBinding(View root, View headerView, ConstraintLayout container, LinearLayout linearContainer, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, View emptyView, View loadingView, View footerView, TextView textView) {
        // Passes no binding component and zero observed fields, so the runtime tracks no
        // observables for this layout.
        super(null, root, 0);
        this.headerView = headerView;
        this.container = container;
        this.linearContainer = linearContainer;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.footerView = footerView;
        this.textView = textView;
    }
}
