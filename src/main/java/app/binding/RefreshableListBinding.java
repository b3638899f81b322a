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
 * Binds a swipe-refreshable list layout. Slots 0 and 1 are the two containers whose tags are
 * cleared after super returns.
 */
public final class RefreshableListBinding extends DoctorsBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362944, 2);
        viewIds.put(2131362919, 3);
        viewIds.put(2131362788, 4);
        viewIds.put(2131362732, 5);
        viewIds.put(2131362762, 6);
        viewIds.put(2131363131, 7);
        viewIds.put(2131362729, 8);
        viewIds.put(2131361887, 9);
    }

    public long dirtyFlags = -1;

    public RefreshableListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }

    private RefreshableListBinding(View root, Object[] objs) {
        // The array has ten slots, 0 through 9. viewIds fills slots 2 through 9, while slots 0 and
        // 1 have no key and go to super as the ConstraintLayout and LinearLayout.
        // The argument order must follow DoctorsBinding's parameters. The plain View slots 9, 4, 3
        // and 2 share a type, so a swap would still compile.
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
