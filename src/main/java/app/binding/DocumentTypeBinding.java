/*
 * Wraps a list layout's views as public final fields that are set once in the constructor and read
 * directly by screen code. Four views are published under two names each: addButton and
 * collapsibleView, rootLayout and constraintLayout, collapsibleLayout and linearLayout, and
 * swipeRefresh and swipeLayout. The class is abstract, so an instance exists only through a
 * subclass, and that subclass's caller supplies every view.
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
public abstract class DocumentTypeBinding extends ViewDataBinding {
    public final View addButton;
    public final View collapsibleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout collapsibleLayout;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeLayout;
    public final RecyclerView rvDocumentTypes;
    public final View searchLayout;
    public final View statusLayout;
    public final View toolbar;
    public final TextView emptyView;

    public DocumentTypeBinding(View root, View addButton, ConstraintLayout rootLayout, LinearLayout collapsibleLayout,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView rvDocumentTypes,
            View searchLayout, View statusLayout, View toolbar, TextView emptyView) {
        // Passes no binding component and zero as the count of observed local fields, so the base
        // class tracks no observable data here. The root becomes the binding's root view.
        super(null, root, 0);
        this.addButton = addButton;
        // collapsibleView takes the same object as addButton, so a listener or visibility change
        // made under either name lands on one view.
        this.collapsibleView = addButton;
        this.rootLayout = rootLayout;
        this.constraintLayout = rootLayout;
        this.collapsibleLayout = collapsibleLayout;
        this.linearLayout = collapsibleLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.swipeLayout = swipeRefresh;
        this.rvDocumentTypes = rvDocumentTypes;
        this.searchLayout = searchLayout;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }
}
