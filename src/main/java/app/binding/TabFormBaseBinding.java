package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a tabbed form layout. All fields are final and assigned only in the
 * constructor.
 */
public abstract class TabFormBaseBinding extends ViewDataBinding
{
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant and cannot be used as a switch case label.
     */
    public static final int NO_FLAGS;
    /**
     * Declared first, but passed after inputFour and after inputFifteen respectively.
     */
    public final AppCompatSpinner spinnerFirst;
    public final AppCompatSpinner spinnerSecond;
    public final CheckBox checkBox;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutFive;
    public final MaterialCardView card;
    public final EditText inputOne;
    /**
     * In the parameter list these three labels sit between inputOne and inputTwo.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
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
    public final EditText inputSixteen;
    public final EditText inputSeventeen;
    public final EditText inputEighteen;
    public final EditText inputNineteen;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    /**
     * Typed as View, unlike the other icons, so ImageView methods on it need a cast.
     */
    public final View iconEight;
    /**
     * Declared after iconEight, but passed before iconOne.
     */
    public final ShapeableImageView avatar;
    public final ScrollView scroll;
    public final TabLayout tabs;
    public final MaterialTextView headingOne;
    public final MaterialTextView headingTwo;
    public final MaterialTextView headingThree;
    public final MaterialTextView headingFour;
    public final MaterialTextView headingFive;
    public final MaterialTextView headingSix;
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order, so check callers against this list, not the field
     * list. Nineteen EditText inputs, broken up only by the two spinners and three labels, mean a
     * shifted argument still compiles.
     */
    public TabFormBaseBinding(final View view, final CheckBox checkBox, final ConstraintLayout layoutOne, final ConstraintLayout layoutTwo, final ConstraintLayout layoutThree, final ConstraintLayout layoutFour, final ConstraintLayout layoutFive, final MaterialCardView card, final EditText inputOne, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final EditText inputTwo, final EditText inputThree, final EditText inputFour, final AppCompatSpinner spinnerFirst, final EditText inputFive, final EditText inputSix, final EditText inputSeven, final EditText inputEight, final EditText inputNine, final EditText inputTen, final EditText inputEleven, final EditText inputTwelve, final EditText inputThirteen, final EditText inputFourteen, final EditText inputFifteen, final AppCompatSpinner spinnerSecond, final EditText inputSixteen, final EditText inputSeventeen, final EditText inputEighteen, final EditText inputNineteen, final ShapeableImageView avatar, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree, final ImageView iconFour, final ImageView iconFive, final ImageView iconSix, final ImageView iconSeven, final View iconEight, final ScrollView scroll, final TabLayout tabs, final MaterialTextView headingOne, final MaterialTextView headingTwo, final MaterialTextView headingThree, final MaterialTextView headingFour, final MaterialTextView headingFive, final MaterialTextView headingSix, final View separatorOne, final View separatorTwo, final View separatorThree) {
        // Passes a fixed 0 and null to ViewDataBinding, the same as FormBaseBinding.
        super(null, view, 0);
        this.checkBox = checkBox;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.card = card;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.spinnerFirst = spinnerFirst;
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
        this.spinnerSecond = spinnerSecond;
        this.inputSixteen = inputSixteen;
        this.inputSeventeen = inputSeventeen;
        this.inputEighteen = inputEighteen;
        this.inputNineteen = inputNineteen;
        this.avatar = avatar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.scroll = scroll;
        this.tabs = tabs;
        this.headingOne = headingOne;
        this.headingTwo = headingTwo;
        this.headingThree = headingThree;
        this.headingFour = headingFour;
        this.headingFive = headingFive;
        this.headingSix = headingSix;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
    }
}
