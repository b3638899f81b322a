/*
 * Holds 22 view references from a form layout, storing all but two of them under two or three
 * public field names that point to the same object. The constructor is the only place these fields
 * are set. Because each field is final, aliases assigned from one argument stay identical for the
 * binding's life, so code may read any alias and get the same view. Passing null for an argument
 * leaves every one of its aliases null.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class SettingsFormBinding extends androidx.databinding.ViewDataBinding {
    /**
     * checkBoxOne, inactiveCheckBox and cbActive all refer to the first checkbox argument.
     */
    public final CheckBox checkBoxOne;
    public final CheckBox inactiveCheckBox;
    public final CheckBox cbActive;
    public final CheckBox checkBoxTwo;
    public final CheckBox nursingHomeCheckBox;
    public final CheckBox cbNursingHome;
    /**
     * Set from the cardOne argument; this is the only name for that card.
     */
    public final MaterialCardView layoutActive;
    public final MaterialCardView cardTwo;
    public final MaterialCardView layoutNursingHome;
    public final MaterialCardView cardThree;
    public final MaterialCardView cvUserDetailActivity;
    /**
     * Fields are grouped by the argument they come from, not by name: each run of two or three
     * EditText fields below shares one view.
     */
    public final EditText inputOne;
    public final EditText address1Input;
    public final EditText edtAddress1;
    public final EditText inputTwo;
    public final EditText address2Input;
    public final EditText edtAddress2;
    public final EditText inputThree;
    public final EditText emailInput;
    public final EditText edtEmail;
    public final EditText inputFour;
    public final EditText lspnInput;
    public final EditText edtLspn;
    /**
     * edtFax and faxInput hold inputFive, and edtHosCode and hosCodeInput hold inputSix; neither
     * argument has an inputFive or inputSix field.
     */
    public final EditText edtFax;
    public final EditText faxInput;
    public final EditText edtHosCode;
    public final EditText hosCodeInput;
    public final EditText inputSeven;
    public final EditText contractCodeInput;
    public final EditText edtContractCode;
    /**
     * edtPhone and phoneInput hold inputEight, which also has no field of its own.
     */
    public final EditText edtPhone;
    public final EditText phoneInput;
    public final EditText inputNine;
    public final EditText nameInput;
    public final EditText edtName;
    public final EditText inputTen;
    public final EditText postCodeInput;
    public final EditText edtPostCode;
    /**
     * providerInput and edtProvider are the only names for inputEleven.
     */
    public final EditText providerInput;
    public final EditText edtProvider;
    public final EditText inputTwelve;
    public final EditText suburbInput;
    public final EditText edtSuburb;
    public final EditText inputThirteen;
    public final EditText contactInput;
    public final EditText edtContact;
    public final EditText inputFourteen;
    public final EditText notesInput;
    public final EditText edtNotes;
    public final EditText inputFifteen;
    public final EditText stateInput;
    public final EditText edtState;
    /**
     * Set from the divider argument, typed as a plain View.
     */
    public final View toolbar;
    /**
     * edtNumber and numberInput both hold the titleText argument.
     */
    public final TextView edtNumber;

    public final TextView numberInput;

    public SettingsFormBinding(View root, CheckBox checkBoxOne, CheckBox checkBoxTwo, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, EditText inputFive, EditText inputSix, EditText inputSeven, EditText inputEight, EditText inputNine, EditText inputTen, EditText inputEleven, EditText inputTwelve, EditText inputThirteen, EditText inputFourteen, EditText inputFifteen, View divider, TextView titleText) {
        // No binding component and zero observed fields are registered, so these views are plain
        // references with no observation.
        super(null, root, 0);
        this.checkBoxOne = checkBoxOne;
        this.inactiveCheckBox = checkBoxOne;
        this.cbActive = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.nursingHomeCheckBox = checkBoxTwo;
        this.cbNursingHome = checkBoxTwo;
        // layoutActive takes cardOne alone, while cardTwo and cardThree each also get one alias.
        this.layoutActive = cardOne;
        this.cardTwo = cardTwo;
        this.layoutNursingHome = cardTwo;
        this.cardThree = cardThree;
        this.cvUserDetailActivity = cardThree;
        this.inputOne = inputOne;
        this.address1Input = inputOne;
        this.edtAddress1 = inputOne;
        this.inputTwo = inputTwo;
        this.address2Input = inputTwo;
        this.edtAddress2 = inputTwo;
        this.inputThree = inputThree;
        this.emailInput = inputThree;
        this.edtEmail = inputThree;
        this.inputFour = inputFour;
        this.lspnInput = inputFour;
        this.edtLspn = inputFour;
        this.edtFax = inputFive;
        this.faxInput = inputFive;
        this.edtHosCode = inputSix;
        this.hosCodeInput = inputSix;
        this.inputSeven = inputSeven;
        this.contractCodeInput = inputSeven;
        this.edtContractCode = inputSeven;
        this.edtPhone = inputEight;
        this.phoneInput = inputEight;
        this.inputNine = inputNine;
        this.nameInput = inputNine;
        this.edtName = inputNine;
        this.inputTen = inputTen;
        this.postCodeInput = inputTen;
        this.edtPostCode = inputTen;
        this.providerInput = inputEleven;
        this.edtProvider = inputEleven;
        this.inputTwelve = inputTwelve;
        this.suburbInput = inputTwelve;
        this.edtSuburb = inputTwelve;
        this.inputThirteen = inputThirteen;
        this.contactInput = inputThirteen;
        this.edtContact = inputThirteen;
        this.inputFourteen = inputFourteen;
        this.notesInput = inputFourteen;
        this.edtNotes = inputFourteen;
        this.inputFifteen = inputFifteen;
        this.stateInput = inputFifteen;
        this.edtState = inputFifteen;
        this.toolbar = divider;
        this.edtNumber = titleText;
        this.numberInput = titleText;
    }
}
