package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a swipe-refreshable list with the same slot layout as RefreshableListBinding but a
 * different set of keys.
 */
public final class SwipeListBinding extends DocumentTypeBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362944, 2);
        viewIds.put(2131362914, 3);
        viewIds.put(2131362793, 4);
        viewIds.put(2131362732, 5);
        viewIds.put(2131362764, 6);
        viewIds.put(2131363131, 7);
        viewIds.put(2131362729, 8);
        viewIds.put(2131361887, 9);
    }

    public long dirtyFlags = -1;

    public SwipeListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }

    private SwipeListBinding(View root, Object[] objs) {
        // The array has ten slots. viewIds fills slots 2 through 9, and slots 0 and 1 have no key
        // but are still cast and passed to super.
        // The argument order must follow ViewWrapper's parameters. The four plain View slots share
        // a type, so swapping them compiles but binds the wrong view.
        super(root, (View) objs[9], (ConstraintLayout) objs[0], (LinearLayout) objs[1], (ProgressBar) objs[8], (SwipeRefreshLayout) objs[5], (RecyclerView) objs[6], (View) objs[4], (View) objs[3], (View) objs[2], (TextView) objs[7]);
        constraintLayout.setTag(null);
        linearLayout.setTag(null);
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
