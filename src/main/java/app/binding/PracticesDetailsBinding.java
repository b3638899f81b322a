/*
 * Holds the practice form's views as final fields fixed at construction. Every view except the two
 * cards and the toolbar has at least one alias, and etPostCode and etSuburb have two each.
 * postCodeInput and postcodeInput differ only in case but are one view, and lookupField and
 * suburbInput both point at etSuburb.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the practice detail form.
 */
public abstract class PracticesDetailsBinding extends ViewDataBinding {
    public final CheckBox cbActive;
    public final CheckBox activeSwitch;
    public final MaterialCardView layoutLeft;
    public final MaterialCardView cvUserDetailActivity;
    public final EditText etAdd1;
    public final EditText address1Input;
    public final EditText etAdd2;
    public final EditText address2Input;
    public final EditText edtFax;
    public final EditText faxInput;
    public final EditText etPracticeName;
    public final EditText nameInput;
    public final EditText edtPhone;
    public final EditText phoneInput;
    public final EditText etPostCode;
    public final EditText postCodeInput;
    /**
     * postcodeInput is a second alias of etPostCode, so all three postcode names return the same
     * EditText.
     */
    public final EditText postcodeInput;
    public final EditText etState;
    public final EditText stateInput;
    public final TextView etNumber;
    public final TextView practiceIdView;
    public final EditText etSuburb;
    /**
     * lookupField is the suburb input, so text typed there is read back through etSuburb and
     * suburbInput too.
     */
    public final EditText lookupField;
    public final EditText suburbInput;
    public final View toolbar;

    /**
     * Thirteen views follow the root, in an order that mixes et and edt names, so a caller passing
     * them by position must follow this list exactly.
     */
    public PracticesDetailsBinding(View root, CheckBox cbActive, MaterialCardView layoutLeft, MaterialCardView cvUserDetailActivity,
            EditText etAdd1, EditText etAdd2, EditText edtFax, EditText etPracticeName, EditText edtPhone,
            EditText etPostCode, EditText etState, TextView etNumber, EditText etSuburb, View toolbar) {
        // Null binding component and zero observed local fields.
        super(null, root, 0);
        this.cbActive = cbActive;
        this.activeSwitch = cbActive;
        this.layoutLeft = layoutLeft;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.etAdd1 = etAdd1;
        this.address1Input = etAdd1;
        this.etAdd2 = etAdd2;
        this.address2Input = etAdd2;
        this.edtFax = edtFax;
        this.faxInput = edtFax;
        this.etPracticeName = etPracticeName;
        this.nameInput = etPracticeName;
        this.edtPhone = edtPhone;
        this.phoneInput = edtPhone;
        this.etPostCode = etPostCode;
        this.postCodeInput = etPostCode;
        this.postcodeInput = etPostCode;
        this.etState = etState;
        this.stateInput = etState;
        this.etNumber = etNumber;
        this.practiceIdView = etNumber;
        this.etSuburb = etSuburb;
        this.lookupField = etSuburb;
        this.suburbInput = etSuburb;
        this.toolbar = toolbar;
    }
}
