/*
 * Binds a large form layout whose root is a RelativeLayout holding a ScrollView. The root is
 * scanned once against 123 id entries, and the spinners, text fields, checkboxes, images, a
 * RecyclerView and other views found are handed to FormBaseBinding. One dirty flag is set by
 * construction and invalidateAll, each followed by a rebind request, and executeBindings clears it
 * without binding anything else.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no variables or observable fields of its own, so the only state it adds to the views
 * FormBaseBinding receives is the dirty flag.
 */
public final class ProfileFormBinding extends FormBaseBinding {

    // Maps view ids to their index in the mapped bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Entries run from index 1 to 123, one after another in order. Index 0 is absent because
        // the RelativeLayout root is located by its binding tag rather than by id.
        viewIdIndex.put(2131362908, 1);
        viewIdIndex.put(2131362784, 2);
        viewIdIndex.put(2131362128, 3);
        viewIdIndex.put(2131363038, 4);
        viewIdIndex.put(2131362558, 5);
        viewIdIndex.put(2131362273, 6);
        viewIdIndex.put(2131363150, 7);
        viewIdIndex.put(2131362330, 8);
        viewIdIndex.put(2131363070, 9);
        viewIdIndex.put(2131362281, 10);
        viewIdIndex.put(2131363026, 11);
        viewIdIndex.put(2131362251, 12);
        viewIdIndex.put(2131363112, 13);
        viewIdIndex.put(2131362306, 14);
        viewIdIndex.put(2131363118, 15);
        viewIdIndex.put(2131362313, 16);
        viewIdIndex.put(2131363073, 17);
        viewIdIndex.put(2131362284, 18);
        viewIdIndex.put(2131362972, 19);
        viewIdIndex.put(2131362002, 20);
        viewIdIndex.put(2131362589, 21);
        viewIdIndex.put(2131362535, 22);
        viewIdIndex.put(2131362534, 23);
        viewIdIndex.put(2131362553, 24);
        viewIdIndex.put(2131362541, 25);
        viewIdIndex.put(2131362545, 26);
        viewIdIndex.put(2131363260, 27);
        viewIdIndex.put(2131361983, 28);
        viewIdIndex.put(2131362578, 29);
        viewIdIndex.put(2131363213, 30);
        viewIdIndex.put(2131362488, 31);
        viewIdIndex.put(2131362576, 32);
        viewIdIndex.put(2131363000, 33);
        viewIdIndex.put(2131362487, 34);
        viewIdIndex.put(2131362577, 35);
        viewIdIndex.put(2131363081, 36);
        viewIdIndex.put(2131362072, 37);
        viewIdIndex.put(2131361984, 38);
        viewIdIndex.put(2131363163, 39);
        viewIdIndex.put(2131363261, 40);
        viewIdIndex.put(2131363103, 41);
        viewIdIndex.put(2131362295, 42);
        viewIdIndex.put(2131363033, 43);
        viewIdIndex.put(2131362255, 44);
        viewIdIndex.put(2131362559, 45);
        viewIdIndex.put(2131361989, 46);
        viewIdIndex.put(2131362990, 47);
        viewIdIndex.put(2131362244, 48);
        viewIdIndex.put(2131362466, 49);
        viewIdIndex.put(2131362970, 50);
        viewIdIndex.put(2131362378, 51);
        viewIdIndex.put(2131362037, 52);
        viewIdIndex.put(2131362978, 53);
        viewIdIndex.put(2131362219, 54);
        viewIdIndex.put(2131362468, 55);
        viewIdIndex.put(2131363117, 56);
        viewIdIndex.put(2131362312, 57);
        viewIdIndex.put(2131361988, 58);
        viewIdIndex.put(2131362987, 59);
        viewIdIndex.put(2131362226, 60);
        viewIdIndex.put(2131362471, 61);
        viewIdIndex.put(2131363056, 62);
        viewIdIndex.put(2131362272, 63);
        viewIdIndex.put(2131362991, 64);
        viewIdIndex.put(2131362228, 65);
        viewIdIndex.put(2131362992, 66);
        viewIdIndex.put(2131362229, 67);
        // Index 68 feeds the Group passed first to FormBaseBinding, so changing this index means
        // changing that cast in the constructor too.
        viewIdIndex.put(2131361811, 68);
        viewIdIndex.put(2131363007, 69);
        viewIdIndex.put(2131362237, 70);
        viewIdIndex.put(2131362993, 71);
        viewIdIndex.put(2131362231, 72);
        viewIdIndex.put(2131361985, 73);
        viewIdIndex.put(2131363143, 74);
        viewIdIndex.put(2131362325, 75);
        viewIdIndex.put(2131362486, 76);
        viewIdIndex.put(2131363142, 77);
        viewIdIndex.put(2131362324, 78);
        viewIdIndex.put(2131362140, 79);
        viewIdIndex.put(2131363169, 80);
        viewIdIndex.put(2131363259, 81);
        viewIdIndex.put(2131363158, 82);
        viewIdIndex.put(2131362155, 83);
        viewIdIndex.put(2131362340, 84);
        viewIdIndex.put(2131363161, 85);
        viewIdIndex.put(2131363172, 86);
        viewIdIndex.put(2131362963, 87);
        viewIdIndex.put(2131362355, 88);
        viewIdIndex.put(2131362560, 89);
        viewIdIndex.put(2131362021, 90);
        viewIdIndex.put(2131363168, 91);
        viewIdIndex.put(2131362353, 92);
        viewIdIndex.put(2131362473, 93);
        viewIdIndex.put(2131363148, 94);
        viewIdIndex.put(2131362328, 95);
        viewIdIndex.put(2131362478, 96);
        viewIdIndex.put(2131363053, 97);
        viewIdIndex.put(2131362269, 98);
        viewIdIndex.put(2131363174, 99);
        viewIdIndex.put(2131363050, 100);
        viewIdIndex.put(2131362357, 101);
        viewIdIndex.put(2131362561, 102);
        viewIdIndex.put(2131362025, 103);
        viewIdIndex.put(2131363193, 104);
        viewIdIndex.put(2131362085, 105);
        viewIdIndex.put(2131361966, 106);
        viewIdIndex.put(2131362479, 107);
        viewIdIndex.put(2131363200, 108);
        viewIdIndex.put(2131362086, 109);
        viewIdIndex.put(2131361967, 110);
        viewIdIndex.put(2131362124, 111);
        viewIdIndex.put(2131363134, 112);
        viewIdIndex.put(2131363278, 113);
        viewIdIndex.put(2131362319, 114);
        viewIdIndex.put(2131362117, 115);
        viewIdIndex.put(2131363094, 116);
        viewIdIndex.put(2131363277, 117);
        viewIdIndex.put(2131362005, 118);
        viewIdIndex.put(2131363003, 119);
        viewIdIndex.put(2131362484, 120);
        viewIdIndex.put(2131363132, 121);
        viewIdIndex.put(2131362766, 122);
        // Index 123 holds the MaterialButton passed second to the superclass; as the highest index
        // it fixes the array size of 124 used below.
        viewIdIndex.put(2131361914, 123);
    }

    /**
     * Any nonzero value means a rebind is pending; it is only read or written while holding this
     * object's monitor.
     */
    public long dirtyFlags = -1L;

    public ProfileFormBinding(View root) {
        // 124 is one more than the highest index (123), because mapBindings stores each found view
        // at its mapped index; a new entry at 124 or above needs this count raised with it.
        this(root, ViewDataBinding.mapBindings(null, root, 124, null, viewIdIndex));
    }

    // Receives the views mapped once from the root, indexed as in viewIdIndex.
    private ProfileFormBinding(View root, Object[] bindings) {
        // Arguments follow the order of FormBaseBinding's parameters, not index order: the first
        // is slot 68 cast to Group and the second is slot 123 cast to MaterialButton. A swapped
        // pair casts the wrong view and either throws ClassCastException or stores the wrong view.
        // After the superclass has the views, the root's binding tag at slot 0 is cleared.
        super(root,
                (Group) bindings[68],
                (MaterialButton) bindings[123],
                (CheckBox) bindings[106],
                (MaterialCardView) bindings[105],
                (TextView) bindings[54],
                (AppCompatSpinner) bindings[60],
                (TextView) bindings[65],
                (TextView) bindings[67],
                (TextView) bindings[72],
                (TextView) bindings[70],
                (TextView) bindings[48],
                (TextView) bindings[12],
                (TextView) bindings[44],
                (TextView) bindings[98],
                (AppCompatSpinner) bindings[63],
                (TextView) bindings[10],
                (TextView) bindings[18],
                (AppCompatSpinner) bindings[42],
                (TextView) bindings[14],
                (EditText) bindings[57],
                (TextView) bindings[16],
                (EditText) bindings[114],
                (TextView) bindings[78],
                (TextView) bindings[75],
                (EditText) bindings[95],
                (TextView) bindings[8],
                (TextView) bindings[92],
                (TextView) bindings[88],
                (TextView) bindings[101],
                (TextView) bindings[51],
                (ImageView) bindings[23],
                (ImageView) bindings[22],
                (ImageView) bindings[25],
                (ImageView) bindings[26],
                (ImageView) bindings[24],
                (ImageView) bindings[5],
                (ImageView) bindings[45],
                (ImageView) bindings[89],
                (ImageView) bindings[102],
                (RecyclerView) bindings[122],
                (ScrollView) bindings[2],
                (View) bindings[1],
                (TextView) bindings[87],
                (MaterialTextView) bindings[33],
                (TextView) bindings[100],
                (MaterialTextView) bindings[36],
                (TextView) bindings[85],
                (MaterialTextView) bindings[30]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        synchronized(this) {
            // Bit 0x1 marks everything invalid; the rebind requested next clears it through
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until that
        // pass runs.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // After this, hasPendingBindings returns true.
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that will clear the flag again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll and false once executeBindings has run: a
            // flag of 1 gives true and 0 gives false.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is all this pass does.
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
        // Returns false because no observable field is registered, so a field change never marks
        // this binding dirty.
        return false;
    }
}
