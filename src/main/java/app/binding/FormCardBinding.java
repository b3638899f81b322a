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

import Z.BindingBase;

/**
 * Binds a layout of 53 view slots and hands 22 of them, plus the root view, up to
 * FormCardBaseBinding. executeBindings sets no values, so the class only exposes views and tracks
 * the dirty state.
 */
public final class FormCardBinding extends FormCardBaseBinding
{
    // View id to bound-view index.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Bit set of pending rebinds, where zero means none are pending. The methods shown read and
     * write it only while holding the instance lock.
     */
    public long dirtyFlags;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slots run
        // from 1 to 52 with no repeats. Slot 0 has no entry here; the constructor reads it as the
        // RelativeLayout root.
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

    public FormCardBinding(final View view) {
        // The length 53 is the highest slot, 52, plus one. Adding an entry above slot 52 means
        // raising this size.
        final Object[] bindings = BindingBase.mapBindings(view, 53, viewIdToIndex);
        // Each cast must match the widget type at that slot in the layout, or construction fails
        // with ClassCastException.
        final CheckBox checkBox = (CheckBox)bindings[52];
        final CheckBox checkBox2 = (CheckBox)bindings[47];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[41];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[3];
        final ConstraintLayout constraintLayout3 = (ConstraintLayout)bindings[25];
        final ConstraintLayout constraintLayout4 = (ConstraintLayout)bindings[35];
        final ConstraintLayout constraintLayout5 = (ConstraintLayout)bindings[16];
        final MaterialCardView cardView = (MaterialCardView)bindings[51];
        final MaterialCardView cardView2 = (MaterialCardView)bindings[46];
        final MaterialCardView cardView3 = (MaterialCardView)bindings[2];
        final EditText editText = (EditText)bindings[13];
        final EditText editText2 = (EditText)bindings[15];
        final EditText editText3 = (EditText)bindings[32];
        final EditText editText4 = (EditText)bindings[40];
        final EditText editText5 = (EditText)bindings[30];
        final EditText editText6 = (EditText)bindings[11];
        final EditText editText7 = (EditText)bindings[43];
        final EditText editText8 = (EditText)bindings[27];
        final EditText editText9 = (EditText)bindings[9];
        final EditText editText10 = (EditText)bindings[24];
        final EditText editText11 = (EditText)bindings[37];
        final EditText editText12 = (EditText)bindings[18];
        final EditText editText13 = (EditText)bindings[34];
        final EditText editText14 = (EditText)bindings[49];
        final EditText editText15 = (EditText)bindings[21];
        final Guideline guideline = (Guideline)bindings[28];
        final Guideline guideline2 = (Guideline)bindings[19];
        final Guideline guideline3 = (Guideline)bindings[22];
        final Guideline guideline4 = (Guideline)bindings[38];
        final Guideline guideline5 = (Guideline)bindings[44];
        final View view2 = (View)bindings[1];
        final TextView textView = (TextView)bindings[6];
        final TextView textView2 = (TextView)bindings[10];
        final TextView textView3 = (TextView)bindings[39];
        final TextView textView4 = (TextView)bindings[4];
        final TextView textView5 = (TextView)bindings[48];
        final TextView textView6 = (TextView)bindings[29];
        final TextView textView7 = (TextView)bindings[42];
        final TextView textView8 = (TextView)bindings[36];
        final TextView textView9 = (TextView)bindings[45];
        final TextView textView10 = (TextView)bindings[26];
        final TextView textView11 = (TextView)bindings[8];
        final TextView textView12 = (TextView)bindings[23];
        final TextView textView13 = (TextView)bindings[14];
        final TextView textView14 = (TextView)bindings[33];
        final TextView textView15 = (TextView)bindings[50];
        final TextView textView16 = (TextView)bindings[17];
        final TextView textView17 = (TextView)bindings[12];
        final TextView textView18 = (TextView)bindings[31];
        final TextView textView20 = (TextView)bindings[7];
        final TextView textView19 = (TextView)bindings[20];
        final View view3 = (View)bindings[5];
        // Arguments must follow the superclass parameter order. Fifteen EditText arguments sit
        // side by side, so swapping two of them still compiles and binds the wrong view.
        super(view, checkBox, checkBox2, cardView, cardView2, cardView3, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, view2, textView20);
        // Every bit is set here. The synchronized block below narrows this to bit 1 before the
        // rebind is requested.
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        setRootTag(view);
        // Written under the lock so that hasPendingBindings on another thread sees the pending
        // rebind.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // hasPendingBindings returns true from here until executeBindings clears the flags.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true for any nonzero value, including both the -1 and the 1 that the constructor
        // writes.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
