// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.britetor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_change_password.
 */
public final class ChangePasswordBinding extends app.binding.ChangePasswordBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Pending-bind marker: -1 at creation, 1 once the constructor or invalidateAll runs, and 0
     * after executeBindings. hasPendingBindings counts any nonzero value as work still to do.
     */
    public long dirtyFlags = -1L;

    static {
        // Index 0 is kept for the root ScrollView, which the constructor casts, so the five ids
        // take indices 1 to 5.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.cvChangePassword, 2);
        viewIds.put(R.id.edtOldPassword, 3);
        viewIds.put(R.id.edtNewPassword, 4);
        viewIds.put(R.id.edtConfirmPassword, 5);
    }

    public ChangePasswordBinding(View root) {
        // The count 6 sizes the array that mapBindings fills (indices 0 to 5). It must stay one
        // more than the highest index in viewIds, or that view has no slot.
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private ChangePasswordBinding(View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not index order. The confirm field (5)
        // comes before the new one (4) and the old one (3).
        super(root, (MaterialCardView) bindings[2], (EditText) bindings[5], (EditText) bindings[4],
                (EditText) bindings[3], (View) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This queues executeBindings. With no variables to set, that only clears the flag back to
        // 0.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
