/*
 * Binds a fixed card layout that has no variables. The public constructor finds the layout's views
 * in the view tree. The private constructor casts those views, hands them to the settings form
 * base, then marks the binding dirty. The static block fills the id table before any instance
 * exists, so every constructor call reads a complete table. dirtyFlags records pending work: it is
 * 1 after construction or invalidateAll and 0 after executeBindings, and hasPendingBindings only
 * tests it for nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class FormCardBinding extends SettingsFormBinding
{
    // View id to bound-view index.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. Every write happens under synchronized(this) except the
     * -1 set early in the constructor, which is replaced with 1 under the lock a few steps later.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362920, 1);
        viewIdToIndex.put(2131362153, 2);
        viewIdToIndex.put(2131362008, 3);
        viewIdToIndex.put(2131363038, 4);
        viewIdToIndex.put(2131363260, 5);
        viewIdToIndex.put(2131362967, 6);
        viewIdToIndex.put(2131363235, 7);
        viewIdToIndex.put(2131363151, 8);
        viewIdToIndex.put(2131362332, 9);
        viewIdToIndex.put(2131362968, 10);
        viewIdToIndex.put(2131362286, 11);
        viewIdToIndex.put(2131363206, 12);
        viewIdToIndex.put(2131362207, 13);
        viewIdToIndex.put(2131363156, 14);
        viewIdToIndex.put(2131362208, 15);
        viewIdToIndex.put(2131362028, 16);
        viewIdToIndex.put(2131363202, 17);
        viewIdToIndex.put(2131362375, 18);
        viewIdToIndex.put(2131362473, 19);
        viewIdToIndex.put(2131363237, 20);
        viewIdToIndex.put(2131362408, 21);
        viewIdToIndex.put(2131362478, 22);
        viewIdToIndex.put(2131363154, 23);
        viewIdToIndex.put(2131362335, 24);
        viewIdToIndex.put(2131362019, 25);
        viewIdToIndex.put(2131363149, 26);
        viewIdToIndex.put(2131362329, 27);
        viewIdToIndex.put(2131362464, 28);
        viewIdToIndex.put(2131363055, 29);
        viewIdToIndex.put(2131362271, 30);
        viewIdToIndex.put(2131363214, 31);
        viewIdToIndex.put(2131362238, 32);
        viewIdToIndex.put(2131363194, 33);
        viewIdToIndex.put(2131362397, 34);
        viewIdToIndex.put(2131362027, 35);
        viewIdToIndex.put(2131363136, 36);
        viewIdToIndex.put(2131362360, 37);
        viewIdToIndex.put(2131362479, 38);
        viewIdToIndex.put(2131363008, 39);
        viewIdToIndex.put(2131362239, 40);
        viewIdToIndex.put(2131362007, 41);
        viewIdToIndex.put(2131363105, 42);
        viewIdToIndex.put(2131362298, 43);
        viewIdToIndex.put(2131362480, 44);
        viewIdToIndex.put(2131363137, 45);
        viewIdToIndex.put(2131362125, 46);
        viewIdToIndex.put(2131361959, 47);
        viewIdToIndex.put(2131363045, 48);
        viewIdToIndex.put(2131362405, 49);
        viewIdToIndex.put(2131363200, 50);
        viewIdToIndex.put(2131362088, 51);
        viewIdToIndex.put(2131361950, 52);
    }

    public FormCardBinding(View view) {
        // mapBindings walks the view tree and fills a 53-slot array. Views whose ids appear in
        // viewIdToIndex go to their mapped slot, and slot 0 receives the root. For example, the
        // view whose id maps to 52 lands in bindings[52] and becomes the first CheckBox argument.
        this(view, ViewDataBinding.mapBindings(null, view, 53, null, viewIdToIndex));
    }

    private FormCardBinding(View view, Object[] bindings) {
        // The length 53 is the highest slot, 52, plus one. Adding an entry above slot 52 means
        // raising this size.
        // Each cast must match the widget type at that slot in the layout, or construction fails
        // with ClassCastException.
        // Arguments must follow the superclass parameter order. Fifteen EditText arguments sit
        // side by side, so swapping two of them still compiles and binds the wrong view.
        super(view, (CheckBox) bindings[52], (CheckBox) bindings[47], (MaterialCardView) bindings[51], (MaterialCardView) bindings[46], (MaterialCardView) bindings[2], (EditText) bindings[13], (EditText) bindings[15], (EditText) bindings[32], (EditText) bindings[40], (EditText) bindings[30], (EditText) bindings[11], (EditText) bindings[43], (EditText) bindings[27], (EditText) bindings[9], (EditText) bindings[24], (EditText) bindings[37], (EditText) bindings[18], (EditText) bindings[34], (EditText) bindings[49], (EditText) bindings[21], (View) bindings[1], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings. Until it runs, dirtyFlags stays at 1 and hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Example: right after construction dirtyFlags is 1, so this returns true. After
     * executeBindings sets it to 0, this returns false, and invalidateAll sets it back to 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false for every field id, so nothing observed here ever triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
