/*
 * Binds a layout made of a single root ConstraintLayout that declares no variables. The public
 * constructor maps the view, keeps the root and runs one empty binding pass. After that, the only
 * state is dirtyFlags: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends ViewDataBinding {

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor
     * stores 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    /** The root view (the splash screen's whole layout). */
    public final ConstraintLayout rootLayout;

    public ContainerBinding(final View view) {
        // Asks mapBindings for one slot, and the private constructor reads slot 0 as the root.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private ContainerBinding(final View view, final Object[] array) {
        super(null, view, 0);
        this.rootLayout = (ConstraintLayout) array[0];
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
