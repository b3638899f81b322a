/*
 * Holds seven view references for a list layout, and exposes its LinearLayout under two field
 * names, container and contentLayout, both set from one argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRootBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View divider;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored unchanged; nothing here casts or checks them.
     */
    public ListRootBinding(View root, ConstraintLayout rootLayout, LinearLayout container, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, View divider, TextView titleText) {
        // Passes no binding component and zero observed fields, so field-change-driven rebinding
        // never applies.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.container = container;
        // This is the same object as container, so a change made through either name shows through
        // the other.
        this.contentLayout = container;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleText = titleText;
    }
}
