package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;

public final class ContainerBinding extends BindingBase {

    public long dirtyFlags = -1L;

    public ContainerBinding(final View view) {
        // One slot and no id table: only the root, array[0], is read, and it must be a
        // ConstraintLayout or the cast throws.
        this(view, BindingBase.mapBindings(view, 1, null));
    }

    private ContainerBinding(final View view, final Object[] array) {
        super(0, view, null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootView(view);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }
}
