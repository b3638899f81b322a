/*
 * Binds a scrolling layout, with a root ScrollView in slot 0, to a button, two radio buttons and
 * their radio group for ActivityEmailOrSmsVerificationBinding. mapBindings fills 9 slots, the root
 * plus the eight ids in viewIds, and the private constructor casts four of them. With no
 * variables, the rebind scheduled on construction or by invalidateAll only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import databinding.ActivityEmailOrSmsVerificationBinding;

public final class RadioScrollBinding extends ActivityEmailOrSmsVerificationBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362550, 1);
        viewIds.put(2131363075, 2);
        viewIds.put(2131363076, 3);
        viewIds.put(2131363085, 4);
        viewIds.put(2131362746, 5);
        viewIds.put(2131362737, 6);
        viewIds.put(2131362735, 7);
        viewIds.put(2131361929, 8);
    }

    public RadioScrollBinding(View root) {
        this(root, mapBindings(null, root, 9, null, viewIds));
    }

    private RadioScrollBinding(View root, Object[] bindings) {
        // Arguments run from slot 8 down to slot 5: the button, then the radio buttons in slots 7
        // and 6, then the group.
        super(root,
                (MaterialButton) bindings[8],
                (RadioButton) bindings[7],
                (RadioButton) bindings[6],
                (RadioGroup) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The lock matters for a long, whose unsynchronized writes Java does not promise to be
        // atomic.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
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
