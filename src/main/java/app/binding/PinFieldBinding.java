/*
 * Binds a PIN-entry screen layout that has no variables. mapBindings fills an 8-slot array from
 * viewIds. The private constructor passes an image view, a CirclePinField, the root
 * ConstraintLayout and a TextView to ActivityPinVerifyBinding, then clears the root's tag and
 * registers itself on root. dirtyFlags tracks a pending rebind under the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poovam.pinedittextfield.CirclePinField;

import androidx.databinding.ViewDataBinding;

import databinding.ActivityPinVerifyBinding;

public final class PinFieldBinding extends ActivityPinVerifyBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131362550, 1);
        viewIds.put(2131363221, 2);
        viewIds.put(2131362198, 3);
        viewIds.put(2131363063, 4);
        viewIds.put(2131363191, 5);
        viewIds.put(2131361905, 6);
        viewIds.put(2131363227, 7);
    }

    public PinFieldBinding(final View root) {
        // The highest mapped index is 7, giving 8 slots with the root in slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIds));
    }

    private PinFieldBinding(final View root,
                            final Object[] bindings) {
        // Slot 3 must hold the library's CirclePinField widget and slot 0 a ConstraintLayout. Any
        // mismatch with the layout throws ClassCastException here.
        super(root, (AppCompatImageView)bindings[6], (CirclePinField)bindings[3],
                (ConstraintLayout)bindings[0], (TextView)bindings[5]);
        // Removes the binding tag from the root layout after mapping, leaving the view's tag
        // empty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
