/*
 * Binds a small edit-form layout that has no variables, using the same flow as the other bindings
 * in this package. mapBindings fills a 17-slot array from viewIds, and the private constructor
 * casts nine of those slots into BookingCodeDetailBinding's fields. It then clears the tag on the
 * root RelativeLayout in slot 0, stores itself on root, and marks itself dirty. dirtyFlags,
 * guarded by this, moves between 1 (set at construction and by invalidateAll) and 0 (set by
 * executeBindings).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class EditFormButtonBinding extends BookingCodeDetailBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131362910, 1);
        viewIds.put(2131362153, 2);
        viewIds.put(2131362008, 3);
        viewIds.put(2131363038, 4);
        viewIds.put(2131363260, 5);
        viewIds.put(2131362967, 6);
        viewIds.put(2131363003, 7);
        viewIds.put(2131363151, 8);
        viewIds.put(2131362230, 9);
        viewIds.put(2131363004, 10);
        viewIds.put(2131362091, 11);
        viewIds.put(2131361948, 12);
        viewIds.put(2131363200, 13);
        viewIds.put(2131362088, 14);
        viewIds.put(2131361950, 15);
        viewIds.put(2131361916, 16);
    }

    public EditFormButtonBinding(final View root) {
        // The highest index in viewIds is 16, so 17 slots are needed, counting slot 0 for the root
        // RelativeLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, viewIds));
    }

    private EditFormButtonBinding(final View root,
                                  final Object[] bindings) {
        // The casts depend on the layout's real widget types. Slot 16 must be a MaterialButton and
        // slot 9 an EditText, or construction throws ClassCastException.
        super(root, (MaterialButton)bindings[16], (MaterialCardView)bindings[12],
                (CheckBox)bindings[15], (MaterialCardView)bindings[14],
                (MaterialCardView)bindings[11], (MaterialCardView)bindings[2], (EditText)bindings[9],
                (View)bindings[1], (TextView)bindings[7]);
        ((RelativeLayout)bindings[0]).setTag(null);
        // Ties the binding to root so DataBindingUtil can find it later. The initial dirty flag
        // set next makes hasPendingBindings return true until the first executeBindings runs.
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
