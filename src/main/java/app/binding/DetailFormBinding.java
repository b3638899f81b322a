/*
 * Finds the views of a form layout by walking the root once with mapBindings, then hands eight of
 * the mapped slots to the superclass as typed fields. The layout has no variables, so the dirty
 * flag is the only binding state. The constructor and invalidateAll set it to 1 and request a
 * rebind, and executeBindings just clears it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class DetailFormBinding extends DocumentTypeDetailBinding {

    /**
     * Keys are view ids and values are the array slots mapBindings stores each found view in; slot
     * 0 has no key and holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362910, 1);
        viewIds.put(2131362153, 2);
        viewIds.put(2131362008, 3);
        viewIds.put(2131363038, 4);
        viewIds.put(2131363260, 5);
        viewIds.put(2131362967, 6);
        viewIds.put(2131363003, 7);
        viewIds.put(2131363151, 8);
        viewIds.put(2131362317, 9);
        viewIds.put(2131363115, 10);
        viewIds.put(2131362310, 11);
        viewIds.put(2131363200, 12);
        viewIds.put(2131362088, 13);
        viewIds.put(2131361950, 14);
        viewIds.put(2131361917, 15);
    }

    /**
     * -1 sets every bit, so the binding is reported pending from construction; the constructor
     * then narrows it to 1.
     */
    public long dirtyFlags = -1;

    public DetailFormBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, viewIds));
    }

    private DetailFormBinding(View root, Object[] objs) {
        // The count is 15 + 1 = 16, one more than the highest slot value in viewIds, so objs[15]
        // is the last slot.
        // The arguments must follow DetailFormBase's parameter order. The two MaterialCardView
        // arguments, slots 13 then 2, share a type, so swapping them compiles but binds the wrong
        // card.
        super(root, (MaterialButton) objs[15], (CheckBox) objs[14], (MaterialCardView) objs[13], (MaterialCardView) objs[2], (AppCompatSpinner) objs[11], (EditText) objs[9], (View) objs[1], (TextView) objs[7]);
        RelativeLayout relativeLayout = (RelativeLayout) objs[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view so the binding can later be fetched from that view.
        relativeLayout.setTag(null);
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
