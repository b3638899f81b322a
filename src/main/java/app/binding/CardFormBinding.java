/*
 * Binds a layout whose root is a RelativeLayout. The public constructor has
 * ViewDataBinding.mapBindings collect 23 views, using sViewsWithIds to place each view id at its
 * array slot. The private constructor then casts twelve of those slots and hands them to
 * ActivityAppointmentTypeDetailBinding. The layout has no variables or observed fields, so
 * dirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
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

public final class CardFormBinding extends ActivityAppointmentTypeDetailBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, and is reset to 1 in the constructor; any non-zero value
     * means bindings are pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is left out of the table because the constructor reads it as the root
        // RelativeLayout; each listed id goes to one of slots 1 to 22.
        sViewsWithIds.put(2131362910, 1);
        sViewsWithIds.put(2131362153, 2);
        sViewsWithIds.put(2131362008, 3);
        sViewsWithIds.put(2131363038, 4);
        sViewsWithIds.put(2131363260, 5);
        sViewsWithIds.put(2131362967, 6);
        sViewsWithIds.put(2131363235, 7);
        sViewsWithIds.put(2131363151, 8);
        sViewsWithIds.put(2131362332, 9);
        sViewsWithIds.put(2131362968, 10);
        sViewsWithIds.put(2131362286, 11);
        sViewsWithIds.put(2131363206, 12);
        sViewsWithIds.put(2131362207, 13);
        sViewsWithIds.put(2131363156, 14);
        sViewsWithIds.put(2131362208, 15);
        sViewsWithIds.put(2131363004, 16);
        sViewsWithIds.put(2131362091, 17);
        sViewsWithIds.put(2131361948, 18);
        sViewsWithIds.put(2131363200, 19);
        sViewsWithIds.put(2131362088, 20);
        sViewsWithIds.put(2131361950, 21);
        sViewsWithIds.put(2131361915, 22);
    }

    public CardFormBinding(View v) {
        // 23 is one more than the highest slot in sViewsWithIds (22), so every listed slot fits in
        // the array.
        this(v, ViewDataBinding.mapBindings(null, v, 23, null, sViewsWithIds));
    }

    private CardFormBinding(View v, Object[] bindings) {
        super(v, (MaterialButton) bindings[22], (MaterialCardView) bindings[18], (CheckBox) bindings[21],
                (MaterialCardView) bindings[20], (MaterialCardView) bindings[17], (MaterialCardView) bindings[2],
                (EditText) bindings[13], (EditText) bindings[15], (EditText) bindings[11], (EditText) bindings[9],
                (View) bindings[1], (TextView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's own tag has been cleared, then marks
        // everything dirty and schedules a first rebind.
        setRootTag(v);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
