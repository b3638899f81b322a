/*
 * Binds a scrolling form whose root in slot 0 is a ScrollView, filling the four views that
 * ActivityGaVerificationBinding takes; that parent stores each of them under two field names.
 * mapBindings fills 12 slots from viewIds. The constructor and invalidateAll set dirtyFlags to 1
 * and schedule a rebind, which only clears the flag because the layout has no variables or
 * expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import databinding.ActivityGaVerificationBinding;

public final class CheckFormScrollBinding extends ActivityGaVerificationBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362550, 1);
        viewIds.put(2131363075, 2);
        viewIds.put(2131363076, 3);
        viewIds.put(2131363085, 4);
        viewIds.put(2131363046, 5);
        viewIds.put(2131362104, 6);
        viewIds.put(2131362420, 7);
        viewIds.put(2131361940, 8);
        viewIds.put(2131363175, 9);
        viewIds.put(2131363190, 10);
        viewIds.put(2131361962, 11);
    }

    public CheckFormScrollBinding(View root) {
        this(root, mapBindings(null, root, 12, null, viewIds));
    }

    private CheckFormScrollBinding(View root, Object[] bindings) {
        // Argument order differs from slot order: the button is slot 8, the checkbox slot 11, the
        // edit text slot 7 and the text view slot 10.
        super(root,
                (MaterialButton) bindings[8],
                (CheckBox) bindings[11],
                (AppCompatEditText) bindings[7],
                (TextView) bindings[10]);
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view so the runtime can return it for that view.
        setRootTag(root);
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

    /**
     * Returns true for any id without keeping the value.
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
