/*
 * Gives access to a layout whose views are handed in ready-made, because the constructor forwards
 * them to UploadPhotoBinding and never calls mapBindings. The layout has no variables, so a
 * binding pass only resets the dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActionListBinding extends UploadPhotoBinding {

    /**
     * Maps each listed view id to a slot index from 1 through 14; slot 0 is not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362938, 1);
        viewIds.put(2131362129, 2);
        viewIds.put(2131363145, 3);
        viewIds.put(2131362558, 4);
        viewIds.put(2131363026, 5);
        viewIds.put(2131362081, 6);
        viewIds.put(2131363212, 7);
        viewIds.put(2131362392, 8);
        viewIds.put(2131361939, 9);
        viewIds.put(2131361938, 10);
        viewIds.put(2131362114, 11);
        viewIds.put(2131362765, 12);
        viewIds.put(2131361797, 13);
        viewIds.put(2131361887, 14);
    }

    /**
     * Refers to the same SparseIntArray instance as viewIds, so a put made through either name
     * shows in both.
     */
    public static final SparseIntArray viewsWithIds = viewIds;

    /**
     * Starts at 0 and the constructor never sets it, so hasPendingBindings returns false until
     * invalidateAll first runs.
     */
    public long dirtyFlags = 0;

    public ActionListBinding(View root, MaterialButton materialButton, MaterialButton materialButton_2, MaterialButton materialButton_3, RelativeLayout relativeLayout, MaterialCardView materialCardView, RecyclerView recyclerView, View view, TextView textView, TextView textView_2) {
        super(root, materialButton, materialButton_2, materialButton_3, relativeLayout, materialCardView, recyclerView, view, textView, textView_2);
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
        return false;
    }
}
