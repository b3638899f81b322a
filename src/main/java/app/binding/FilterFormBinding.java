/*
 * Binds a filter form whose RelativeLayout root is slot 0 of a 25-slot array built by
 * ViewDataBinding.mapBindings, with sViewsWithIds placing one view id at each of slots 1 to 24.
 * The private constructor casts fifteen slots (checkboxes, cards, text fields, a spinner, icons, a
 * ScrollView and a View) and passes them to FilterFormBindingBase. It then clears the root's tag,
 * attaches the binding to the root and schedules a first rebind. Later rebinds only reset
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class FilterFormBinding extends FilterFormBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Non-zero means a rebind is pending; the constructor and invalidateAll set it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362923, 1);
        sViewsWithIds.put(2131362715, 2);
        sViewsWithIds.put(2131362153, 3);
        sViewsWithIds.put(2131363038, 4);
        sViewsWithIds.put(2131362273, 5);
        sViewsWithIds.put(2131363136, 6);
        sViewsWithIds.put(2131362322, 7);
        sViewsWithIds.put(2131363126, 8);
        sViewsWithIds.put(2131362317, 9);
        sViewsWithIds.put(2131363134, 10);
        sViewsWithIds.put(2131362321, 11);
        sViewsWithIds.put(2131363178, 12);
        sViewsWithIds.put(2131362358, 13);
        sViewsWithIds.put(2131363166, 14);
        sViewsWithIds.put(2131362547, 15);
        sViewsWithIds.put(2131362138, 16);
        sViewsWithIds.put(2131361961, 17);
        sViewsWithIds.put(2131363177, 18);
        sViewsWithIds.put(2131362548, 19);
        sViewsWithIds.put(2131362141, 20);
        sViewsWithIds.put(2131361963, 21);
        sViewsWithIds.put(2131363200, 22);
        sViewsWithIds.put(2131362088, 23);
        sViewsWithIds.put(2131361950, 24);
    }

    public FilterFormBinding(View v) {
        // 25 covers the root at slot 0 plus the 24 table slots.
        this(v, ViewDataBinding.mapBindings(null, v, 25, null, sViewsWithIds));
    }

    private FilterFormBinding(View v, Object[] bindings) {
        // Each cast must agree with the view type in the layout, or the constructor throws
        // ClassCastException; for example, slot 2 must be a ScrollView and slot 13 an
        // AppCompatSpinner.
        super(v, (CheckBox) bindings[24], (CheckBox) bindings[17], (CheckBox) bindings[21],
                (MaterialCardView) bindings[23], (MaterialCardView) bindings[16], (MaterialCardView) bindings[20],
                (MaterialCardView) bindings[3], (EditText) bindings[9], (EditText) bindings[11],
                (TextView) bindings[7], (AppCompatSpinner) bindings[13], (ImageView) bindings[15],
                (ImageView) bindings[19], (ScrollView) bindings[2], (View) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * Every variableId is accepted and its value ignored.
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
