/*
 * Wraps one inflated layout as a data binding that has no variables. The public constructor calls
 * ViewDataBinding.mapBindings, which walks the view tree under root and uses viewIds to put each
 * view it finds into a 115-slot array. The private constructor casts selected slots to their
 * widget types and hands them to BillingSummaryBinding. After that, dirtyFlags is the only state
 * the methods share. The constructor and invalidateAll set it to 1 and request a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero. Because
 * executeBindings only resets the flag, a rebind changes no view property.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class CardListBinding extends BillingSummaryBinding  {

    /**
     * Maps a view resource id to its slot in the array that mapBindings returns. It is shared by
     * every instance and filled once in the static block. Index 0 never appears here, and the
     * private constructor reads slot 0 as the root RelativeLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Any non-zero value means a rebind is pending. The constructor replaces the starting value
     * with 1 before anything else can read it.
     */
    public long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131362944, 1);
        // Each id appears once, and its index must fit inside the array size that the public
        // constructor passes to mapBindings.
        viewIds.put(2131362929, 2);
        viewIds.put(2131362129, 3);
        viewIds.put(2131363145, 4);
        viewIds.put(2131362558, 5);
        viewIds.put(2131363028, 6);
        viewIds.put(2131362130, 7);
        viewIds.put(2131363038, 8);
        viewIds.put(2131362273, 9);
        viewIds.put(2131363061, 10);
        viewIds.put(2131362275, 11);
        viewIds.put(2131363100, 12);
        viewIds.put(2131362292, 13);
        viewIds.put(2131363070, 14);
        viewIds.put(2131362281, 15);
        viewIds.put(2131363026, 16);
        viewIds.put(2131362251, 17);
        viewIds.put(2131362081, 18);
        viewIds.put(2131362994, 19);
        viewIds.put(2131363259, 20);
        viewIds.put(2131362011, 21);
        viewIds.put(2131363113, 22);
        viewIds.put(2131362308, 23);
        viewIds.put(2131362464, 24);
        viewIds.put(2131363167, 25);
        viewIds.put(2131362352, 26);
        viewIds.put(2131362473, 27);
        viewIds.put(2131363051, 28);
        viewIds.put(2131362267, 29);
        viewIds.put(2131362036, 30);
        viewIds.put(2131363224, 31);
        viewIds.put(2131362390, 32);
        viewIds.put(2131362478, 33);
        viewIds.put(2131363223, 34);
        viewIds.put(2131362389, 35);
        viewIds.put(2131363068, 36);
        viewIds.put(2131362279, 37);
        viewIds.put(2131362012, 38);
        viewIds.put(2131363114, 39);
        viewIds.put(2131362309, 40);
        viewIds.put(2131362479, 41);
        viewIds.put(2131363217, 42);
        viewIds.put(2131362387, 43);
        viewIds.put(2131362480, 44);
        viewIds.put(2131363044, 45);
        viewIds.put(2131362261, 46);
        viewIds.put(2131362079, 47);
        viewIds.put(2131362989, 48);
        viewIds.put(2131363260, 49);
        viewIds.put(2131363034, 50);
        viewIds.put(2131362256, 51);
        viewIds.put(2131362003, 52);
        viewIds.put(2131363084, 53);
        viewIds.put(2131362089, 54);
        viewIds.put(2131361957, 55);
        viewIds.put(2131362481, 56);
        viewIds.put(2131363205, 57);
        viewIds.put(2131362090, 58);
        viewIds.put(2131361968, 59);
        viewIds.put(2131363080, 60);
        viewIds.put(2131362288, 61);
        viewIds.put(2131362987, 62);
        viewIds.put(2131362226, 63);
        viewIds.put(2131362006, 64);
        viewIds.put(2131363095, 65);
        viewIds.put(2131362083, 66);
        viewIds.put(2131361956, 67);
        viewIds.put(2131362482, 68);
        viewIds.put(2131363069, 69);
        viewIds.put(2131362280, 70);
        viewIds.put(2131363133, 71);
        viewIds.put(2131362320, 72);
        viewIds.put(2131362140, 73);
        viewIds.put(2131363170, 74);
        viewIds.put(2131363279, 75);
        viewIds.put(2131363173, 76);
        viewIds.put(2131362356, 77);
        viewIds.put(2131363161, 78);
        viewIds.put(2131362343, 79);
        viewIds.put(2131363280, 80);
        viewIds.put(2131363171, 81);
        viewIds.put(2131362354, 82);
        viewIds.put(2131362021, 83);
        viewIds.put(2131363168, 84);
        viewIds.put(2131362353, 85);
        viewIds.put(2131362466, 86);
        viewIds.put(2131363148, 87);
        viewIds.put(2131362328, 88);
        viewIds.put(2131362465, 89);
        viewIds.put(2131363053, 90);
        viewIds.put(2131362269, 91);
        viewIds.put(2131363174, 92);
        viewIds.put(2131363050, 93);
        viewIds.put(2131362357, 94);
        viewIds.put(2131362468, 95);
        viewIds.put(2131363192, 96);
        viewIds.put(2131362084, 97);
        viewIds.put(2131361965, 98);
        viewIds.put(2131362117, 99);
        viewIds.put(2131363094, 100);
        viewIds.put(2131363262, 101);
        viewIds.put(2131362005, 102);
        viewIds.put(2131363035, 103);
        viewIds.put(2131362484, 104);
        viewIds.put(2131363092, 105);
        viewIds.put(2131362467, 106);
        viewIds.put(2131363146, 107);
        viewIds.put(2131362485, 108);
        viewIds.put(2131363132, 109);
        viewIds.put(2131362766, 110);
        viewIds.put(2131362112, 111);
        viewIds.put(2131362765, 112);
        viewIds.put(2131361926, 113);
        // The highest index is 114, which is why the public constructor asks for 115 slots
        // (indices 0 to 114). Adding a view here at index 115 would require raising that count to
        // 116, or the lookup would fall outside the array.
        viewIds.put(2131361887, 114);
    }

    public CardListBinding(final View root) {
        // The first null means no DataBindingComponent, and the fourth means the layout has no
        // included layouts. A slot whose view is not found under root stays null.
        this(root, ViewDataBinding.mapBindings(null, root, 115, null, viewIds));
    }

    private CardListBinding(final View root,
                            final Object[] bindings) {
        // Each cast must match the widget type actually present in the layout at that id, or
        // construction fails with ClassCastException. For example, slot 113 must be a
        // MaterialButton and slot 3 a MaterialCardView.
        super(root, (View)bindings[114], (MaterialButton)bindings[113],
                (CheckBox)bindings[67], (CheckBox)bindings[55], (CheckBox)bindings[98],
                (CheckBox)bindings[59], (RelativeLayout)bindings[0], (MaterialCardView)bindings[99],
                (MaterialCardView)bindings[3], (TextView)bindings[51], (TextView)bindings[91],
                (TextView)bindings[70], (TextView)bindings[61], (TextView)bindings[72],
                (TextView)bindings[88], (TextView)bindings[79], (TextView)bindings[85],
                (TextView)bindings[82], (TextView)bindings[77], (TextView)bindings[94],
                (RecyclerView)bindings[112], (RecyclerView)bindings[110], (View)bindings[2],
                (View)bindings[1], (TextView)bindings[6], (TextView)bindings[93], (TextView)bindings[4]);
        // Clears the tag that data binding uses to find bound views, so the tag on this view is
        // free once binding is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the standard DataBindingUtil.getBinding(root)
        // lookup returns this instance.
        setRootTag(root);
        // Every read and write of dirtyFlags locks on this, so a rebind on the UI thread and an
        // invalidate from another thread cannot interleave.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings, which brings the flag back to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
