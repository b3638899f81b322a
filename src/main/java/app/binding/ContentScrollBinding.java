/*
 * Binds a content layout whose root in slot 0 is a RelativeLayout, passing nine typed views to
 * ContentBaseBinding. mapBindings fills 19 slots, one for the root and 18 for the ids listed in
 * viewIds, and the private constructor casts nine of them. No variables are declared, so the dirty
 * flag set at construction and by invalidateAll is only cleared by the scheduled executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ContentScrollBinding extends ContentBaseBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362944, 1);
        viewIds.put(2131362911, 2);
        viewIds.put(2131362129, 3);
        viewIds.put(2131363145, 4);
        viewIds.put(2131362558, 5);
        viewIds.put(2131363026, 6);
        viewIds.put(2131362081, 7);
        viewIds.put(2131362021, 8);
        viewIds.put(2131363035, 9);
        viewIds.put(2131362473, 10);
        viewIds.put(2131363148, 11);
        viewIds.put(2131362467, 12);
        viewIds.put(2131363146, 13);
        viewIds.put(2131362478, 14);
        viewIds.put(2131363132, 15);
        viewIds.put(2131362766, 16);
        viewIds.put(2131361795, 17);
        viewIds.put(2131361887, 18);
    }

    public ContentScrollBinding(View root) {
        // 19 must exceed the largest slot index, 18, or mapBindings would have nowhere to put that
        // view.
        this(root, mapBindings(null, root, 19, null, viewIds));
    }

    private ContentScrollBinding(View root, Object[] bindings) {
        super(root,
                (MaterialButton) bindings[17],
                (View) bindings[18],
                (RelativeLayout) bindings[0],
                (MaterialCardView) bindings[3],
                (RecyclerView) bindings[16],
                (View) bindings[2],
                (View) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[4]);
        // Clears the tag on the inherited rootLayout view before setRootTag records this binding
        // on root.
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Any nonzero value marks a pending rebind; 1 is stored under the same lock that
            // hasPendingBindings and executeBindings take.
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
            if (dirtyFlags == 0) return false;
        }
        return true;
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
