/*
 * Binds a list layout using the same slot plan as RefreshListWithAdBinding, except that slots 3
 * and 4 map different ids and the views go to a different base class. The public constructor fills
 * a 10-slot array from the view tree. The private constructor casts each slot into the base
 * class's parameter order, clears the tags on the slot 0 and slot 1 views, stores this binding on
 * the root and schedules a first rebind.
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

public final class RefreshListWithImageBinding extends HospitalsBinding
{
    // View id to bound-view index.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362944, 2);
        viewIdToIndex.put(2131362921, 3);
        viewIdToIndex.put(2131362795, 4);
        viewIdToIndex.put(2131362732, 5);
        viewIdToIndex.put(2131362764, 6);
        viewIdToIndex.put(2131363131, 7);
        viewIdToIndex.put(2131362729, 8);
        viewIdToIndex.put(2131361887, 9);
    }

    public RefreshListWithImageBinding(View view) {
        // A view that is not found in the tree leaves its slot null. Casting null succeeds, so the
        // base class receives null rather than construction failing at the cast.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIdToIndex));
    }

    private RefreshListWithImageBinding(View view, Object[] bindings) {
        // The length 10 is the highest mapped slot, 9, plus one.
        // Slot order is not argument order: slot 9 is passed first and slot 7 last.
        super(view, (View)bindings[9], (ConstraintLayout)bindings[0], (LinearLayout)bindings[1], (ProgressBar)bindings[8], (SwipeRefreshLayout)bindings[5], (RecyclerView)bindings[6], (View)bindings[4], (View)bindings[3], (View)bindings[2], (TextView)bindings[7]);
        this.dirtyFlags = -1L;
        this.constraintLayout.setTag((Object)null);
        this.linearLayout.setTag((Object)null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts every variable id by returning true, without storing anything.
     */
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
