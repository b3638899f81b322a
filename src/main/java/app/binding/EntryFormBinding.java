/*
 * Looks up every tracked view of a large entry form in one mapBindings pass over the root, and
 * passes the views FormBindingBase needs to it as typed fields, with the root in slot 0. The
 * layout has no variables, so the dirty flag is the only binding state. The constructor and
 * invalidateAll set it to 1 and call requestRebind, hasPendingBindings tests it, and
 * executeBindings resets it to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class EntryFormBinding extends FormBindingBase {

    /**
     * Maps each view id to the slot in the mapBindings array that receives that view; the values
     * run from 1 through 120, one per key, and slot 0 is left out because the root fills it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // SparseIntArray keeps its keys sorted for binary search, so insertion order here does not
        // affect lookups; if a key were put twice, the later slot would replace the earlier one.
        viewIds.put(2131362918, 1);
        viewIds.put(2131362016, 2);
        viewIds.put(2131362099, 3);
        viewIds.put(2131361999, 4);
        viewIds.put(2131363036, 5);
        viewIds.put(2131363260, 6);
        viewIds.put(2131362014, 7);
        viewIds.put(2131363032, 8);
        viewIds.put(2131362254, 9);
        viewIds.put(2131362464, 10);
        viewIds.put(2131363212, 11);
        viewIds.put(2131362380, 12);
        viewIds.put(2131362968, 13);
        viewIds.put(2131362275, 14);
        viewIds.put(2131363206, 15);
        viewIds.put(2131362376, 16);
        viewIds.put(2131362961, 17);
        viewIds.put(2131362207, 18);
        viewIds.put(2131362962, 19);
        viewIds.put(2131362208, 20);
        viewIds.put(2131362028, 21);
        viewIds.put(2131363202, 22);
        viewIds.put(2131362375, 23);
        viewIds.put(2131362475, 24);
        viewIds.put(2131363237, 25);
        viewIds.put(2131362408, 26);
        viewIds.put(2131362478, 27);
        viewIds.put(2131363154, 28);
        viewIds.put(2131362335, 29);
        viewIds.put(2131362019, 30);
        viewIds.put(2131363149, 31);
        viewIds.put(2131362329, 32);
        viewIds.put(2131362476, 33);
        viewIds.put(2131363055, 34);
        viewIds.put(2131362271, 35);
        viewIds.put(2131363234, 36);
        viewIds.put(2131362238, 37);
        viewIds.put(2131363231, 38);
        viewIds.put(2131362397, 39);
        viewIds.put(2131363232, 40);
        viewIds.put(2131362398, 41);
        viewIds.put(2131363165, 42);
        viewIds.put(2131362350, 43);
        viewIds.put(2131363200, 44);
        viewIds.put(2131362088, 45);
        viewIds.put(2131361950, 46);
        viewIds.put(2131362153, 47);
        viewIds.put(2131362034, 48);
        viewIds.put(2131363163, 49);
        viewIds.put(2131363261, 50);
        viewIds.put(2131363080, 51);
        viewIds.put(2131363103, 52);
        viewIds.put(2131362295, 53);
        viewIds.put(2131363162, 54);
        viewIds.put(2131362346, 55);
        viewIds.put(2131361989, 56);
        viewIds.put(2131362990, 57);
        viewIds.put(2131362227, 58);
        viewIds.put(2131362473, 59);
        viewIds.put(2131362970, 60);
        viewIds.put(2131362212, 61);
        viewIds.put(2131363030, 62);
        viewIds.put(2131362253, 63);
        viewIds.put(2131363195, 64);
        viewIds.put(2131362369, 65);
        viewIds.put(2131363194, 66);
        viewIds.put(2131362368, 67);
        viewIds.put(2131363214, 68);
        viewIds.put(2131362383, 69);
        viewIds.put(2131361982, 70);
        viewIds.put(2131362971, 71);
        viewIds.put(2131362213, 72);
        viewIds.put(2131362479, 73);
        viewIds.put(2131363049, 74);
        viewIds.put(2131362266, 75);
        viewIds.put(2131363138, 76);
        viewIds.put(2131362126, 77);
        viewIds.put(2131361960, 78);
        viewIds.put(2131362115, 79);
        viewIds.put(2131362004, 80);
        viewIds.put(2131363089, 81);
        viewIds.put(2131363262, 82);
        viewIds.put(2131363233, 83);
        viewIds.put(2131362399, 84);
        viewIds.put(2131363152, 85);
        viewIds.put(2131362333, 86);
        viewIds.put(2131363091, 87);
        viewIds.put(2131362290, 88);
        viewIds.put(2131362077, 89);
        viewIds.put(2131361986, 90);
        viewIds.put(2131362984, 91);
        viewIds.put(2131363263, 92);
        viewIds.put(2131362960, 93);
        viewIds.put(2131362205, 94);
        viewIds.put(2131363230, 95);
        viewIds.put(2131362396, 96);
        viewIds.put(2131362959, 97);
        viewIds.put(2131362204, 98);
        viewIds.put(2131362985, 99);
        viewIds.put(2131362224, 100);
        viewIds.put(2131362983, 101);
        viewIds.put(2131362223, 102);
        viewIds.put(2131362092, 103);
        viewIds.put(2131361994, 104);
        viewIds.put(2131362093, 105);
        viewIds.put(2131363264, 106);
        viewIds.put(2131361993, 107);
        viewIds.put(2131363018, 108);
        viewIds.put(2131362245, 109);
        viewIds.put(2131362480, 110);
        viewIds.put(2131363052, 111);
        viewIds.put(2131362268, 112);
        viewIds.put(2131362997, 113);
        viewIds.put(2131362234, 114);
        viewIds.put(2131362124, 115);
        viewIds.put(2131362013, 116);
        viewIds.put(2131363134, 117);
        viewIds.put(2131363265, 118);
        viewIds.put(2131363132, 119);
        viewIds.put(2131362404, 120);
    }

    /**
     * -1 sets all 64 bits, and any nonzero value makes hasPendingBindings return true; the
     * constructor lowers it to 1 before the first rebind request.
     */
    public long dirtyFlags = -1;

    public EntryFormBinding(View root) {
        // mapBindings walks the view tree under root once and returns an array of 121 objects; a
        // slot whose id is not found stays null, and casting null succeeds, so super would receive
        // null for that view.
        this(root, ViewDataBinding.mapBindings(null, root, 121, null, viewIds));
    }

    /**
     * Receives the filled array from the public constructor; the casts are evaluated before super
     * runs, so a view of the wrong type throws ClassCastException here.
     */
    private EntryFormBinding(View root, Object[] objs) {
        // The count is one more than the highest slot value, 120 + 1 = 121, so objs[120] is the
        // last slot. If a higher slot value is added to viewIds, this count must rise with it.
        // The plain View in slot 1 is passed to super as the final argument.
        // The arguments must follow FormBindingBase's parameter order. Many of them share the
        // EditText or TextView type, so swapping two of them still compiles but binds the wrong
        // view.
        super(root, (CheckBox) objs[46], (CheckBox) objs[78], (ConstraintLayout) objs[2], (MaterialCardView) objs[45], (MaterialCardView) objs[77], (EditText) objs[98], (EditText) objs[94], (EditText) objs[18], (EditText) objs[20], (TextView) objs[61], (EditText) objs[72], (EditText) objs[102], (EditText) objs[100], (TextView) objs[58], (EditText) objs[114], (EditText) objs[37], (TextView) objs[109], (EditText) objs[63], (TextView) objs[9], (TextView) objs[75], (TextView) objs[112], (EditText) objs[35], (EditText) objs[14], (TextView) objs[88], (TextView) objs[53], (EditText) objs[32], (EditText) objs[86], (EditText) objs[29], (EditText) objs[55], (EditText) objs[43], (TextView) objs[67], (TextView) objs[65], (EditText) objs[23], (EditText) objs[16], (EditText) objs[12], (AppCompatSpinner) objs[69], (EditText) objs[96], (EditText) objs[39], (EditText) objs[41], (EditText) objs[84], (EditText) objs[120], (EditText) objs[26], (View) objs[1]);
        // Slot 0 is the root itself, and the cast throws ClassCastException if the layout's root
        // is not a RelativeLayout.
        RelativeLayout relativeLayout = (RelativeLayout) objs[0];
        relativeLayout.setTag(null);
        // Stores this binding on root under the data binding tag key, so the binding can be looked
        // up from the view later.
        setRootTag(root);
        // Every read and write of dirtyFlags in this class holds this binding's lock, so a flag
        // set on one thread is seen by a pass run on another.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the framework for a binding pass instead of binding right away; that pass calls
        // executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Sets the flags to 1. After this, hasPendingBindings returns true until the bindings are
        // executed.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll until the next pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only resets the flag, since there are no variables or expressions whose values would need to
     * be written to the views.
     */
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
        // Returns false, so a change reported for any field never marks this binding dirty.
        return false;
    }
}
