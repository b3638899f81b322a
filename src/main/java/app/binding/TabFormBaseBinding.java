/*
 * Holds a tabbed form's views as final public fields, assigned once by the constructor from views
 * a subclass has already found. Many views are stored twice, under a numbered generic name and a
 * descriptive one. Some arguments are stored only under a descriptive name, so the field list and
 * the parameter list do not line up one to one. The constructor does no lookup or checking. It
 * passes no binding component and zero tracked fields to the superclass and only copies
 * references.
 */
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

public abstract class TabFormBaseBinding extends ViewDataBinding
{
    /**
     * Set to 0 in the static block below, so its value is fixed once the class is initialized.
     */
    public static final int NO_FLAGS;
    public final AppCompatSpinner spinnerFirst;
    /**
     * edtGenderSpinner1 and spinnerFirst are the same spinner, and so are edtSexSpinner and
     * spinnerSecond.
     */
    public final AppCompatSpinner edtGenderSpinner1;
    public final AppCompatSpinner spinnerSecond;
    public final AppCompatSpinner edtSexSpinner;
    public final CheckBox checkBox;
    public final CheckBox chkDobEstimate;
    public final ConstraintLayout layoutOne;
    /**
     * The boundLayout numbers do not follow the layout numbers. boundLayout1 is layoutOne,
     * boundLayout2 is layoutFive, boundLayout3 is layoutThree and boundLayout4 is layoutTwo, while
     * layoutFour has no second name.
     */
    public final ConstraintLayout boundLayout1;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout boundLayout4;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout boundLayout3;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutFive;
    public final ConstraintLayout boundLayout2;
    /**
     * Both referralLayout and detailsLayout hold the single card argument, and there is no card
     * field.
     */
    public final MaterialCardView referralLayout;
    public final MaterialCardView detailsLayout;
    public final EditText inputOne;
    public final TextView labelOne;
    public final TextView edtAge;
    public final TextView labelTwo;
    public final TextView edtDob;
    /**
     * edtEid is the only field that holds the labelThree argument.
     */
    public final TextView edtEid;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final EditText inputFive;
    /**
     * edtMobile is the same EditText as inputFive. edtHome and edtWork below are the only fields
     * for the inputTwelve and inputEighteen arguments, so no inputTwelve or inputEighteen field
     * exists.
     */
    public final EditText edtMobile;
    public final EditText inputSix;
    public final EditText inputSeven;
    public final EditText inputEight;
    public final EditText inputNine;
    public final EditText inputTen;
    public final EditText inputEleven;
    public final EditText edtHome;
    public final EditText inputThirteen;
    public final EditText inputFourteen;
    public final EditText inputFifteen;
    public final EditText inputSixteen;
    public final EditText inputSeventeen;
    public final EditText edtWork;
    public final EditText inputNineteen;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    /**
     * inputTwenty is an ImageView that holds the same object as iconSeven, despite its input-style
     * name.
     */
    public final ImageView inputTwenty;
    /**
     * iconEight is typed View, not ImageView, matching its constructor parameter.
     */
    public final View iconEight;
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
     * Arguments are positional and come mostly in long EditText runs, so swapping two still
     * compiles but stores the wrong view. spinnerFirst sits between inputFour and inputFive, and
     * spinnerSecond sits between inputFifteen and inputSixteen.
     */
    public TabFormBaseBinding(final View view, final CheckBox checkBox, final ConstraintLayout layoutOne, final ConstraintLayout layoutTwo, final ConstraintLayout layoutThree, final ConstraintLayout layoutFour, final ConstraintLayout layoutFive, final MaterialCardView card, final EditText inputOne, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final EditText inputTwo, final EditText inputThree, final EditText inputFour, final AppCompatSpinner spinnerFirst, final EditText inputFive, final EditText inputSix, final EditText inputSeven, final EditText inputEight, final EditText inputNine, final EditText inputTen, final EditText inputEleven, final EditText inputTwelve, final EditText inputThirteen, final EditText inputFourteen, final EditText inputFifteen, final AppCompatSpinner spinnerSecond, final EditText inputSixteen, final EditText inputSeventeen, final EditText inputEighteen, final EditText inputNineteen, final ShapeableImageView avatar, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree, final ImageView iconFour, final ImageView iconFive, final ImageView iconSix, final ImageView iconSeven, final View iconEight, final ScrollView scroll, final TabLayout tabs, final MaterialTextView headingOne, final MaterialTextView headingTwo, final MaterialTextView headingThree, final MaterialTextView headingFour, final MaterialTextView headingFive, final MaterialTextView headingSix, final View separatorOne, final View separatorTwo, final View separatorThree) {
        // Passes no binding component and a local field count of 0, so this base observes no data
        // fields.
        super(null, view, 0);
        this.checkBox = checkBox;
        this.chkDobEstimate = checkBox;
        this.layoutOne = layoutOne;
        this.boundLayout1 = layoutOne;
        this.layoutTwo = layoutTwo;
        this.boundLayout4 = layoutTwo;
        this.layoutThree = layoutThree;
        this.boundLayout3 = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.boundLayout2 = layoutFive;
        this.referralLayout = card;
        this.detailsLayout = card;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.edtAge = labelOne;
        this.labelTwo = labelTwo;
        this.edtDob = labelTwo;
        this.edtEid = labelThree;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.spinnerFirst = spinnerFirst;
        this.edtGenderSpinner1 = spinnerFirst;
        this.inputFive = inputFive;
        this.edtMobile = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.inputEleven = inputEleven;
        // Assigned only to edtHome, because the twelfth EditText argument has no generic field.
        this.edtHome = inputTwelve;
        this.inputThirteen = inputThirteen;
        this.inputFourteen = inputFourteen;
        this.inputFifteen = inputFifteen;
        this.spinnerSecond = spinnerSecond;
        this.edtSexSpinner = spinnerSecond;
        this.inputSixteen = inputSixteen;
        this.inputSeventeen = inputSeventeen;
        this.edtWork = inputEighteen;
        this.inputNineteen = inputNineteen;
        this.avatar = avatar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.inputTwenty = iconSeven;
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
