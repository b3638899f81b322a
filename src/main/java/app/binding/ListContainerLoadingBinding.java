/*
 * Binds a list layout, whose root in slot 0 is a ConstraintLayout, to the nine views
 * ListContainerBinding holds. mapBindings fills 10 slots, and the private constructor casts slots
 * 0 to 7 and slot 9 into the parent. After that, the constructor and invalidateAll set dirtyFlags
 * to 1 and schedule a rebind that only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListContainerLoadingBinding extends ListContainerBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        // Ids start at slot 2: slot 0 is the root and slot 1 has no id entry, so mapBindings can
        // fill slot 1 only from that view's binding tag.
        viewIds.put(2131362944, 2);
        viewIds.put(2131362913, 3);
        viewIds.put(2131362787, 4);
        viewIds.put(2131362732, 5);
        viewIds.put(2131362760, 6);
        viewIds.put(2131363131, 7);
        viewIds.put(2131362729, 8);
        viewIds.put(2131361887, 9);
    }

    public ListContainerLoadingBinding(View root) {
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private ListContainerLoadingBinding(View root, Object[] bindings) {
        // Slot order is not argument order: the header view comes from slot 9 and the footer view
        // from slot 2, while the empty and loading views come from slots 4 and 3.
        super(root,
                (View) bindings[9],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (SwipeRefreshLayout) bindings[5],
                (RecyclerView) bindings[6],
                (View) bindings[4],
                (View) bindings[3],
                (View) bindings[2],
                (TextView) bindings[7]);
        container.setTag(null);
        // linearContainer's tag is cleared along with the root's because that view was found by
        // its tag, not by an id.
        linearContainer.setTag(null);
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
