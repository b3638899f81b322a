/*
 * Binds a small card layout with no variables. A 3-slot array is filled from the view tree, and
 * slot 1 is handed to the base as rootView. The slot 0 view is untagged before a first rebind is
 * scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class SingleTextCardBinding extends SimpleTextBinding
{
    // View id to bound-view index.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362917, 1);
        viewIdToIndex.put(2131362885, 2);
    }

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

    public SingleTextCardBinding(View view) {
        // The ids map to slots 1 and 2, and slot 0 is the layout root, so the array length is 3.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, SingleTextCardBinding.viewIdToIndex));
    }

    private SingleTextCardBinding(View view, Object[] mapBindings) {
        // rootView receives the view in slot 1, which is not the layout root passed as view.
        super(view, (View)mapBindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Sets the flag to 1, so hasPendingBindings returns true until the scheduled rebind runs.
     */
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
