/*
 * Binds a large form layout whose root is a RelativeLayout. Class loading fills viewIdIndex, and
 * the public constructor hands that table to mapBindings, which returns a 168-slot array. The
 * private constructor then casts chosen slots and passes them to the FormFieldsBinding
 * constructor. After that, the only mutable state is dirtyFlags, guarded by this object's monitor:
 * the constructor and invalidateAll set it to 1, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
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

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class FormBindingImpl extends FormFieldsBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Begins at -1 so every bit reads as dirty before construction ends. The shown code only ever
     * stores -1, 1 or 0, so any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot indices run upward from 1 with no gaps. A repeated id would replace its earlier
        // SparseIntArray entry, leaving no id pointing at the earlier slot. Slot 0 has no id
        // entry, and the private constructor reads it as the root RelativeLayout.
        viewIdIndex.put(2131362918, 0x01);
        viewIdIndex.put(2131362016, 0x02);
        viewIdIndex.put(2131362099, 0x03);
        viewIdIndex.put(2131361999, 0x04);
        viewIdIndex.put(2131363036, 0x05);
        viewIdIndex.put(2131363260, 0x06);
        viewIdIndex.put(2131362014, 0x07);
        viewIdIndex.put(2131363032, 0x08);
        viewIdIndex.put(2131362254, 0x09);
        viewIdIndex.put(2131362464, 0x0a);
        viewIdIndex.put(2131363212, 0x0b);
        viewIdIndex.put(2131362380, 0x0c);
        viewIdIndex.put(2131362968, 0x0d);
        viewIdIndex.put(2131362275, 0x0e);
        viewIdIndex.put(2131363206, 0x0f);
        viewIdIndex.put(2131362376, 0x10);
        viewIdIndex.put(2131362961, 0x11);
        viewIdIndex.put(2131362207, 0x12);
        viewIdIndex.put(2131362962, 0x13);
        viewIdIndex.put(2131362208, 0x14);
        viewIdIndex.put(2131362028, 0x15);
        viewIdIndex.put(2131363202, 0x16);
        viewIdIndex.put(2131362375, 0x17);
        viewIdIndex.put(2131362475, 0x18);
        viewIdIndex.put(2131363237, 0x19);
        viewIdIndex.put(2131362408, 0x1a);
        viewIdIndex.put(2131362478, 0x1b);
        viewIdIndex.put(2131363154, 0x1c);
        viewIdIndex.put(2131362335, 0x1d);
        viewIdIndex.put(2131362019, 0x1e);
        viewIdIndex.put(2131363149, 0x1f);
        viewIdIndex.put(2131362329, 0x20);
        viewIdIndex.put(2131362476, 0x21);
        viewIdIndex.put(2131363055, 0x22);
        viewIdIndex.put(2131362271, 0x23);
        viewIdIndex.put(2131363234, 0x24);
        viewIdIndex.put(2131362238, 0x25);
        viewIdIndex.put(2131363231, 0x26);
        viewIdIndex.put(2131362397, 0x27);
        viewIdIndex.put(2131363232, 0x28);
        viewIdIndex.put(2131362398, 0x29);
        viewIdIndex.put(2131363165, 0x2a);
        viewIdIndex.put(2131362350, 0x2b);
        viewIdIndex.put(2131363200, 0x2c);
        viewIdIndex.put(2131362088, 0x2d);
        viewIdIndex.put(2131361950, 0x2e);
        viewIdIndex.put(2131362153, 0x2f);
        viewIdIndex.put(2131362034, 0x30);
        viewIdIndex.put(2131363163, 0x31);
        viewIdIndex.put(2131363261, 0x32);
        viewIdIndex.put(2131362999, 0x33);
        viewIdIndex.put(2131363103, 0x34);
        viewIdIndex.put(2131362295, 0x35);
        viewIdIndex.put(2131362020, 0x36);
        viewIdIndex.put(2131363162, 0x37);
        viewIdIndex.put(2131362346, 0x38);
        viewIdIndex.put(2131362467, 0x39);
        viewIdIndex.put(2131363040, 0x3a);
        viewIdIndex.put(2131362258, 0x3b);
        viewIdIndex.put(2131361989, 0x3c);
        viewIdIndex.put(2131362990, 0x3d);
        viewIdIndex.put(2131362227, 0x3e);
        viewIdIndex.put(2131362466, 0x3f);
        viewIdIndex.put(2131362970, 0x40);
        viewIdIndex.put(2131362212, 0x41);
        viewIdIndex.put(2131362017, 0x42);
        viewIdIndex.put(2131363147, 0x43);
        viewIdIndex.put(2131362327, 0x44);
        viewIdIndex.put(2131362468, 0x45);
        viewIdIndex.put(2131363067, 0x46);
        viewIdIndex.put(2131362278, 0x47);
        viewIdIndex.put(2131361998, 0x48);
        viewIdIndex.put(2131363031, 0x49);
        viewIdIndex.put(2131362253, 0x4a);
        viewIdIndex.put(2131362469, 0x4b);
        viewIdIndex.put(2131363105, 0x4c);
        viewIdIndex.put(2131362298, 0x4d);
        viewIdIndex.put(2131363182, 0x4e);
        viewIdIndex.put(2131362364, 0x4f);
        viewIdIndex.put(2131363226, 0x50);
        viewIdIndex.put(2131362394, 0x51);
        viewIdIndex.put(2131362976, 0x52);
        viewIdIndex.put(2131362218, 0x53);
        viewIdIndex.put(2131362006, 0x54);
        viewIdIndex.put(2131363095, 0x55);
        viewIdIndex.put(2131362118, 0x56);
        viewIdIndex.put(2131361958, 0x57);
        viewIdIndex.put(2131362470, 0x58);
        viewIdIndex.put(2131363069, 0x59);
        viewIdIndex.put(2131362280, 0x5a);
        viewIdIndex.put(2131361988, 0x5b);
        viewIdIndex.put(2131362987, 0x5c);
        viewIdIndex.put(2131362226, 0x5d);
        viewIdIndex.put(2131362471, 0x5e);
        viewIdIndex.put(2131363056, 0x5f);
        viewIdIndex.put(2131362272, 0x60);
        viewIdIndex.put(2131362032, 0x61);
        viewIdIndex.put(2131363215, 0x62);
        viewIdIndex.put(2131362384, 0x63);
        viewIdIndex.put(2131362472, 0x64);
        viewIdIndex.put(2131363080, 0x65);
        viewIdIndex.put(2131362288, 0x66);
        viewIdIndex.put(2131363198, 0x67);
        viewIdIndex.put(2131362373, 0x68);
        viewIdIndex.put(2131363195, 0x69);
        viewIdIndex.put(2131362369, 0x6a);
        viewIdIndex.put(2131363194, 0x6b);
        viewIdIndex.put(2131362368, 0x6c);
        viewIdIndex.put(2131363214, 0x6d);
        viewIdIndex.put(2131362383, 0x6e);
        viewIdIndex.put(2131361982, 0x6f);
        viewIdIndex.put(2131362971, 0x70);
        viewIdIndex.put(2131362213, 0x71);
        viewIdIndex.put(2131362479, 0x72);
        viewIdIndex.put(2131363049, 0x73);
        viewIdIndex.put(2131362266, 0x74);
        viewIdIndex.put(2131363015, 0x75);
        viewIdIndex.put(2131362095, 0x76);
        viewIdIndex.put(2131361952, 0x77);
        viewIdIndex.put(2131363138, 0x78);
        viewIdIndex.put(2131362126, 0x79);
        viewIdIndex.put(2131361960, 0x7a);
        viewIdIndex.put(2131363039, 0x7b);
        viewIdIndex.put(2131362100, 0x7c);
        viewIdIndex.put(2131361955, 0x7d);
        viewIdIndex.put(2131362115, 0x7e);
        viewIdIndex.put(2131362004, 0x7f);
        viewIdIndex.put(2131363089, 0x80);
        viewIdIndex.put(2131363262, 0x81);
        viewIdIndex.put(2131363233, 0x82);
        viewIdIndex.put(2131362399, 0x83);
        viewIdIndex.put(2131363152, 0x84);
        viewIdIndex.put(2131362333, 0x85);
        viewIdIndex.put(2131363091, 0x86);
        viewIdIndex.put(2131362290, 0x87);
        viewIdIndex.put(2131362077, 0x88);
        viewIdIndex.put(2131361986, 0x89);
        viewIdIndex.put(2131362984, 0x8a);
        viewIdIndex.put(2131363263, 0x8b);
        viewIdIndex.put(2131362960, 0x8c);
        viewIdIndex.put(2131362205, 0x8d);
        viewIdIndex.put(2131363230, 0x8e);
        viewIdIndex.put(2131362396, 0x8f);
        viewIdIndex.put(2131362959, 0x90);
        viewIdIndex.put(2131362204, 0x91);
        viewIdIndex.put(2131362985, 0x92);
        viewIdIndex.put(2131362224, 0x93);
        viewIdIndex.put(2131362983, 0x94);
        viewIdIndex.put(2131362223, 0x95);
        viewIdIndex.put(2131362092, 0x96);
        viewIdIndex.put(2131361994, 0x97);
        viewIdIndex.put(2131362093, 0x98);
        viewIdIndex.put(2131363264, 0x99);
        viewIdIndex.put(2131361993, 0x9a);
        viewIdIndex.put(2131363018, 0x9b);
        viewIdIndex.put(2131362245, 0x9c);
        viewIdIndex.put(2131362480, 0x9d);
        viewIdIndex.put(2131363052, 0x9e);
        viewIdIndex.put(2131362268, 0x9f);
        viewIdIndex.put(2131362997, 0xa0);
        viewIdIndex.put(2131362234, 0xa1);
        viewIdIndex.put(2131362124, 0xa2);
        viewIdIndex.put(2131362013, 0xa3);
        viewIdIndex.put(2131363134, 0xa4);
        viewIdIndex.put(2131363265, 0xa5);
        viewIdIndex.put(2131363132, 0xa6);
        // The highest slot is 0xa7, which is 167. mapBindings is asked for 168 slots (0 through
        // 167), so adding an entry needs both a new index here and a larger count in the public
        // constructor.
        viewIdIndex.put(2131362404, 0xa7);
    }

    /**
     * Builds the binding from an existing view tree. Mapping happens once here, and later field
     * reads use the stored references.
     */
    public FormBindingImpl(final View view) {
        // 168 sizes the array so every index in viewIdIndex fits. The first null means no binding
        // component, and the second means no include layouts are described.
        this(view, ViewDataBinding.mapBindings(null, view, 168, null, viewIdIndex));
    }

    /**
     * Each slot is cast to a widget type, so a view of another class at a mapped slot makes
     * construction throw ClassCastException. A null slot passes through a cast unchanged.
     */
    private FormBindingImpl(final View view, final Object[] array) {
        // Arguments are grouped by widget type in the order the FormFieldsBinding constructor
        // takes them. Slot 1 goes last as a plain View and slot 2 is the ConstraintLayout, while
        // slot 0, the root, is only retagged. Reordering arguments of the same type would silently
        // swap views.
        super(view,
                (CheckBox) array[46], (CheckBox) array[119], (CheckBox) array[125], (CheckBox) array[87],
                (CheckBox) array[122],
                (ConstraintLayout) array[2],
                (MaterialCardView) array[45], (MaterialCardView) array[118], (MaterialCardView) array[124],
                (MaterialCardView) array[86], (MaterialCardView) array[121],
                (EditText) array[145], (EditText) array[141], (EditText) array[18], (EditText) array[20],
                (TextView) array[65],
                (EditText) array[113],
                (AppCompatSpinner) array[83],
                (EditText) array[149], (EditText) array[147],
                (AppCompatSpinner) array[93],
                (TextView) array[62],
                (EditText) array[161], (EditText) array[37],
                (TextView) array[156],
                (EditText) array[74],
                (TextView) array[9],
                (AppCompatSpinner) array[59],
                (TextView) array[116], (TextView) array[159],
                (EditText) array[35],
                (AppCompatSpinner) array[96],
                (EditText) array[14], (EditText) array[71], (EditText) array[90],
                (TextView) array[102], (TextView) array[135], (TextView) array[53],
                (EditText) array[77], (EditText) array[68], (EditText) array[32], (EditText) array[133],
                (EditText) array[29], (EditText) array[56], (EditText) array[43],
                (AppCompatSpinner) array[79],
                (TextView) array[108], (TextView) array[106],
                (EditText) array[104], (EditText) array[23], (EditText) array[16], (EditText) array[12],
                (AppCompatSpinner) array[110], (AppCompatSpinner) array[99], (AppCompatSpinner) array[81],
                (EditText) array[143], (EditText) array[39], (EditText) array[41], (EditText) array[131],
                (EditText) array[167], (EditText) array[26],
                (View) array[1]);
        ((RelativeLayout) array[0]).setTag((Object) null);
        // Runs after the root's tag is cleared, and records this binding on the root view so it
        // can later be retrieved from that view.
        this.setRootTag(view);
        // Sets the flag under the same lock the other methods use, so the immediate
        // executeBindings sees and clears it.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // The first pass only clears dirtyFlags, so hasPendingBindings returns false once
        // construction ends.
        this.executeBindings();
    }

    /**
     * Writes the flag before requestRebind, so the scheduled pass finds work pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * After construction, this returns true only between invalidateAll and the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    /**
     * Touches no views: with no variables or observed fields there is nothing to push, so the pass
     * only resets the flag to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports true for every variableId and discards the value, so callers see success although
     * nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false for any field id, so no field change leads to a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
