/*
 * Binds a refresh-list layout with no variables by passing already-found views straight to its
 * base class. Unlike the bindings here that build from a root View, it has no constructor that
 * calls mapBindings, and it never calls requestRebind itself. As a result dirtyFlags starts at 0,
 * and hasPendingBindings returns false until invalidateAll sets it to 1.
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

public final class RefreshListBinding extends ListRootBinding
{
    // View id to bound-view index.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362794, 2);
        viewIdToIndex.put(2131362732, 3);
        viewIdToIndex.put(2131362763, 4);
        viewIdToIndex.put(2131363131, 5);
        viewIdToIndex.put(2131362729, 6);
    }

    /**
     * viewsWithIds is the same SparseIntArray object as viewIdToIndex, not a copy. It is assigned
     * after the static block, so it sees all five entries, and a put through either name shows in
     * both.
     */
    public static final SparseIntArray viewsWithIds = viewIdToIndex;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Takes views by position. The two View arguments, view and view2, share a type, so swapping
     * them still compiles.
     */
    public RefreshListBinding(final View view, final ConstraintLayout constraintLayout, final LinearLayout linearLayout, final ProgressBar progressBar, final SwipeRefreshLayout swipeRefreshLayout, final RecyclerView recyclerView, final View view2, final TextView textView) {
        super(view, constraintLayout, linearLayout, progressBar, swipeRefreshLayout, recyclerView, view2, textView);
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
