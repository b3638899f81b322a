/*
 * Binds a screen whose root is a ScrollView. It hands a MaterialButton (slot 6) and a TextView
 * (slot 8) from a 10-slot mapBindings array to ActivityAskAuthenticationBinding, which also
 * exposes them as btnGoogleAuth and btnSmsAuth. After construction the root is untagged and
 * attached to this binding, and a rebind is scheduled; that rebind clears dirtyFlags and changes
 * no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

import databinding.ActivityAskAuthenticationBinding;

public final class ScrollButtonBinding extends ActivityAskAuthenticationBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 and is set to 1 by the constructor; any non-zero value makes hasPendingBindings
     * true.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362550, 1);
        sViewsWithIds.put(2131363075, 2);
        sViewsWithIds.put(2131363076, 3);
        sViewsWithIds.put(2131363085, 4);
        sViewsWithIds.put(2131363086, 5);
        sViewsWithIds.put(2131361933, 6);
        sViewsWithIds.put(2131363141, 7);
        sViewsWithIds.put(2131363184, 8);
        sViewsWithIds.put(2131363087, 9);
    }

    public ScrollButtonBinding(View v) {
        // 10 slots: the root at 0 plus table slots 1 to 9.
        this(v, ViewDataBinding.mapBindings(null, v, 10, null, sViewsWithIds));
    }

    private ScrollButtonBinding(View v, Object[] bindings) {
        // Slot 6 must hold a MaterialButton and slot 8 a TextView; otherwise the casts throw
        // ClassCastException.
        super(v, (MaterialButton) bindings[6], (TextView) bindings[8]);
        ((ScrollView) bindings[0]).setTag(null);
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
