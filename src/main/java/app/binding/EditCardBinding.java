package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds an editable card. Twelve views are mapped, and the ConstraintLayout in slot 0 is the only
 * one whose tag is cleared.
 */
public final class EditCardBinding extends AccountDetailsBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362939, 1);
        viewIds.put(2131362153, 2);
        viewIds.put(2131363059, 3);
        viewIds.put(2131362273, 4);
        viewIds.put(2131363206, 5);
        viewIds.put(2131362376, 6);
        viewIds.put(2131363045, 7);
        viewIds.put(2131363228, 8);
        viewIds.put(2131362262, 9);
        viewIds.put(2131363211, 10);
        viewIds.put(2131362379, 11);
        viewIds.put(2131361934, 12);
    }

    public long dirtyFlags = -1;

    public EditCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIds));
    }

    private EditCardBinding(View root, Object[] objs) {
        // The array has thirteen slots, 0 through 12, which is 12 + 1. Slot 0 has no key in
        // viewIds and is cast to the root ConstraintLayout further down.
        // Slot 8 is cast inline as the final argument. The three EditText arguments share a type,
        // so their order must match AccountDetailsBinding exactly or the wrong fields are bound.
        super(root, (MaterialCardView) objs[2], (EditText) objs[9], (EditText) objs[4], (EditText) objs[6], (TextView) objs[11], (View) objs[1], (TextView) objs[8]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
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
