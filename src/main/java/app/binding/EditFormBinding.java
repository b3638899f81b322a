/*
 * Builds the binding for a tabbed edit form with a RelativeLayout root. The public constructor has
 * ViewDataBinding.mapBindings fill a 108-slot array, placing views by id through sViewsWithIds.
 * The private constructor casts 51 of the slots to their widget types and passes them to
 * TabFormBaseBinding in a fixed order. It then clears the mapping tags, attaches this binding to
 * the root and schedules a first rebind. executeBindings only clears the dirty flag, so a rebind
 * changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public final class EditFormBinding extends TabFormBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Any non-zero value means a rebind is pending; the -1 initial value is replaced by 1 before
     * the constructor returns.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 get no entry here, so the ConstraintLayouts read from them are located
        // through their data-binding tags rather than by id. The table covers slots 5 to 107, with
        // one id each.
        sViewsWithIds.put(2131362624, 5);
        sViewsWithIds.put(2131363268, 6);
        sViewsWithIds.put(2131363267, 7);
        sViewsWithIds.put(2131363266, 8);
        sViewsWithIds.put(2131362715, 9);
        sViewsWithIds.put(2131362121, 10);
        sViewsWithIds.put(2131362522, 11);
        sViewsWithIds.put(2131362555, 12);
        sViewsWithIds.put(2131363206, 13);
        sViewsWithIds.put(2131363059, 14);
        sViewsWithIds.put(2131363122, 15);
        sViewsWithIds.put(2131362002, 16);
        sViewsWithIds.put(2131362535, 17);
        sViewsWithIds.put(2131362534, 18);
        sViewsWithIds.put(2131362553, 19);
        sViewsWithIds.put(2131362541, 20);
        sViewsWithIds.put(2131362545, 21);
        sViewsWithIds.put(2131363259, 22);
        sViewsWithIds.put(2131361983, 23);
        sViewsWithIds.put(2131362576, 24);
        sViewsWithIds.put(2131363000, 25);
        sViewsWithIds.put(2131362464, 26);
        sViewsWithIds.put(2131362577, 27);
        sViewsWithIds.put(2131363081, 28);
        sViewsWithIds.put(2131362473, 29);
        sViewsWithIds.put(2131362578, 30);
        sViewsWithIds.put(2131363213, 31);
        sViewsWithIds.put(2131362863, 32);
        sViewsWithIds.put(2131362018, 33);
        sViewsWithIds.put(2131362130, 34);
        sViewsWithIds.put(2131362566, 35);
        // Each binding class keeps its own table, so an id that also appears in another binding's
        // table (as this one does) can sit at a different slot there.
        sViewsWithIds.put(2131363038, 36);
        sViewsWithIds.put(2131362273, 37);
        sViewsWithIds.put(2131362030, 38);
        sViewsWithIds.put(2131363212, 39);
        sViewsWithIds.put(2131362380, 40);
        sViewsWithIds.put(2131362480, 41);
        sViewsWithIds.put(2131363060, 42);
        sViewsWithIds.put(2131362547, 43);
        sViewsWithIds.put(2131362274, 44);
        sViewsWithIds.put(2131363116, 45);
        sViewsWithIds.put(2131362311, 46);
        sViewsWithIds.put(2131363100, 47);
        sViewsWithIds.put(2131362292, 48);
        sViewsWithIds.put(2131363107, 49);
        sViewsWithIds.put(2131362300, 50);
        sViewsWithIds.put(2131362031, 51);
        sViewsWithIds.put(2131363185, 52);
        sViewsWithIds.put(2131362365, 53);
        sViewsWithIds.put(2131362477, 54);
        sViewsWithIds.put(2131363070, 55);
        sViewsWithIds.put(2131362282, 56);
        sViewsWithIds.put(2131363157, 57);
        sViewsWithIds.put(2131362339, 58);
        sViewsWithIds.put(2131361997, 59);
        sViewsWithIds.put(2131363026, 60);
        sViewsWithIds.put(2131362251, 61);
        sViewsWithIds.put(2131362481, 62);
        sViewsWithIds.put(2131362970, 63);
        sViewsWithIds.put(2131362212, 64);
        sViewsWithIds.put(2131362482, 65);
        sViewsWithIds.put(2131363027, 66);
        sViewsWithIds.put(2131362082, 67);
        sViewsWithIds.put(2131361954, 68);
        sViewsWithIds.put(2131362965, 69);
        sViewsWithIds.put(2131362206, 70);
        sViewsWithIds.put(2131362028, 71);
        sViewsWithIds.put(2131363202, 72);
        sViewsWithIds.put(2131362375, 73);
        sViewsWithIds.put(2131362483, 74);
        sViewsWithIds.put(2131363237, 75);
        sViewsWithIds.put(2131362408, 76);
        sViewsWithIds.put(2131362478, 77);
        sViewsWithIds.put(2131363154, 78);
        sViewsWithIds.put(2131362335, 79);
        sViewsWithIds.put(2131363106, 80);
        sViewsWithIds.put(2131362299, 81);
        sViewsWithIds.put(2131362029, 82);
        sViewsWithIds.put(2131363109, 83);
        sViewsWithIds.put(2131362302, 84);
        sViewsWithIds.put(2131362475, 85);
        sViewsWithIds.put(2131363125, 86);
        sViewsWithIds.put(2131362316, 87);
        sViewsWithIds.put(2131362476, 88);
        sViewsWithIds.put(2131363108, 89);
        sViewsWithIds.put(2131362301, 90);
        sViewsWithIds.put(2131363119, 91);
        sViewsWithIds.put(2131362314, 92);
        sViewsWithIds.put(2131362001, 93);
        sViewsWithIds.put(2131363079, 94);
        sViewsWithIds.put(2131362287, 95);
        sViewsWithIds.put(2131362484, 96);
        sViewsWithIds.put(2131363229, 97);
        sViewsWithIds.put(2131362395, 98);
        sViewsWithIds.put(2131363045, 99);
        sViewsWithIds.put(2131362262, 100);
        sViewsWithIds.put(2131362000, 101);
        sViewsWithIds.put(2131363062, 102);
        sViewsWithIds.put(2131362276, 103);
        sViewsWithIds.put(2131362485, 104);
        sViewsWithIds.put(2131363042, 105);
        sViewsWithIds.put(2131362260, 106);
        sViewsWithIds.put(2131362474, 107);
    }

    public EditFormBinding(View v) {
        // 108 slots: the root at 0, the tag-located layouts at 1 to 4 and the id-mapped views at 5
        // to 107.
        this(v, ViewDataBinding.mapBindings(null, v, 108, null, sViewsWithIds));
    }

    private EditFormBinding(View v, Object[] bindings) {
        // The argument order must match the TabFormBaseBinding constructor parameters, and the
        // slots are not in sequence. For example, the first argument is the CheckBox at slot 68
        // and the last three are the Views at slots 8, 7 and 6, so moving a view to another slot
        // in the table means updating its cast here too.
        super(v, (CheckBox) bindings[68], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[2],
                (MaterialCardView) bindings[67], (EditText) bindings[70], (TextView) bindings[64],
                (TextView) bindings[61], (TextView) bindings[106], (EditText) bindings[100],
                (EditText) bindings[44], (EditText) bindings[103], (AppCompatSpinner) bindings[56],
                (EditText) bindings[95], (EditText) bindings[48], (EditText) bindings[81], (EditText) bindings[50],
                (EditText) bindings[90], (EditText) bindings[84], (EditText) bindings[46], (EditText) bindings[92],
                (EditText) bindings[87], (EditText) bindings[79], (EditText) bindings[58],
                (AppCompatSpinner) bindings[53], (EditText) bindings[73], (EditText) bindings[40],
                (EditText) bindings[98], (EditText) bindings[76], (ShapeableImageView) bindings[11],
                (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[20],
                (ImageView) bindings[21], (ImageView) bindings[43], (ImageView) bindings[19],
                (ImageView) bindings[12], (View) bindings[5], (ScrollView) bindings[9], (TabLayout) bindings[32],
                (MaterialTextView) bindings[25], (MaterialTextView) bindings[14], (MaterialTextView) bindings[28],
                (MaterialTextView) bindings[15], (MaterialTextView) bindings[13], (MaterialTextView) bindings[31],
                (View) bindings[8], (View) bindings[7], (View) bindings[6]);
        // Clears the tags of four layouts held by the superclass now that mapping is finished; the
        // root's tag is cleared right after.
        boundLayout1.setTag(null);
        boundLayout4.setTag(null);
        boundLayout3.setTag(null);
        boundLayout2.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(v);
        // Marks all bindings dirty under the lock before requestRebind, so the scheduled pass sees
        // pending work.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while dirtyFlags is non-zero; the lock keeps this read consistent
        // with the writes in executeBindings and invalidateAll.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // No view is updated here; clearing the flag is the whole rebind, so afterwards
        // hasPendingBindings returns false until invalidateAll runs.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag back to 1 and schedules a rebind, which through executeBindings only
        // clears it again.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variableId, known or not, and discards the value while reporting success.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
