// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.R;

/**
 * Binding of activity_specialities: the ten-slot list arrangement.
 */
public final class SpecialitiesBinding extends app.binding.SpecialitiesBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362944, 2);
        viewIds.put(R.id.clFilterSheet, 3);
        viewIds.put(R.id.clHeader, 4);
        viewIds.put(2131362732, 5);
        viewIds.put(R.id.rcSpecialities, 6);
        viewIds.put(2131363131, 7);
        viewIds.put(2131362729, 8);
        viewIds.put(2131361887, 9);
    }

    public SpecialitiesBinding(View root) {
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private SpecialitiesBinding(View root, Object[] bindings) {
        super(root, (View) bindings[9], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
                (ProgressBar) bindings[8], (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[6],
                (View) bindings[4], (View) bindings[3], (View) bindings[2], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
