package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Built from the root view, whose views it maps by id, or from views already resolved.
 */
public final class SwipeListContentBinding extends SwipeListBinding3 {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * No initializer, and the constructor never writes it, so it starts at 0. hasPendingBindings
     * returns false until something sets a bit.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362944, 2);
        sViewsWithIds.put(2131362924, 3);
        sViewsWithIds.put(2131362797, 4);
        sViewsWithIds.put(2131362732, 5);
        sViewsWithIds.put(2131362768, 6);
        sViewsWithIds.put(2131363131, 7);
        sViewsWithIds.put(2131362729, 8);
        sViewsWithIds.put(2131361887, 9);
    }

    public SwipeListContentBinding(View v, View headerView, ConstraintLayout contentLayout,
            LinearLayout emptyLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
            View progressView, View footerView, View toolbarView, TextView titleView) {
        super(v, headerView, contentLayout, emptyLayout, refreshLayout, recyclerView, progressView, footerView,
                toolbarView, titleView);
    }

    public SwipeListContentBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private SwipeListContentBinding(View root, Object[] bindings) {
        // The ten-slot list arrangement; the ProgressBar at slot 8 has no field here.
        this(root, (View) bindings[9], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
            (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[6], (View) bindings[4], (View) bindings[3],
            (View) bindings[2], (TextView) bindings[7]);
        dirtyFlags = -1L;
        contentLayout.setTag(null);
        emptyLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
