/*
 * Wraps a toolbar-and-list layout with a SwipeRefreshLayout and a RecyclerView. The caller finds
 * the views and passes them in, and the constructor hands them straight to
 * ReferringDoctorsBinding. Unlike the mapping bindings in this package, the constructor neither
 * reads viewIds nor registers itself on root or requests a rebind. mDirtyFlags starts at 0, so
 * hasPendingBindings returns false until invalidateAll sets it to 1 and schedules a pass. That
 * pass calls executeBindings, which clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshLoadingBinding extends ReferringDoctorsBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at the default 0, so a new instance reports no pending bindings.
     */
    public long mDirtyFlags;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131362944, 2);
        viewIds.put(2131362930, 3);
        viewIds.put(2131362792, 4);
        viewIds.put(2131362732, 5);
        viewIds.put(2131362770, 6);
        viewIds.put(2131363131, 7);
        viewIds.put(2131362729, 8);
        viewIds.put(2131361887, 9);
    }

    /**
     * Refers to the same map object as viewIds, not a copy, so a change through either name is
     * visible through both.
     */
    public static final SparseIntArray viewsWithIds = viewIds;

    /**
     * Every view is supplied by the caller. Each argument is forwarded in the same order, so
     * swapping two views of the same type would compile but bind the wrong widgets.
     */
    public SwipeRefreshLoadingBinding(final View root,
                                      final View titleTextView, final ConstraintLayout toolbarParentLayout, final LinearLayout toolbar,
                                      final ProgressBar toolbar1, final SwipeRefreshLayout filterLayout, final RecyclerView rvFilterName,
                                      final View rvFilterKey, final View backBtn, final View filterBtnNew,
                                      final TextView toolbarTitle1) {
        super(root, titleTextView, toolbarParentLayout, toolbar, toolbar1, filterLayout,
                rvFilterName, rvFilterKey, backBtn, filterBtnNew, toolbarTitle1);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
