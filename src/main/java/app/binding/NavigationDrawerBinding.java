/*
 * Binds the navigation drawer layout. The public constructor maps views under root into a 25-slot
 * array using sViewsWithIds and passes eleven typed references, including the root as a
 * DrawerLayout, to the base class. It then tags the root, sets the dirty flag and requests a
 * rebind. The layout has no variables or observed fields, so executeBindings only clears
 * dirtyFlags, which hasPendingBindings reads and invalidateAll sets, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import androidx.databinding.ViewDataBinding;

public final class NavigationDrawerBinding extends DrawerContentBindingBase {
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending; -1 covers the time before the constructor sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Entry order does not matter; only the slot number ties an id to the cast of the same
        // index in the private constructor.
        sViewsWithIds.put(2131362448, 1);
        sViewsWithIds.put(2131361896, 2);
        sViewsWithIds.put(2131362817, 3);
        sViewsWithIds.put(2131362818, 4);
        sViewsWithIds.put(2131363183, 5);
        sViewsWithIds.put(2131362144, 6);
        sViewsWithIds.put(2131362562, 7);
        sViewsWithIds.put(2131362201, 8);
        sViewsWithIds.put(2131362504, 9);
        sViewsWithIds.put(2131362102, 10);
        sViewsWithIds.put(2131362551, 11);
        sViewsWithIds.put(2131363104, 12);
        sViewsWithIds.put(2131362505, 13);
        sViewsWithIds.put(2131363204, 14);
        sViewsWithIds.put(2131362137, 15);
        sViewsWithIds.put(2131362564, 16);
        sViewsWithIds.put(2131363209, 17);
        sViewsWithIds.put(2131362506, 18);
        sViewsWithIds.put(2131362131, 19);
        sViewsWithIds.put(2131362554, 20);
        sViewsWithIds.put(2131363149, 21);
        sViewsWithIds.put(2131362819, 22);
        sViewsWithIds.put(2131363222, 23);
        sViewsWithIds.put(2131361919, 24);
    }

    public NavigationDrawerBinding(View root) {
        // With a null component and null include map, no included layouts are bound, only the root
        // and the ids listed above.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
    }

    private NavigationDrawerBinding(View root, Object[] bindings) {
        // The array holds 25 slots: slot 0 is the root and slots 1 to 24 come from sViewsWithIds.
        // The size must stay above the largest index in that map.
        // Slot 0 is the root view passed in, so it is cast to DrawerLayout rather than looked up
        // by id.
        super(root, (BottomNavigationView) bindings[2], (MaterialButton) bindings[24], (CardView) bindings[10], (CardView) bindings[19], (CardView) bindings[15], (CardView) bindings[6], (DrawerLayout) bindings[0],
                (NavigationView) bindings[3], (TextView) bindings[21], (TextView) bindings[14], (TextView) bindings[23]);
        final DrawerLayout drawer = (DrawerLayout) bindings[0];
        // Clears the drawer's tag before setRootTag stores this binding on root.
        drawerLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until that pass clears the
        // flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Marks the binding dirty again and schedules a pass, which will only clear the flag.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
