/*
 * Binds a scrolling form layout, with a root ScrollView in slot 0, to a button, two edit texts and
 * a text view defined by ActivityForgotPasswordBinding, which stores the button and the text view
 * under two names each. mapBindings fills 11 slots from viewIds. dirtyFlags, guarded by this
 * object's lock, is set to 1 on construction and by invalidateAll, and the scheduled
 * executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import databinding.ActivityForgotPasswordBinding;

public final class EditFormScrollBinding extends ActivityForgotPasswordBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362550, 1);
        viewIds.put(2131363189, 2);
        viewIds.put(2131363082, 3);
        viewIds.put(2131362111, 4);
        viewIds.put(2131362421, 5);
        viewIds.put(2131363045, 6);
        viewIds.put(2131362103, 7);
        viewIds.put(2131362419, 8);
        viewIds.put(2131361931, 9);
        viewIds.put(2131363244, 10);
    }

    public EditFormScrollBinding(View root) {
        this(root, mapBindings(null, root, 11, null, viewIds));
    }

    private EditFormScrollBinding(View root, Object[] bindings) {
        // Slots 9, 8, 5 and 10 reach the parent in that order: the button, the first input, the
        // second input and the text view.
        super(root,
                (MaterialButton) bindings[9],
                (AppCompatEditText) bindings[8],
                (AppCompatEditText) bindings[5],
                (TextView) bindings[10]);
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
            // Both -1, the initial value, and 1 report pending bindings.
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
        // Returns false because no observable fields are registered.
        return false;
    }
}
