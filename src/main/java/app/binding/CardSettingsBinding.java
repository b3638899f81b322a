/*
 * Binds the card settings layout. The public constructor maps the inflated tree into an array by
 * view id and hands six typed views to the base class. It then tags the root, marks the binding
 * dirty and asks for a rebind. The layout has no variables or observed fields, so executeBindings
 * only clears dirtyFlags. hasPendingBindings reads that flag and invalidateAll sets it, each under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class CardSettingsBinding extends CardSettingsBindingBase {
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value counts as pending, so -1 reads as dirty until the constructor replaces it
     * with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Each entry ties a view id to the bindings slot that the private constructor casts, so a
        // slot number here must match the cast of the same index.
        sViewsWithIds.put(2131362935, 1);
        sViewsWithIds.put(2131362153, 2);
        sViewsWithIds.put(2131363038, 3);
        sViewsWithIds.put(2131362273, 4);
        sViewsWithIds.put(2131363003, 5);
        sViewsWithIds.put(2131362376, 6);
        sViewsWithIds.put(2131363126, 7);
        sViewsWithIds.put(2131362317, 8);
        sViewsWithIds.put(2131363200, 9);
        sViewsWithIds.put(2131362088, 10);
        sViewsWithIds.put(2131361950, 11);
    }

    public CardSettingsBinding(View root) {
        // The null component and null include map mean no nested layout bindings are resolved,
        // only views whose ids appear in sViewsWithIds plus the root.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private CardSettingsBinding(View root, Object[] bindings) {
        // 12 slots: slot 0 is the root ConstraintLayout and slots 1 to 11 come from sViewsWithIds.
        // The order must match the parameter order of CardSettingsBindingBase.
        super(root, (CheckBox) bindings[11], (MaterialCardView) bindings[10], (MaterialCardView) bindings[2], (EditText) bindings[8], (TextView) bindings[6], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag after the layout's tag was cleared, so the binding
        // can later be found from the view.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true because
        // dirtyFlags is 1.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
