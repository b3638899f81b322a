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
 * Holds one public final reference per bound view. Each is set once in the constructor and can't
 * be reassigned, so callers read the views directly.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final TextView firstTextView;
    public final EditText fifthEditText;
    public final EditText sixthEditText;
    public final EditText seventhEditText;
    public final TextView secondTextView;
    public final EditText eighthEditText;
    public final EditText ninthEditText;
    public final TextView thirdTextView;
    public final EditText tenthEditText;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final EditText eleventhEditText;
    public final EditText twelfthEditText;
    public final TextView seventhTextView;
    public final TextView eighthTextView;
    public final EditText thirteenthEditText;
    public final EditText fourteenthEditText;
    public final EditText fifteenthEditText;
    public final EditText sixteenthEditText;
    public final EditText seventeenthEditText;
    public final TextView ninthTextView;
    public final TextView tenthTextView;
    public final EditText eighteenthEditText;
    public final EditText nineteenthEditText;
    public final EditText twentiethEditText;
    public final AppCompatSpinner firstSpinner;
    public final EditText twentyFirstEditText;
    public final EditText twentySecondEditText;
    public final EditText twentyThirdEditText;
    public final EditText twentyFourthEditText;
    public final EditText twentyFifthEditText;
    public final EditText twentySixthEditText;
    public final View footerView;

    /**
     * Parameters are positional and many neighbours share a type, so swapping two EditText or
     * TextView arguments still compiles and silently binds the wrong view. The assignments below
     * must match the parameter order one for one. Arguments are stored exactly as given with no
     * null check, so a null passed in stays null in its field.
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
        // Passes 0 and null to ViewDataBinding unchanged; the fields below are assigned only after
        // that call returns.
        super(null, view, 0);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstTextView = firstTextView;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.secondTextView = secondTextView;
        this.eighthEditText = eighthEditText;
        this.ninthEditText = ninthEditText;
        this.thirdTextView = thirdTextView;
        this.tenthEditText = tenthEditText;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.eleventhEditText = eleventhEditText;
        this.twelfthEditText = twelfthEditText;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.thirteenthEditText = thirteenthEditText;
        this.fourteenthEditText = fourteenthEditText;
        this.fifteenthEditText = fifteenthEditText;
        this.sixteenthEditText = sixteenthEditText;
        this.seventeenthEditText = seventeenthEditText;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eighteenthEditText = eighteenthEditText;
        this.nineteenthEditText = nineteenthEditText;
        this.twentiethEditText = twentiethEditText;
        this.firstSpinner = firstSpinner;
        this.twentyFirstEditText = twentyFirstEditText;
        this.twentySecondEditText = twentySecondEditText;
        this.twentyThirdEditText = twentyThirdEditText;
        this.twentyFourthEditText = twentyFourthEditText;
        this.twentyFifthEditText = twentyFifthEditText;
        this.twentySixthEditText = twentySixthEditText;
        this.footerView = footerView;
    }

    // The doctor-hospital form's fields under the names HospitalClickListener (Kotlin) reads: the
    // surname field and the four date fields its actions 4 to 7 open pickers for.
    public EditText getSurnameEditText() {
        return twentyFourthEditText;
    }

    public TextView getEdtExpDate() {
        return sixthTextView;
    }

    public TextView getEdtInsuredTo() {
        return eighthTextView;
    }

    public TextView getEdtDateofCred() {
        return fourthTextView;
    }

    public TextView getEdtExpirydate() {
        return seventhTextView;
    }
}
