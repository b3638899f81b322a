/*
 * Binds a scrolling form layout, with a root ScrollView in slot 0, to two buttons, a checkbox, two
 * edit texts and a text view held by databinding.ActivityEmailVerificationBinding. mapBindings
 * fills 15 slots, the root plus the 14 ids in viewIds, and the private constructor casts six of
 * them. With no variables, each rebind scheduled by the constructor or invalidateAll only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

public final class FormScrollBinding extends databinding.ActivityEmailVerificationBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362550, 1);
        viewIds.put(2131363075, 2);
        viewIds.put(2131363076, 3);
        viewIds.put(2131363085, 4);
        viewIds.put(2131363047, 5);
        viewIds.put(2131362263, 6);
        viewIds.put(2131361930, 7);
        viewIds.put(2131363046, 8);
        viewIds.put(2131362104, 9);
        viewIds.put(2131362420, 10);
        viewIds.put(2131363009, 11);
        viewIds.put(2131361940, 12);
        viewIds.put(2131363175, 13);
        viewIds.put(2131361962, 14);
    }

    public FormScrollBinding(View root) {
        // 15 is the root slot plus the 14 ids; the largest index, 14, is the checkbox slot.
        this(root, mapBindings(null, root, 15, null, viewIds));
    }

    private FormScrollBinding(View root, Object[] bindings) {
        // The first button is slot 7 and the second is slot 12, and the edit texts come from slots
        // 6 and 10, so swapping indices here would swap the views.
        super(root,
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[12],
                (AppCompatCheckBox) bindings[14],
                (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[10],
                (TextView) bindings[11]);
        ((ScrollView) bindings[0]).setTag(null);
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
     * Reports success for every id and stores nothing.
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
