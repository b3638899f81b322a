package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a form layout for subclasses. Every field is final and assigned once in the
 * constructor, so a view reference never changes after construction.
 */
public abstract class FormBaseBinding extends ViewDataBinding
{
    public final Group group;
    public final MaterialButton button;
    public final CheckBox checkBox;
    public final MaterialCardView card;
    public final TextView titleText;
    /**
     * Spinners are interleaved with labels: spinnerFirst follows titleText, spinnerSecond follows
     * labelEight, and spinnerThird follows labelTen, both here and in the parameter list.
     */
    public final AppCompatSpinner spinnerFirst;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final AppCompatSpinner spinnerSecond;
    public final TextView labelNine;
    public final TextView labelTen;
    public final AppCompatSpinner spinnerThird;
    public final TextView labelEleven;
    /**
     * The three inputs sit between labels in the parameter list, not as a block.
     */
    public final EditText inputOne;
    public final TextView labelTwelve;
    public final EditText inputTwo;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final EditText inputThree;
    public final TextView labelFifteen;
    public final TextView labelSixteen;
    public final TextView labelSeventeen;
    public final TextView labelEighteen;
    public final TextView labelNineteen;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final ImageView iconEight;
    public final ImageView iconNine;
    public final RecyclerView list;
    public final ScrollView scroll;
    public final View divider;
    /**
     * Headings alternate between TextView and MaterialTextView, so a subclass must pass the
     * matching type at each position.
     */
    public final TextView headingOne;
    public final MaterialTextView headingTwo;
    public final TextView headingThree;
    public final MaterialTextView headingFour;
    public final TextView headingFive;
    public final MaterialTextView headingSix;

    /**
     * Parameters match field order one to one. Runs of neighbours with the same type, such as
     * labelOne to labelEight or iconOne to iconNine, mean a swapped argument compiles and silently
     * binds the wrong view.
     */
    public FormBaseBinding(final View view, final Group group, final MaterialButton button, final CheckBox checkBox, final MaterialCardView card, final TextView titleText, final AppCompatSpinner spinnerFirst, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final TextView labelFour, final TextView labelFive, final TextView labelSix, final TextView labelSeven, final TextView labelEight, final AppCompatSpinner spinnerSecond, final TextView labelNine, final TextView labelTen, final AppCompatSpinner spinnerThird, final TextView labelEleven, final EditText inputOne, final TextView labelTwelve, final EditText inputTwo, final TextView labelThirteen, final TextView labelFourteen, final EditText inputThree, final TextView labelFifteen, final TextView labelSixteen, final TextView labelSeventeen, final TextView labelEighteen, final TextView labelNineteen, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree, final ImageView iconFour, final ImageView iconFive, final ImageView iconSix, final ImageView iconSeven, final ImageView iconEight, final ImageView iconNine, final RecyclerView list, final ScrollView scroll, final View divider, final TextView headingOne, final MaterialTextView headingTwo, final TextView headingThree, final MaterialTextView headingFour, final TextView headingFive, final MaterialTextView headingSix) {
        // Passes a fixed 0 and null to ViewDataBinding; only the view argument varies between
        // subclasses.
        super(null, view, 0);
        this.group = group;
        this.button = button;
        this.checkBox = checkBox;
        this.card = card;
        this.titleText = titleText;
        this.spinnerFirst = spinnerFirst;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.spinnerSecond = spinnerSecond;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.spinnerThird = spinnerThird;
        this.labelEleven = labelEleven;
        this.inputOne = inputOne;
        this.labelTwelve = labelTwelve;
        this.inputTwo = inputTwo;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.inputThree = inputThree;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.list = list;
        this.scroll = scroll;
        this.divider = divider;
        this.headingOne = headingOne;
        this.headingTwo = headingTwo;
        this.headingThree = headingThree;
        this.headingFour = headingFour;
        this.headingFive = headingFive;
        this.headingSix = headingSix;
    }

    // The appointment form's fields under the names AppointmentClickListener and
    // DropdownResponseHandler (Kotlin) read: date, time, arrived and seen time, bill type.
    public TextView getEdtDate() {
        return labelFive;
    }

    public EditText getEdtTime() {
        return inputOne;
    }

    public TextView getEdtParrived() {
        return labelThree;
    }

    public TextView getEdtPSeen() {
        return labelFourteen;
    }

    public AppCompatSpinner getEdtBillType() {
        return spinnerSecond;
    }
}
