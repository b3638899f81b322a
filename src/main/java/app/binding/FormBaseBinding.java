/*
 * Holds the appointment form's views as final public fields. The constructor fills them once, from
 * views that a concrete subclass has already found in the inflated layout. Most views are stored
 * under two fields, a numbered generic name and a descriptive one. Both names point at the same
 * object, so a change made through either one shows on a single widget. Some constructor arguments
 * land only in a descriptive field and have no generic field. Three getters give other code fixed
 * names for the arrived-time view, the seen-time view and the first spinner.
 */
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

public abstract class FormBaseBinding extends ViewDataBinding
{
    /**
     * group and layoutBookingActions both receive the single Group argument. The same
     * one-argument, two-field pairing repeats for most views below, so each such pair is one
     * widget, not two.
     */
    public final Group group;
    public final Group layoutBookingActions;
    public final MaterialButton btnBookingAction;
    public final CheckBox checkBox;
    public final CheckBox cbSiteRef;
    public final MaterialCardView card;
    public final MaterialCardView layoutSiteRef;
    /**
     * edtLength is typed TextView but holds the EditText passed as inputOne, the same object as
     * the inputOne field. Code that reads it through edtLength sees only the TextView type unless
     * it casts.
     */
    public final TextView edtLength;
    /**
     * The generic and descriptive spinner names cross over. spinnerFirst is also stored as
     * spinnerBillType, and spinnerSecond is also spinnerFeeList. Choose fields by the
     * constructor's assignments, not by their order in this list.
     */
    public final AppCompatSpinner spinnerFirst;
    public final AppCompatSpinner spinnerFeeList;
    public final TextView labelOne;
    public final TextView edtBookingCode1;
    public final TextView labelTwo;
    public final TextView edtBookingCode2;
    /**
     * edtArrivedTime is the only field that holds the labelThree argument, and getEdtParrived
     * returns it. There is no labelThree field.
     */
    public final TextView edtArrivedTime;
    public final TextView labelFour;
    public final TextView edtConfirmed;
    public final TextView edtDate;
    public final TextView labelSix;
    public final TextView tvSex;
    public final TextView labelSeven;
    public final TextView edtDoctor;
    public final TextView labelEight;
    public final TextView edtFirstConsult;
    public final AppCompatSpinner spinnerSecond;
    public final AppCompatSpinner spinnerBillType;
    public final TextView labelNine;
    public final TextView tvDob;
    public final TextView edtMob;
    public final AppCompatSpinner spinnerThird;
    public final AppCompatSpinner spinnerLocation;
    public final TextView labelEleven;
    public final TextView tvMedicare;
    public final EditText inputOne;
    public final TextView edtTime;
    public final TextView labelTwelve;
    public final TextView tvFundName;
    public final EditText inputTwo;
    public final EditText edtNotes;
    public final TextView labelThirteen;
    public final TextView edtCancelled;
    public final TextView edtSeenTime;
    public final EditText inputThree;
    public final EditText edtPeriod;
    public final TextView labelFifteen;
    public final TextView tvName;
    public final TextView labelSixteen;
    public final TextView edtRefDate;
    public final TextView labelSeventeen;
    public final TextView edtRefNo;
    public final TextView labelEighteen;
    public final TextView edtRefTo;
    public final TextView edtAppointmentType;
    public final ImageView iconOne;
    public final ImageView ivAlerts;
    public final ImageView iconTwo;
    public final ImageView ivAllergies;
    public final ImageView iconThree;
    public final ImageView ivDocumentAlert;
    public final ImageView iconFour;
    public final ImageView ivNotes;
    public final ImageView iconFive;
    public final ImageView clickActionFirst;
    public final ImageView iconSix;
    public final ImageView clickActionSecond;
    public final ImageView iconSeven;
    public final ImageView touchActionFirst;
    public final ImageView iconEight;
    public final ImageView touchActionSecond;
    public final ImageView iconNine;
    public final ImageView viewCardType;
    public final RecyclerView list;
    public final RecyclerView rvItems;
    public final ScrollView scroll;
    public final ScrollView nestedscroll;
    public final View divider;
    /**
     * tvReferralPicker holds headingOne, and btnReferral below holds headingFive. Neither of those
     * headings has a generic field, unlike headingTwo, headingThree, headingFour and headingSix.
     */
    public final TextView tvReferralPicker;
    public final MaterialTextView headingTwo;
    public final MaterialTextView tvClinicAmount;
    public final TextView headingThree;
    public final TextView tvExpiredRef;
    public final MaterialTextView headingFour;
    public final MaterialTextView tvHospitalAmount;
    public final TextView btnReferral;
    public final MaterialTextView headingSix;

    public final MaterialTextView tvTotalAmount;

    /**
     * Takes every view already found and cast by a subclass, matched purely by position. Long runs
     * of arguments share a type (TextView, ImageView), so a reordered call still compiles but
     * stores the wrong widget. The button argument goes only into btnBookingAction.
     */
    public FormBaseBinding(final View view, final Group group, final MaterialButton button, final CheckBox checkBox, final MaterialCardView card, final TextView titleText, final AppCompatSpinner spinnerFirst, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final TextView labelFour, final TextView labelFive, final TextView labelSix, final TextView labelSeven, final TextView labelEight, final AppCompatSpinner spinnerSecond, final TextView labelNine, final TextView labelTen, final AppCompatSpinner spinnerThird, final TextView labelEleven, final EditText inputOne, final TextView labelTwelve, final EditText inputTwo, final TextView labelThirteen, final TextView labelFourteen, final EditText inputThree, final TextView labelFifteen, final TextView labelSixteen, final TextView labelSeventeen, final TextView labelEighteen, final TextView labelNineteen, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree, final ImageView iconFour, final ImageView iconFive, final ImageView iconSix, final ImageView iconSeven, final ImageView iconEight, final ImageView iconNine, final RecyclerView list, final ScrollView scroll, final View divider, final TextView headingOne, final MaterialTextView headingTwo, final TextView headingThree, final MaterialTextView headingFour, final TextView headingFive, final MaterialTextView headingSix) {
        // Passes no binding component and a local field count of 0, so this binding registers no
        // observable fields for change tracking.
        super(null, view, 0);
        this.group = group;
        this.layoutBookingActions = group;
        this.btnBookingAction = button;
        this.checkBox = checkBox;
        this.cbSiteRef = checkBox;
        this.card = card;
        this.layoutSiteRef = card;
        this.edtLength = inputOne;
        this.spinnerFirst = spinnerFirst;
        this.spinnerFeeList = spinnerSecond;
        this.labelOne = labelOne;
        this.edtBookingCode1 = labelOne;
        this.labelTwo = labelTwo;
        this.edtBookingCode2 = labelTwo;
        this.edtArrivedTime = labelThree;
        this.labelFour = labelFour;
        this.edtConfirmed = labelFour;
        this.edtDate = labelFive;
        this.labelSix = labelSix;
        this.tvSex = labelSix;
        this.labelSeven = labelSeven;
        this.edtDoctor = labelSeven;
        this.labelEight = labelEight;
        this.edtFirstConsult = labelEight;
        this.spinnerSecond = spinnerSecond;
        this.spinnerBillType = spinnerFirst;
        this.labelNine = labelNine;
        this.tvDob = labelNine;
        this.edtMob = labelTen;
        this.spinnerThird = spinnerThird;
        this.spinnerLocation = spinnerThird;
        this.labelEleven = labelEleven;
        this.tvMedicare = labelEleven;
        this.inputOne = inputOne;
        // titleText has no field under its own name, so edtTime is the only reference kept to it.
        this.edtTime = titleText;
        this.labelTwelve = labelTwelve;
        this.tvFundName = labelTwelve;
        this.inputTwo = inputTwo;
        this.edtNotes = inputTwo;
        this.labelThirteen = labelThirteen;
        this.edtCancelled = labelThirteen;
        this.edtSeenTime = labelFourteen;
        this.inputThree = inputThree;
        this.edtPeriod = inputThree;
        this.labelFifteen = labelFifteen;
        this.tvName = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.edtRefDate = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.edtRefNo = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.edtRefTo = labelEighteen;
        this.edtAppointmentType = labelNineteen;
        this.iconOne = iconOne;
        this.ivAlerts = iconOne;
        this.iconTwo = iconTwo;
        this.ivAllergies = iconTwo;
        this.iconThree = iconThree;
        this.ivDocumentAlert = iconThree;
        this.iconFour = iconFour;
        this.ivNotes = iconFour;
        this.iconFive = iconFive;
        this.clickActionFirst = iconFive;
        this.iconSix = iconSix;
        this.clickActionSecond = iconSix;
        this.iconSeven = iconSeven;
        this.touchActionFirst = iconSeven;
        this.iconEight = iconEight;
        this.touchActionSecond = iconEight;
        this.iconNine = iconNine;
        this.viewCardType = iconNine;
        this.list = list;
        this.rvItems = list;
        this.scroll = scroll;
        this.nestedscroll = scroll;
        this.divider = divider;
        this.tvReferralPicker = headingOne;
        this.headingTwo = headingTwo;
        this.tvClinicAmount = headingTwo;
        this.headingThree = headingThree;
        this.tvExpiredRef = headingThree;
        this.headingFour = headingFour;
        this.tvHospitalAmount = headingFour;
        this.btnReferral = headingFive;
        this.headingSix = headingSix;
        this.tvTotalAmount = headingSix;
    }

    // The appointment form's fields under the names AppointmentClickListener and
    // DropdownResponseHandler (Kotlin) read: arrived and seen time, bill type.
    public TextView getEdtParrived() {
        return edtArrivedTime;
    }

    /**
     * Returns edtSeenTime, the labelFourteen argument, which is stored in no other field.
     */
    public TextView getEdtPSeen() {
        return edtSeenTime;
    }

    /**
     * Returns spinnerFirst, the same object as spinnerBillType. The other spinner, spinnerSecond,
     * is the one also stored as spinnerFeeList.
     */
    public AppCompatSpinner getEdtBillType() {
        return spinnerFirst;
    }
}
