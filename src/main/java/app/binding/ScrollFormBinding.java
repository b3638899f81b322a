/*
 * Looks up the views of a form whose root is a ScrollView in one mapBindings pass, and hands eight
 * of them to VerificationBinding as typed fields. The layout has no variables, so binding state is
 * just dirtyFlags. The constructor and invalidateAll set it to 1 and request a rebind, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public final class ScrollFormBinding extends VerificationBinding {

    /**
     * Keys are view ids and values are the slots each found view lands in, from 1 through 14; slot
     * 0 has no key because the root fills it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362550, 1);
        viewIds.put(2131363075, 2);
        viewIds.put(2131363076, 3);
        viewIds.put(2131363085, 4);
        viewIds.put(2131363046, 5);
        viewIds.put(2131362104, 6);
        viewIds.put(2131362420, 7);
        viewIds.put(2131363009, 8);
        viewIds.put(2131361940, 9);
        viewIds.put(2131361924, 10);
        viewIds.put(2131362023, 11);
        viewIds.put(2131363175, 12);
        viewIds.put(2131361962, 13);
        viewIds.put(2131363190, 14);
    }

    /**
     * -1 makes hasPendingBindings true from construction; the constructor then sets it to 1.
     */
    public long dirtyFlags = -1;

    public ScrollFormBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, viewIds));
    }

    private ScrollFormBinding(View root, Object[] objs) {
        // The count is 14 + 1 = 15, matching the highest slot value in viewIds, so objs[14] is the
        // last slot.
        // Slot 14 is cast inline as the last argument. The two MaterialButton arguments, slots 10
        // then 9, and the TextView arguments share types, so their order must match BillingItem's
        // parameters.
        super(root, (MaterialButton) objs[10], (MaterialButton) objs[9], (CheckBox) objs[13], (AppCompatEditText) objs[7], (TextView) objs[8], (TextView) objs[5], (TextView) objs[4], (TextView) objs[14]);
        // The cast of slot 0 throws ClassCastException if the layout's root is not a ScrollView.
        ScrollView scrollView = (ScrollView) objs[0];
        scrollView.setTag(null);
        // Stores this binding on root under the data binding tag key, so it can be looked up from
        // the view.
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

    /**
     * Only clears the flag, as there are no values to push into the views.
     */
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
