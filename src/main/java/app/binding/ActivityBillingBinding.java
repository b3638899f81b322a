/*
 * Holds the billing information form's views for both Java and Kotlin callers. The constructor
 * takes each view once and stores many of them under two or three field names. The veterans box is
 * the only view it looks up for itself, from the root. The getters at the end hand out the same
 * objects again. A change made through a field, an alias or a getter therefore lands on one view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the billing information form.
 */
public abstract class ActivityBillingBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final CheckBox cbInHospital;
    /** The veterans box, which PracticesCallback reads; the form's binding maps no slot for it. */
    public final CheckBox chkVeterans;
    public final CheckBox knownGapCheckbox;
    public final CheckBox refToCheckbox;
    public final CheckBox refToCheckBox;
    public final CheckBox surgicalAssistCheckbox;
    public final MaterialCardView btnReferral;
    public final MaterialCardView themeContext;
    public final AppCompatSpinner edtBillType;
    public final TextView doctorNameText;
    public final TextView btnSearch;
    public final EditText edtGapAmount;
    public final EditText gapAmountText;
    public final EditText etAmount;
    public final TextView edtHospital;
    public final EditText notesText;
    public final EditText periodInput;
    public final EditText refPeriod;
    public final AppCompatSpinner refDoctorSpinner;
    public final AppCompatSpinner edtPrevRef;
    public final TextView firstConsultInput;
    public final TextView refFirstValue;
    public final TextView refDateInput;
    public final TextView refDate;
    public final TextView refNoText;
    public final TextView refFirstName;
    public final TextView refToDescText;
    public final TextView refToText;
    public final View toolbar;
    public final TextView tvAddRefDr;
    public final TextView genderText;
    public final TextView tvExpiredRef;
    public final TextView patientNameText;

    public ActivityBillingBinding(View root, MaterialButton btnSave, CheckBox cbInHospital, CheckBox knownGapCheckbox,
            CheckBox refToCheckbox, CheckBox surgicalAssistCheckbox, MaterialCardView btnReferral,
            MaterialCardView themeContext, AppCompatSpinner edtBillType, TextView doctorNameText,
            TextView btnSearch, EditText gapAmountText, TextView edtHospital, EditText notesText,
            EditText periodInput, AppCompatSpinner refDoctorSpinner, TextView firstConsultInput,
            TextView refDateInput, TextView refNoText, TextView refToDescText, View toolbar,
            TextView tvAddRefDr, TextView genderText, TextView tvExpiredRef, TextView patientNameText) {
        // Zero observable local fields and no binding component go to ViewDataBinding.
        super(null, root, 0);
        this.btnSave = btnSave;
        this.cbInHospital = cbInHospital;
        // findViewById on the root returns null when the inflated layout has no view with this id,
        // so chkVeterans can be null and each reader has to check it before use.
        this.chkVeterans = root.findViewById(com.britetor.R.id.chkVeterans);
        this.knownGapCheckbox = knownGapCheckbox;
        this.refToCheckbox = refToCheckbox;
        // refToCheckBox differs from refToCheckbox only in case and holds the same check box,
        // which getSiteRefCheck also returns.
        this.refToCheckBox = refToCheckbox;
        this.surgicalAssistCheckbox = surgicalAssistCheckbox;
        this.btnReferral = btnReferral;
        this.themeContext = themeContext;
        this.edtBillType = edtBillType;
        this.doctorNameText = doctorNameText;
        this.btnSearch = btnSearch;
        // edtGapAmount, gapAmountText and etAmount are three names for the one gap amount
        // EditText, which getKnownAmtInput also returns.
        this.edtGapAmount = gapAmountText;
        this.gapAmountText = gapAmountText;
        this.etAmount = gapAmountText;
        this.edtHospital = edtHospital;
        this.notesText = notesText;
        this.periodInput = periodInput;
        this.refPeriod = periodInput;
        this.refDoctorSpinner = refDoctorSpinner;
        // edtPrevRef is the refDoctorSpinner spinner under a second name; a selection made through
        // one is the selection seen through the other.
        this.edtPrevRef = refDoctorSpinner;
        this.firstConsultInput = firstConsultInput;
        // refFirstValue aliases firstConsultInput, the view getConsultDateInput returns, and
        // refDate below aliases refDateInput in the same way.
        this.refFirstValue = firstConsultInput;
        this.refDateInput = refDateInput;
        this.refDate = refDateInput;
        this.refNoText = refNoText;
        // refFirstName aliases refNoText, the same view getRefDocDescInput returns.
        this.refFirstName = refNoText;
        this.refToDescText = refToDescText;
        // refToText aliases refToDescText, which getRefToDescInput also returns.
        this.refToText = refToDescText;
        this.toolbar = toolbar;
        this.tvAddRefDr = tvAddRefDr;
        this.genderText = genderText;
        this.tvExpiredRef = tvExpiredRef;
        this.patientNameText = patientNameText;
    }

    // The same views under the names BillingInformationClickListener (Kotlin) reads.
    public TextView getDescriptionInput() { return doctorNameText; }
    /**
     * Each getter here returns a field already set in the constructor and creates or looks up
     * nothing, so it gives back the same object on every call.
     */
    public TextView getConsultDateInput() { return firstConsultInput; }
    public CheckBox getInHospitalCheck() { return cbInHospital; }
    public CheckBox getSurgicalAssistCheck() { return surgicalAssistCheckbox; }
    public TextView getHospitalDescInput() { return edtHospital; }
    public CheckBox getKnownGapCheck() { return knownGapCheckbox; }
    public EditText getKnownAmtInput() { return gapAmountText; }
    public EditText getNoteInput() { return notesText; }
    public TextView getRefFlagInput() { return btnSave; }
    public TextView getRefDocDescInput() { return refNoText; }
    public TextView getRefToDescInput() { return refToDescText; }
    public CheckBox getSiteRefCheck() { return refToCheckbox; }
}
