package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * The smallest list binding here, holding only a placeholder view and a RecyclerView under a
 * ConstraintLayout root.
 */
public final class SimpleListBinding extends ListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362940, 1);
        viewIds.put(2131362773, 2);
    }

    public long dirtyFlags = -1;

    public SimpleListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private SimpleListBinding(View root, Object[] objs) {
        // There are three slots. Keys fill slots 1 and 2, and slot 0, which has no key, is the
        // ConstraintLayout whose tag is cleared.
        // Slot 2 must hold a RecyclerView and slot 1 the placeholder, or the cast or the binding
        // goes wrong.
        super(root, (RecyclerView) objs[2], (View) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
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
        return false;
    }
}
