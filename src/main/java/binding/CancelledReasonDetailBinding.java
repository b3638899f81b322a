// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.britetor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_cancelled_reason_detail.
 */
public final class CancelledReasonDetailBinding extends app.binding.CancelledReasonDetailBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set and is set to 1 in the constructor, so one bind is pending after
     * construction; 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id maps to a slot of the bindings array, 1 to 7; slot 0 is the root ScrollView,
        // which is cast as such in the constructor and needs no entry here.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.cvUserDetailActivity, 2);
        viewIds.put(R.id.etCode, 3);
        viewIds.put(R.id.etName, 4);
        viewIds.put(R.id.inputBox, 5);
        viewIds.put(R.id.cbActive, 6);
        viewIds.put(R.id.btnAction, 7);
    }

    public CancelledReasonDetailBinding(View root) {
        // Asks for 8 slots: the root at 0 plus the seven ids above.
        this(root, mapBindings(null, root, 8, null, viewIds));
    }

    private CancelledReasonDetailBinding(View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not by slot number, so a new
        // view needs both a viewIds entry and its place in this call.
        super(root, (MaterialButton) bindings[7], (CheckBox) bindings[6], (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[2], (EditText) bindings[4], (View) bindings[1],
                (TextView) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets data binding find this binding again from the root view.
        setRootTag(root);
        // Every read and write of dirtyFlags locks on this, so the flag stays consistent between
        // requestRebind and executeBindings.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag.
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
        // True from construction or invalidateAll until executeBindings next runs.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions there is nothing to write to the views, so clearing
            // the flag is the whole bind.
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
