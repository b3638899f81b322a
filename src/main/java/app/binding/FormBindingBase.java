/*
 * Gathers the views of one form layout into public final fields, set once by the constructor, so
 * holders of the binding reach each widget directly. Most widgets sit under two fields that refer
 * to the same object: an ordinal one named after its constructor parameter and a descriptive one.
 * The descriptive names often come from a different parameter position than the ordinal field
 * beside them. Some parameters are kept under one field only. No binding pass, flags or variables
 * live here.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, this class is used only through a subclass, which must supply the binding
 * methods ViewDataBinding leaves abstract.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * cbActive is the same check box as firstCheckBox, and cbOccuther the same as secondCheckBox.
     */
    public final CheckBox firstCheckBox;
    public final CheckBox cbActive;
    public final CheckBox secondCheckBox;
    public final CheckBox cbOccuther;
    /**
     * rootLayout and clParent both hold the constructor's rootLayout argument.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout clParent;
    /**
     * layoutInsuranceBox is the same card as firstCard, while layoutLocationBox is the only field
     * that keeps secondCard.
     */
    public final MaterialCardView firstCard;
    public final MaterialCardView layoutInsuranceBox;
    public final MaterialCardView layoutLocationBox;
    public final EditText firstEditText;
    public final EditText edtContact;
    public final EditText secondEditText;
    public final EditText edtFax;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final TextView firstTextView;
    public final TextView edtAge;
    public final EditText fifthEditText;
    public final EditText edtPhone;
    public final EditText sixthEditText;
    public final EditText edtAccName;
    public final EditText seventhEditText;
    public final EditText edtAhprn;
    public final TextView secondTextView;
    public final TextView edtBirthDate;
    public final EditText eighthEditText;
    public final EditText edtBankAddress;
    public final EditText ninthEditText;
    public final EditText edtBankName;
    public final TextView edtAcNumber;
    public final EditText tenthEditText;
    public final EditText edtCategory;
    public final TextView fourthTextView;
    public final TextView edtDateofCred;
    public final TextView edtDocABN;
    public final TextView edtExpDate;
    public final EditText eleventhEditText;
    public final TextView edtDocCode;
    public final EditText twelfthEditText;
    public final TextView edtExpirydate;
    public final TextView edtInsuredTo;
    public final EditText thirteenthEditText;
    public final EditText edtEmail;
    public final EditText fourteenthEditText;
    public final EditText edtEmail2;
    public final EditText fifteenthEditText;
    public final EditText sixteenthEditText;
    public final EditText edtInsurance;
    public final EditText seventeenthEditText;
    public final TextView edtLocation;
    public final TextView ninthTextView;
    public final TextView edtSpeciality;
    public final TextView edtSpecialityWa;
    public final EditText eighteenthEditText;
    public final EditText nineteenthEditText;
    public final EditText edtNotes;
    public final EditText twentiethEditText;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner spinnerDocType;
    public final EditText twentyFirstEditText;
    public final EditText edtPolicyNo;
    public final EditText twentySecondEditText;
    public final EditText edtProviderNo;
    public final EditText twentyThirdEditText;
    public final EditText edtQualification;
    public final EditText twentyFourthEditText;
    public final EditText surnameEditText;
    public final EditText twentyFifthEditText;
    public final EditText edtbsbNum;
    public final EditText twentySixthEditText;
    /**
     * Typed as a plain View, so widget-specific methods need a cast. It holds the constructor's
     * footerView argument.
     */
    public final View includeToolbar;

    /**
     * Stores each argument as given, with no null checks. Parameter order alone decides every
     * field, and nothing checks which view arrives where, so two adjacent parameters of the same
     * type can be swapped unnoticed.
     */
    public FormBindingBase(final View view, final CheckBox firstCheckBox, final CheckBox secondCheckBox,
            final ConstraintLayout rootLayout, final MaterialCardView firstCard,
            final MaterialCardView secondCard, final EditText firstEditText, final EditText secondEditText,
            final EditText thirdEditText, final EditText fourthEditText, final TextView firstTextView,
            final EditText fifthEditText, final EditText sixthEditText, final EditText seventhEditText,
            final TextView secondTextView, final EditText eighthEditText, final EditText ninthEditText,
            final TextView thirdTextView, final EditText tenthEditText, final TextView fourthTextView,
            final TextView fifthTextView, final TextView sixthTextView, final EditText eleventhEditText,
            final EditText twelfthEditText, final TextView seventhTextView, final TextView eighthTextView,
            final EditText thirteenthEditText, final EditText fourteenthEditText,
            final EditText fifteenthEditText, final EditText sixteenthEditText,
            final EditText seventeenthEditText, final TextView ninthTextView, final TextView tenthTextView,
            final EditText eighteenthEditText, final EditText nineteenthEditText,
            final EditText twentiethEditText, final AppCompatSpinner firstSpinner,
            final EditText twentyFirstEditText, final EditText twentySecondEditText,
            final EditText twentyThirdEditText, final EditText twentyFourthEditText,
            final EditText twentyFifthEditText, final EditText twentySixthEditText, final View footerView) {
        // The null is the binding component, and the 0 tells the library that no observable fields
        // are tracked.
        super(null, view, 0);
        this.firstCheckBox = firstCheckBox;
        this.cbActive = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.cbOccuther = secondCheckBox;
        this.rootLayout = rootLayout;
        this.clParent = rootLayout;
        this.firstCard = firstCard;
        this.layoutInsuranceBox = firstCard;
        this.layoutLocationBox = secondCard;
        this.firstEditText = firstEditText;
        // Descriptive EditText fields do not follow the parameter numbering. edtContact is the
        // ninth EditText and edtFax the eleventh, so check each alias here rather than inferring
        // it from position.
        this.edtContact = ninthEditText;
        this.secondEditText = secondEditText;
        this.edtFax = eleventhEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstTextView = firstTextView;
        this.edtAge = firstTextView;
        this.fifthEditText = fifthEditText;
        this.edtPhone = thirteenthEditText;
        this.sixthEditText = sixthEditText;
        // edtAccName takes the second EditText and edtAhprn the fifth, so they share objects with
        // secondEditText and fifthEditText.
        this.edtAccName = secondEditText;
        this.seventhEditText = seventhEditText;
        this.edtAhprn = fifthEditText;
        this.secondTextView = secondTextView;
        this.edtBirthDate = secondTextView;
        this.eighthEditText = eighthEditText;
        this.edtBankAddress = sixthEditText;
        this.ninthEditText = ninthEditText;
        this.edtBankName = seventhEditText;
        // edtAcNumber and edtDocABN are declared as TextView but receive the first and tenth
        // EditText. This is allowed because EditText extends TextView, and both fields reach the
        // same widgets as their ordinal counterparts.
        this.edtAcNumber = firstEditText;
        this.tenthEditText = tenthEditText;
        this.edtCategory = eighthEditText;
        this.fourthTextView = fourthTextView;
        // Of the ten TextView parameters, only the first, second, fourth and ninth keep an ordinal
        // field. The third, fifth, sixth, seventh, eighth and tenth are reachable only through
        // edtDateofCred, edtExpDate, edtExpirydate, edtInsuredTo, edtLocation and edtSpecialityWa.
        this.edtDateofCred = thirdTextView;
        this.edtDocABN = tenthEditText;
        this.edtExpDate = fifthTextView;
        this.eleventhEditText = eleventhEditText;
        this.edtDocCode = fourthTextView;
        this.twelfthEditText = twelfthEditText;
        this.edtExpirydate = sixthTextView;
        this.edtInsuredTo = seventhTextView;
        this.thirteenthEditText = thirteenthEditText;
        // edtEmail and edtEmail2 come from the twenty-second and twenty-third EditText,
        // edtInsurance from the twenty-fourth, and edtNotes from the twenty-fifth.
        this.edtEmail = twentySecondEditText;
        this.fourteenthEditText = fourteenthEditText;
        this.edtEmail2 = twentyThirdEditText;
        this.fifteenthEditText = fifteenthEditText;
        this.sixteenthEditText = sixteenthEditText;
        this.edtInsurance = twentyFourthEditText;
        this.seventeenthEditText = seventeenthEditText;
        this.edtLocation = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.edtSpeciality = ninthTextView;
        this.edtSpecialityWa = tenthTextView;
        this.eighteenthEditText = eighteenthEditText;
        this.nineteenthEditText = nineteenthEditText;
        this.edtNotes = twentyFifthEditText;
        this.twentiethEditText = twentiethEditText;
        this.firstSpinner = firstSpinner;
        this.spinnerDocType = firstSpinner;
        this.twentyFirstEditText = twentyFirstEditText;
        // edtPolicyNo, edtProviderNo and edtQualification take the fourteenth, sixteenth and
        // seventeenth EditText.
        this.edtPolicyNo = fourteenthEditText;
        this.twentySecondEditText = twentySecondEditText;
        this.edtProviderNo = sixteenthEditText;
        this.twentyThirdEditText = twentyThirdEditText;
        this.edtQualification = seventeenthEditText;
        this.twentyFourthEditText = twentyFourthEditText;
        // surnameEditText is the nineteenth EditText and edtbsbNum the twenty-first. The third,
        // fourth, twelfth, fifteenth, eighteenth, twentieth and twenty-sixth have no descriptive
        // alias.
        this.surnameEditText = nineteenthEditText;
        this.twentyFifthEditText = twentyFifthEditText;
        this.edtbsbNum = twentyFirstEditText;
        this.twentySixthEditText = twentySixthEditText;
        this.includeToolbar = footerView;
    }
}
