package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import core.BindingBase;

/**
 * Binds the card settings layout. Like the drawer binding, it holds no variables, and a rebind
 * only clears the dirty flag.
 */
public final class CardSettingsBinding extends CardSettingsBindingBase {
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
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
        // 12 slots: slot 0 is the root ConstraintLayout and slots 1 to 11 come from sViewsWithIds.
        Object[] bindings = BindingBase.mapBindings(root, 12, sViewsWithIds);
        CheckBox checkBox = (CheckBox) bindings[11];
        MaterialCardView cardView1 = (MaterialCardView) bindings[10];
        MaterialCardView cardView2 = (MaterialCardView) bindings[2];
        View view1 = (View) bindings[4];
        EditText editText = (EditText) bindings[8];
        TextView textView1 = (TextView) bindings[6];
        View view2 = (View) bindings[1];
        TextView textView2 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[7];
        TextView textView5 = (TextView) bindings[9];
        // The order must match the parameter order of CardSettingsBindingBase.
        super(root, checkBox, cardView1, cardView2, editText, textView1, view2);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marked dirty under the lock before requestRebind, so the request sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means bindings are pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
