package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Stores 22 views: two checkboxes, three cards, fifteen EditTexts, a divider and a title. Each
 * field is final and set only in the constructor.
 */
public abstract class SettingsFormBinding extends androidx.databinding.ViewDataBinding {
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final EditText inputFive;
    public final EditText inputSix;
    public final EditText inputSeven;
    public final EditText inputEight;
    public final EditText inputNine;
    public final EditText inputTen;
    public final EditText inputEleven;
    public final EditText inputTwelve;
    public final EditText inputThirteen;
    public final EditText inputFourteen;
    public final EditText inputFifteen;
    public final View divider;
    public final TextView titleText;

    /**
     * Fifteen EditText parameters sit side by side, so any two can be swapped at a call site with
     * no compile error. The parameter order must match inputOne through inputFifteen exactly. The
     * same holds for the two checkboxes and the three cards.
     */
    public SettingsFormBinding(View root, CheckBox checkBoxOne, CheckBox checkBoxTwo, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, EditText inputFive, EditText inputSix, EditText inputSeven, EditText inputEight, EditText inputNine, EditText inputTen, EditText inputEleven, EditText inputTwelve, EditText inputThirteen, EditText inputFourteen, EditText inputFifteen, View divider, TextView titleText) {
        super(null, root, 0);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.inputEleven = inputEleven;
        this.inputTwelve = inputTwelve;
        this.inputThirteen = inputThirteen;
        this.inputFourteen = inputFourteen;
        this.inputFifteen = inputFifteen;
        this.divider = divider;
        this.titleText = titleText;
    }
}
