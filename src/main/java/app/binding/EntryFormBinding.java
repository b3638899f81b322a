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

import layoutbinding.BindingBase;

/**
 * Holds the views of one entry form. Each view is looked up once from the root here and handed to
 * FormBindingBase, and construction ends with one rebind pending.
 */
public final class EntryFormBinding extends FormBindingBase {

    /**
     * Maps a key found under the root to a slot in the array that mapBindings returns. The slot
     * values run from 1 to 120 in order, and slot 0 is never among them.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Calling put again with a key that is already present replaces its slot instead of adding
        // a second entry, so each key resolves to exactly one slot.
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
     * The field starts at -1, which hasPendingBindings counts as pending. The constructor
     * overwrites it with 1 before it requests a rebind.
     */
    public long dirtyFlags = -1;

    /**
     * Each cast below must match the kind of view held in that slot, or construction fails with a
     * ClassCastException.
     */
    public EntryFormBinding(View root) {
        // The count is one more than the highest slot value, 120 + 1 = 121, so objs[120] is the
        // last slot. If a higher slot value is added to viewIds, this count must rise with it.
        Object[] objs = BindingBase.mapBindings(root, 121, viewIds);
        CheckBox checkBox_2 = (CheckBox) objs[46];
        CheckBox checkBox = (CheckBox) objs[78];
        ConstraintLayout constraintLayout_2 = (ConstraintLayout) objs[70];
        ConstraintLayout constraintLayout_3 = (ConstraintLayout) objs[90];
        ConstraintLayout constraintLayout_4 = (ConstraintLayout) objs[56];
        ConstraintLayout constraintLayout_5 = (ConstraintLayout) objs[107];
        ConstraintLayout constraintLayout_6 = (ConstraintLayout) objs[104];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[4];
        ConstraintLayout constraintLayout_7 = (ConstraintLayout) objs[80];
        ConstraintLayout constraintLayout_8 = (ConstraintLayout) objs[116];
        ConstraintLayout constraintLayout_9 = (ConstraintLayout) objs[7];
        ConstraintLayout constraintLayout_10 = (ConstraintLayout) objs[2];
        ConstraintLayout constraintLayout_11 = (ConstraintLayout) objs[30];
        ConstraintLayout constraintLayout_12 = (ConstraintLayout) objs[21];
        ConstraintLayout constraintLayout_13 = (ConstraintLayout) objs[48];
        MaterialCardView materialCardView_2 = (MaterialCardView) objs[89];
        MaterialCardView materialCardView_3 = (MaterialCardView) objs[45];
        MaterialCardView materialCardView_4 = (MaterialCardView) objs[103];
        TextView textView_2 = (TextView) objs[105];
        MaterialCardView materialCardView = (MaterialCardView) objs[3];
        MaterialCardView materialCardView_5 = (MaterialCardView) objs[79];
        MaterialCardView materialCardView_6 = (MaterialCardView) objs[115];
        MaterialCardView materialCardView_7 = (MaterialCardView) objs[77];
        MaterialCardView materialCardView_8 = (MaterialCardView) objs[47];
        EditText editText = (EditText) objs[98];
        EditText editText_2 = (EditText) objs[94];
        EditText editText_3 = (EditText) objs[18];
        EditText editText_4 = (EditText) objs[20];
        TextView textView_3 = (TextView) objs[61];
        EditText editText_5 = (EditText) objs[72];
        EditText editText_6 = (EditText) objs[102];
        EditText editText_7 = (EditText) objs[100];
        TextView textView_4 = (TextView) objs[58];
        EditText editText_8 = (EditText) objs[114];
        EditText editText_9 = (EditText) objs[37];
        TextView textView_5 = (TextView) objs[109];
        EditText editText_10 = (EditText) objs[63];
        TextView textView_6 = (TextView) objs[9];
        TextView textView_7 = (TextView) objs[75];
        TextView textView_8 = (TextView) objs[112];
        EditText editText_11 = (EditText) objs[35];
        EditText editText_12 = (EditText) objs[14];
        TextView textView_9 = (TextView) objs[88];
        TextView textView_10 = (TextView) objs[53];
        EditText editText_13 = (EditText) objs[32];
        EditText editText_14 = (EditText) objs[86];
        EditText editText_15 = (EditText) objs[29];
        EditText editText_16 = (EditText) objs[55];
        EditText editText_17 = (EditText) objs[43];
        TextView textView_11 = (TextView) objs[67];
        TextView textView_12 = (TextView) objs[65];
        EditText editText_18 = (EditText) objs[23];
        EditText editText_19 = (EditText) objs[16];
        EditText editText_20 = (EditText) objs[12];
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) objs[69];
        EditText editText_21 = (EditText) objs[96];
        EditText editText_22 = (EditText) objs[39];
        EditText editText_23 = (EditText) objs[41];
        EditText editText_24 = (EditText) objs[84];
        EditText editText_25 = (EditText) objs[120];
        EditText editText_26 = (EditText) objs[26];
        Guideline guideline = (Guideline) objs[10];
        Guideline guideline_2 = (Guideline) objs[59];
        Guideline guideline_3 = (Guideline) objs[24];
        Guideline guideline_4 = (Guideline) objs[33];
        Guideline guideline_5 = (Guideline) objs[27];
        Guideline guideline_6 = (Guideline) objs[73];
        Guideline guideline_7 = (Guideline) objs[110];
        // The plain View in slot 1 is passed to super as the final argument.
        View view = (View) objs[1];
        TextView textView_13 = (TextView) objs[97];
        TextView textView_14 = (TextView) objs[93];
        TextView textView_15 = (TextView) objs[17];
        TextView textView_16 = (TextView) objs[19];
        TextView textView_17 = (TextView) objs[13];
        TextView textView_18 = (TextView) objs[60];
        TextView textView_19 = (TextView) objs[71];
        TextView textView_20 = (TextView) objs[101];
        TextView textView_21 = (TextView) objs[91];
        TextView textView_22 = (TextView) objs[99];
        TextView textView_23 = (TextView) objs[57];
        TextView textView_24 = (TextView) objs[113];
        TextView textView_25 = (TextView) objs[108];
        TextView textView_26 = (TextView) objs[62];
        TextView textView_27 = (TextView) objs[8];
        TextView textView_28 = (TextView) objs[5];
        TextView textView_29 = (TextView) objs[74];
        TextView textView_30 = (TextView) objs[111];
        TextView textView_31 = (TextView) objs[34];
        TextView textView_32 = (TextView) objs[51];
        TextView textView_33 = (TextView) objs[81];
        TextView textView_34 = (TextView) objs[87];
        TextView textView_35 = (TextView) objs[52];
        TextView textView_36 = (TextView) objs[119];
        TextView textView_37 = (TextView) objs[117];
        TextView textView_38 = (TextView) objs[76];
        TextView textView_39 = (TextView) objs[31];
        TextView textView_40 = (TextView) objs[85];
        TextView textView_41 = (TextView) objs[28];
        TextView textView_42 = (TextView) objs[54];
        TextView textView_43 = (TextView) objs[49];
        TextView textView_44 = (TextView) objs[42];
        TextView textView_45 = (TextView) objs[66];
        TextView textView_46 = (TextView) objs[64];
        TextView textView_47 = (TextView) objs[44];
        TextView textView_48 = (TextView) objs[22];
        TextView textView_49 = (TextView) objs[15];
        TextView textView_50 = (TextView) objs[11];
        TextView textView_51 = (TextView) objs[68];
        TextView textView_52 = (TextView) objs[95];
        TextView textView_53 = (TextView) objs[38];
        TextView textView_54 = (TextView) objs[40];
        TextView textView_55 = (TextView) objs[83];
        TextView textView_56 = (TextView) objs[36];
        TextView textView_57 = (TextView) objs[25];
        View view_2 = (View) objs[6];
        View view_3 = (View) objs[50];
        View view_4 = (View) objs[82];
        View view_5 = (View) objs[92];
        View view_6 = (View) objs[106];
        View view_7 = (View) objs[118];
        // The arguments must follow FormBindingBase's parameter order. Many of them share the
        // EditText or TextView type, so swapping two of them still compiles but binds the wrong
        // view.
        super(root, checkBox_2, checkBox, constraintLayout_10, materialCardView_3, materialCardView_7, editText, editText_2, editText_3, editText_4, textView_3, editText_5, editText_6, editText_7, textView_4, editText_8, editText_9, textView_5, editText_10, textView_6, textView_7, textView_8, editText_11, editText_12, textView_9, textView_10, editText_13, editText_14, editText_15, editText_16, editText_17, textView_11, textView_12, editText_18, editText_19, editText_20, appCompatSpinner, editText_21, editText_22, editText_23, editText_24, editText_25, editText_26, view);
        // Slot 0 has no key in viewIds. It is cast to the RelativeLayout whose tag is cleared on
        // the next line.
        RelativeLayout relativeLayout = (RelativeLayout) objs[0];
        relativeLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags is a long, and Java does not promise atomic reads or writes of a plain long
        // across threads. In this class it is touched only inside synchronized(this).
        synchronized (this) {
            // A value of 1 makes hasPendingBindings return true until the flags are reset.
            dirtyFlags = 1;
        }
        // This is called only after dirtyFlags is set, so hasPendingBindings already returns true
        // when requestRebind runs.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Sets the flags to 0. After this, hasPendingBindings returns false until something sets
        // dirtyFlags again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
