/*
 * Keeps the referring doctor form's views as final fields and adds getters that return the same
 * fields under longer names. Two spinners are aliased: practiceSpinner is edtSpeciality and
 * docTypeSpinner is edtType, so a getter, a field and its alias all reach one view. The getters
 * only return fields and do no checking, so a null passed to the constructor comes back unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the referring doctor detail form.
 */
public abstract class IxdeTecDetailsBinding extends ViewDataBinding {
    public final CheckBox cbActive;
    public final MaterialCardView cvUserDetailActivity;
    /**
     * edtBirthDate and edtFirstActive are typed TextView rather than EditText, so their fields and
     * getters offer callers no EditText methods.
     */
    public final TextView edtBirthDate;
    public final EditText edtEmail;
    public final TextView edtFirstActive;
    public final EditText edtFirstName;
    public final EditText edtLastName;
    public final EditText edtMobile;
    public final TextView edtPractice;
    public final EditText edtProviderNo;
    public final MaterialCardView edtRefLayout;
    public final EditText edtRefNo;
    public final AppCompatSpinner edtSpeciality;
    public final AppCompatSpinner practiceSpinner;
    public final EditText edtTitle;
    public final AppCompatSpinner edtType;

    public final AppCompatSpinner docTypeSpinner;

    public IxdeTecDetailsBinding(View root, CheckBox cbActive, MaterialCardView cvUserDetailActivity, TextView edtBirthDate,
            EditText edtEmail, TextView edtFirstActive, EditText edtFirstName, EditText edtLastName,
            EditText edtMobile, TextView edtPractice, EditText edtProviderNo, MaterialCardView edtRefLayout,
            EditText edtRefNo, AppCompatSpinner edtSpeciality, EditText edtTitle, AppCompatSpinner edtType) {
        // Null binding component and zero observed local fields.
        super(null, root, 0);
        this.cbActive = cbActive;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.edtBirthDate = edtBirthDate;
        this.edtEmail = edtEmail;
        this.edtFirstActive = edtFirstActive;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtMobile = edtMobile;
        this.edtPractice = edtPractice;
        this.edtProviderNo = edtProviderNo;
        this.edtRefLayout = edtRefLayout;
        this.edtRefNo = edtRefNo;
        this.edtSpeciality = edtSpeciality;
        // practiceSpinner receives the speciality spinner, so getSpecialitySpinner, edtSpeciality
        // and practiceSpinner all lead to one view.
        this.practiceSpinner = edtSpeciality;
        this.edtTitle = edtTitle;
        this.edtType = edtType;
        // docTypeSpinner and getTypeSpinner both reach edtType.
        this.docTypeSpinner = edtType;
    }

    // The same views under the names IxdeTecDetailsClickListener (Kotlin) reads.
    public EditText getFirstNameInput() { return edtFirstName; }
    public EditText getLastNameInput() { return edtLastName; }
    public AppCompatSpinner getTypeSpinner() { return edtType; }
    public EditText getEmailInput() { return edtEmail; }
    public EditText getProviderNumInput() { return edtProviderNo; }
    public TextView getBirthDateInput() { return edtBirthDate; }
    public TextView getFirstActiveInput() { return edtFirstActive; }
    public AppCompatSpinner getSpecialitySpinner() { return edtSpeciality; }
    public EditText getRefNoInput() { return edtRefNo; }
    /**
     * getTitleSpinner returns edtTitle, which is typed EditText, so callers read its text rather
     * than a spinner selection.
     */
    public EditText getTitleSpinner() { return edtTitle; }
    public EditText getMobileInput() { return edtMobile; }
    public CheckBox getActiveCheckBox() { return cbActive; }
}
