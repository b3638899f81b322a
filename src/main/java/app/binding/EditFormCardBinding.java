/*
 * Binds an editable details form that has no variables. mapBindings looks up 30 view ids in
 * viewIds and fills a 31-slot array. The private constructor passes the checkbox, cards, text
 * views and the run of EditText fields to PracticesDetailsBinding, then clears the tag on the root
 * RelativeLayout in slot 0. dirtyFlags, which is read and written only under the lock on this, is
 * set to 1 by the constructor and invalidateAll, cleared by executeBindings, and tested by
 * hasPendingBindings. executeBindings does nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class EditFormCardBinding extends PracticesDetailsBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131362928, 1);
        viewIds.put(2131362153, 2);
        viewIds.put(2131363038, 3);
        viewIds.put(2131362273, 4);
        viewIds.put(2131363003, 5);
        viewIds.put(2131362406, 6);
        viewIds.put(2131363126, 7);
        viewIds.put(2131362323, 8);
        viewIds.put(2131362967, 9);
        viewIds.put(2131362209, 10);
        viewIds.put(2131362968, 11);
        viewIds.put(2131362210, 12);
        viewIds.put(2131362028, 13);
        viewIds.put(2131363202, 14);
        viewIds.put(2131362375, 15);
        viewIds.put(2131362473, 16);
        viewIds.put(2131363237, 17);
        viewIds.put(2131362408, 18);
        viewIds.put(2131362478, 19);
        viewIds.put(2131363154, 20);
        viewIds.put(2131362335, 21);
        viewIds.put(2131362019, 22);
        viewIds.put(2131363149, 23);
        viewIds.put(2131362329, 24);
        viewIds.put(2131362464, 25);
        viewIds.put(2131363055, 26);
        viewIds.put(2131362271, 27);
        viewIds.put(2131363200, 28);
        viewIds.put(2131362088, 29);
        viewIds.put(2131361950, 30);
    }

    public EditFormCardBinding(final View root) {
        // The indices in viewIds run from 1 to 30, so 31 slots hold them together with the root in
        // slot 0. Adding a view means adding both an entry and a larger count.
        this(root, ViewDataBinding.mapBindings(null, root, 31, null, viewIds));
    }

    private EditFormCardBinding(final View root,
                                final Object[] bindings) {
        // Most of these slots must hold EditText views (for example slots 10, 12 and 27). A layout
        // change that swaps one of them for another widget type makes this cast fail at
        // construction.
        super(root, (CheckBox)bindings[30], (MaterialCardView)bindings[29],
                (MaterialCardView)bindings[2], (EditText)bindings[10], (EditText)bindings[12],
                (EditText)bindings[27], (EditText)bindings[8], (EditText)bindings[24],
                (EditText)bindings[21], (EditText)bindings[15], (TextView)bindings[6],
                (EditText)bindings[18], (View)bindings[1]);
        ((RelativeLayout)bindings[0]).setTag(null);
        // Registers this binding on root. The dirty flag set next lets hasPendingBindings report
        // true until executeBindings runs.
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
