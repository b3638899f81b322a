/*
 * Binds a toolbar-and-list screen built around a SwipeRefreshLayout and a RecyclerView, with no
 * variables. mapBindings fills a 10-slot array, and the private constructor hands the typed views
 * to BookingCodeBinding. It then clears the tags of the root ConstraintLayout and of
 * primarySection and registers itself on root. mDirtyFlags, locked on this, is the pending-rebind
 * marker: 1 after construction or invalidateAll, and 0 after executeBindings.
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

import androidx.databinding.ViewDataBinding;

public final class SwipeRefreshListBinding extends BookingCodeBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending. The constructor replaces the starting value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131362944, 2);
        viewIds.put(2131362914, 3);
        viewIds.put(2131362793, 4);
        viewIds.put(2131362732, 5);
        viewIds.put(2131362764, 6);
        viewIds.put(2131363131, 7);
        viewIds.put(2131362729, 8);
        viewIds.put(2131361887, 9);
    }


    public SwipeRefreshListBinding(final View root) {
        // The highest index is 9, so 10 slots are needed.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }

    private SwipeRefreshListBinding(final View root,
                                    final Object[] bindings) {
        // The slot order decides which view fills each superclass field. Slot 5 must be the
        // SwipeRefreshLayout, slot 6 the RecyclerView and slot 8 the ProgressBar.
        super(root, (View)bindings[9], (ConstraintLayout)bindings[0], (LinearLayout)bindings[1],
                (ProgressBar)bindings[8], (SwipeRefreshLayout)bindings[5], (RecyclerView)bindings[6],
                (View)bindings[4], (View)bindings[3], (View)bindings[2], (TextView)bindings[7]);
        this.rootLayout.setTag(null);
        // primarySection also carries a binding tag, because it is found without an id entry, so
        // its tag is cleared as well.
        this.primarySection.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
