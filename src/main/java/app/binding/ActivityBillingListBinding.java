/*
 * Holds typed references to the views of a list screen: a root ConstraintLayout, a content frame,
 * an empty-state container with its text, a loading ProgressBar, a SwipeRefreshLayout around a
 * RecyclerView, and two further plain views. A subclass finds the views and passes them to the
 * single constructor. The constructor stores each one, several under two or three field names, so
 * every name in such a group reaches the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBillingListBinding extends ViewDataBinding {

	public static final int sDefaultIndex = 0;

	public final ConstraintLayout rootLayout;

	public final FrameLayout contentFrame;

	public final LinearLayout emptyContainer;

	public final ProgressBar loadingBar;

	/**
	 * pbLoader and loadingBar are both set from the one loadingBar argument.
	 */
	public final ProgressBar pbLoader;

	/**
	 * refreshLayout, swipeRefreshLayout and refreshList all hold the same argument, so a listener
	 * set through any of them applies to one widget.
	 */
	public final SwipeRefreshLayout refreshLayout;

	public final SwipeRefreshLayout swipeRefreshLayout;

	public final SwipeRefreshLayout refreshList;

	public final RecyclerView recyclerView;

	public final View divider;

	public final View searchLayout;

	public final View toolbarLayout;

	public final TextView emptyText;

	public final TextView tvNoData;

	public ActivityBillingListBinding(final View view, final ConstraintLayout rootLayout, final FrameLayout contentFrame, final LinearLayout emptyContainer, final ProgressBar loadingBar, final SwipeRefreshLayout refreshLayout, final RecyclerView listView, final View divider, final View overlay, final TextView emptyText) {
		// Passes no binding component and sDefaultIndex (0) as the count of observable local
		// fields, so this binding tracks no fields.
		super(null, view, sDefaultIndex);
		this.rootLayout = rootLayout;
		this.contentFrame = contentFrame;
		this.emptyContainer = emptyContainer;
		this.loadingBar = loadingBar;
		this.pbLoader = loadingBar;
		this.refreshLayout = refreshLayout;
		this.swipeRefreshLayout = refreshLayout;
		this.refreshList = refreshLayout;
		this.recyclerView = listView;
		this.divider = divider;
		this.searchLayout = divider;
		// toolbarLayout takes the overlay argument, which is separate from the view that divider
		// and searchLayout share.
		this.toolbarLayout = overlay;
		this.emptyText = emptyText;
		this.tvNoData = emptyText;
	}
}
