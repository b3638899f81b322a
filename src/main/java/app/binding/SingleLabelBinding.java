/*
 * Binds a layout whose root at slot 0 is a ConstraintLayout. A 2-slot array is built with
 * mapBindings using the one-entry sViewsWithIds table; then the root's tag is cleared, the binding
 * is attached to the root and a first rebind is scheduled. The superclass constructor receives
 * only null, the root View and 0, and no child views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class SingleLabelBinding extends SingleLabelBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363079, 1);
    }

    public SingleLabelBinding(View v) {
        // 2 slots: the root at 0 and the single mapped view at 1.
        this(v, ViewDataBinding.mapBindings(null, v, 2, null, sViewsWithIds));
    }

    private SingleLabelBinding(View v, Object[] bindings) {
        super(null, v, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(v);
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
