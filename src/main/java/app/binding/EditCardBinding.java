package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import layoutbinding.BindingBase;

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
        // The array has thirteen slots, 0 through 12, which is 12 + 1. Slot 0 has no key in
        // viewIds and is cast to the root ConstraintLayout further down.
        Object[] objs = BindingBase.mapBindings(root, 13, viewIds);
        MaterialButton materialButton = (MaterialButton) objs[12];
        MaterialCardView materialCardView = (MaterialCardView) objs[2];
        EditText editText = (EditText) objs[9];
        EditText editText_2 = (EditText) objs[4];
        EditText editText_3 = (EditText) objs[6];
        TextView textView = (TextView) objs[11];
        View view = (View) objs[1];
        TextView textView_2 = (TextView) objs[7];
        TextView textView_3 = (TextView) objs[3];
        TextView textView_4 = (TextView) objs[5];
        TextView textView_5 = (TextView) objs[10];
        // Slot 8 is cast inline as the final argument. The three EditText arguments share a type,
        // so their order must match AccountDetailsBinding exactly or the wrong fields are bound.
        super(root, materialCardView, editText, editText_2, editText_3, textView, view, (TextView) objs[8]);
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
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
