/*
 * Concrete binding for the swipe list layout that takes its views ready-made from the caller
 * instead of mapping them, and forwards all nine to SwipeListBinding3. sViewsWithIds, also
 * published as viewsWithIds, maps eight view ids to slots 2 to 9. Pending state is kept in
 * dirtyFlags, which only invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListContentBinding extends SwipeListBinding3 {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * There is no initializer and no write in the constructor, so it starts at 0.
     * hasPendingBindings therefore returns false, and no rebind is requested, until invalidateAll
     * sets it to 1.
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

    /**
     * Same array object as sViewsWithIds, so a put through either name changes both.
     */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    public SwipeListContentBinding(View v, View headerView, ConstraintLayout contentLayout,
            LinearLayout emptyLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
            View progressView, View footerView, View toolbarView, TextView titleView) {
        super(v, headerView, contentLayout, emptyLayout, refreshLayout, recyclerView, progressView, footerView,
                toolbarView, titleView);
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
