/*
 * Holds typed references to the views of a form layout as public final fields, all set once by the
 * constructor from arguments a subclass passes. Most views are stored under two names, a numbered
 * generic one and a descriptive one, and three spinners under three. Writing through any name
 * reaches the same widget. The class passes no binding component and zero observed fields to
 * ViewDataBinding, so a subclass only has to supply the views in the constructor's parameter order
 * and implement the binding hooks.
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
 * Left abstract because ViewDataBinding's hooks such as executeBindings, hasPendingBindings and
 * setVariable are not implemented here and must come from a subclass.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

    /**
     * cardView1 and layoutFields hold the same card, the first MaterialCardView argument, so a
     * visibility change made through one shows through the other.
     */
    public final MaterialCardView cardView1;

    public final MaterialCardView layoutFields;

    /**
     * The other cards pair the same way in argument order: cardView2 with layoutDva, cardView3
     * with layoutKnownGap, cardView4 with layoutOccuther and cardView5 with layoutVaGst.
     */
    public final MaterialCardView cardView2;

    public final MaterialCardView layoutDva;

    public final MaterialCardView cardView3;

    public final MaterialCardView layoutKnownGap;

    public final MaterialCardView cardView4;

    public final MaterialCardView layoutOccuther;

    public final MaterialCardView cardView5;

    public final MaterialCardView layoutVaGst;

    /**
     * Fields are declared in string order of the generic names, so editField10 sits before
     * editField2; the constructor is the reliable guide to which names share a view.
     */
    public final EditText editField1;

    /**
     * Each editFieldN and its edt partner are filled from the editTextN parameter, for example
     * editField26 and edtbsbNum both receive editText26.
     */
    public final EditText edtAcNumber;

    public final EditText editField10;

    public final EditText edtDocABN;

    public final EditText editField11;

    public final EditText edtFax;

    public final EditText editField12;

    public final EditText edtGivenName;

    public final EditText editField13;

    public final EditText edtFundPayee;

    public final EditText editField14;

    public final EditText edtGapAmount;

    public final EditText editField15;

    public final EditText edtLspn;

    public final EditText editField16;

    public final EditText edtPayeeProvider;

    public final EditText editField17;

    public final EditText edtPhone;

    public final EditText editField18;

    public final EditText edtPolicyNo;

    public final EditText editField19;

    public final EditText edtPostcode;

    public final EditText editField2;

    public final EditText edtAccName;

    public final EditText editField20;

    public final EditText edtProviderNo;

    public final EditText editField21;

    public final EditText edtQualification;

    public final EditText editField22;

    public final EditText edtStdConst;

    public final EditText editField23;

    public final EditText edtSuburb;

    public final EditText editField24;

    public final EditText edtSurname;

    public final EditText editField25;

    public final EditText edtTitle;

    public final EditText editField26;

    public final EditText edtbsbNum;

    public final EditText editField27;

    public final EditText edtEmail;

    public final EditText editField28;

    public final EditText edtEmail2;

    public final EditText editField29;

    public final EditText edtInsurance;

    /**
     * editField3 and edtAddress1 are one EditText; text set through either name is what the other
     * reads back.
     */
    public final EditText editField3;

    public final EditText edtAddress1;

    public final EditText editField30;

    public final EditText edtNotes;

    public final EditText editField31;

    public final EditText edtState;

    public final EditText editField4;

    public final EditText edtAddress2;

    public final EditText editField5;

    public final EditText edtAhprn;

    public final EditText editField6;

    public final EditText edtBankAddress;

    public final EditText editField7;

    public final EditText edtBankName;

    public final EditText editField8;

    public final EditText edtCategory;

    public final EditText editField9;

    public final EditText edtContact;

    /**
     * The five checkboxes each carry an ordinal name and a cb name: first with cbActive, second
     * with cbDvaRegistered, third with cbVaGstExempt, fourth with cbKnownGap and fifth with
     * cbOccuther.
     */
    public final CheckBox fifthCheckBox;

    public final CheckBox cbOccuther;

    public final CheckBox firstCheckBox;

    public final CheckBox cbActive;

    public final CheckBox fourthCheckBox;

    public final CheckBox cbKnownGap;

    /**
     * Declared as plain View, so only View methods are available through it, and unlike most views
     * here it has no second name.
     */
    public final View layoutToolbar;

    /**
     * rootLayout and clParent both hold the ConstraintLayout argument, which arrives as a
     * parameter separate from root.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout clParent;

    public final CheckBox secondCheckBox;

    public final CheckBox cbDvaRegistered;

    /**
     * Spinners one to five carry two names each, spinner1 with spVaah through spinner5 with
     * spDocType.
     */
    public final AppCompatSpinner spinner1;

    public final AppCompatSpinner spVaah;

    public final AppCompatSpinner spinner2;

    public final AppCompatSpinner spBillMethod;

    public final AppCompatSpinner spinner3;

    /**
     * Holds spinner3's AppCompatSpinner, so despite the edt prefix its value comes from the
     * selected item rather than from text.
     */
    public final AppCompatSpinner edtECLIPSE;

    public final AppCompatSpinner spinner4;

    public final AppCompatSpinner spFeeLevel;

    public final AppCompatSpinner spinner5;

    public final AppCompatSpinner spDocType;

    /**
     * spinner6, spinner7 and spinner8 each carry three names: edtType and spDocTypeHos, edtTyped
     * and spBillType, and edtVocationallyRegistered and spVr.
     */
    public final AppCompatSpinner spinner6;

    public final AppCompatSpinner edtType;

    public final AppCompatSpinner spDocTypeHos;

    public final AppCompatSpinner spinner7;

    public final AppCompatSpinner edtTyped;

    public final AppCompatSpinner spBillType;

    public final AppCompatSpinner spinner8;

    public final AppCompatSpinner edtVocationallyRegistered;

    public final AppCompatSpinner spVr;

    /**
     * Only three TextViews have a textLabel alias: textLabel1 with edtAge, textLabel2 with
     * edtBirthDate and textLabel4 with edtDocCode; there is no textLabel3.
     */
    public final TextView textLabel1;

    public final TextView edtAge;

    public final TextView edtSpeciality;

    public final TextView edtSpecialityWa;

    public final TextView textLabel2;

    public final TextView edtBirthDate;

    /**
     * A TextView with a single name, like edtExpDate, edtExpirydate, edtInsuredTo, edtHospital,
     * edtLocation, edtSpeciality and edtSpecialityWa, so other code must use this exact name.
     */
    public final TextView edtDateofCred;

    public final TextView textLabel4;

    public final TextView edtDocCode;

    /**
     * edtExpDate and edtExpirydate are two distinct TextViews, textView5 and textView6, not
     * aliases of one view.
     */
    public final TextView edtExpDate;

    public final TextView edtExpirydate;

    public final TextView edtInsuredTo;

    public final TextView edtHospital;

    public final TextView edtLocation;

    public final CheckBox thirdCheckBox;

    public final CheckBox cbVaGstExempt;

    /**
     * A subclass must pass all 62 views after root in exactly this order; swapping two arguments
     * of the same type still compiles but binds fields to the wrong widgets.
     */
    public FormFieldsBinding(View root, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, EditText editText, EditText editText2, EditText editText3, EditText editText4, TextView textView, EditText editText5, AppCompatSpinner appCompatSpinner, EditText editText6, EditText editText7, AppCompatSpinner appCompatSpinner2, TextView textView2, EditText editText8, EditText editText9, TextView textView3, EditText editText10, TextView textView4, AppCompatSpinner appCompatSpinner3, TextView textView5, TextView textView6, EditText editText11, AppCompatSpinner appCompatSpinner4, EditText editText12, EditText editText13, EditText editText14, TextView textView7, TextView textView8, TextView textView9, EditText editText15, EditText editText16, EditText editText17, EditText editText18, EditText editText19, EditText editText20, EditText editText21, AppCompatSpinner appCompatSpinner5, TextView textView10, TextView textView11, EditText editText22, EditText editText23, EditText editText24, EditText editText25, AppCompatSpinner appCompatSpinner6, AppCompatSpinner appCompatSpinner7, AppCompatSpinner appCompatSpinner8, EditText editText26, EditText editText27, EditText editText28, EditText editText29, EditText editText30, EditText editText31, View view) {
        // Passes no binding component and a local field count of 0, so ViewDataBinding sets up no
        // observers for this layout.
        super(null, root, 0);
        // Every alias of a view is assigned in this one place, and each final field must be set
        // exactly once here, so a new field needs its own assignment.
        this.firstCheckBox=checkBox;
        this.cbActive=checkBox;
        this.secondCheckBox=checkBox2;
        this.cbDvaRegistered=checkBox2;
        this.thirdCheckBox=checkBox3;
        this.cbVaGstExempt=checkBox3;
        this.fourthCheckBox=checkBox4;
        this.cbKnownGap=checkBox4;
        this.fifthCheckBox=checkBox5;
        this.cbOccuther=checkBox5;
        this.rootLayout=constraintLayout;
        this.clParent=constraintLayout;
        this.cardView1=materialCardView;
        this.layoutFields=materialCardView;
        this.cardView2=materialCardView2;
        this.layoutDva=materialCardView2;
        this.cardView3=materialCardView3;
        this.layoutKnownGap=materialCardView3;
        this.cardView4=materialCardView4;
        this.layoutOccuther=materialCardView4;
        this.cardView5=materialCardView5;
        this.layoutVaGst=materialCardView5;
        this.editField1=editText;
        this.edtAcNumber=editText;
        this.editField2=editText2;
        this.edtAccName=editText2;
        this.editField3=editText3;
        this.edtAddress1=editText3;
        this.editField4=editText4;
        this.edtAddress2=editText4;
        this.textLabel1=textView;
        this.edtAge=textView;
        this.editField5=editText5;
        this.edtAhprn=editText5;
        this.spinner1=appCompatSpinner;
        this.spVaah=appCompatSpinner;
        this.editField6=editText6;
        this.edtBankAddress=editText6;
        this.editField7=editText7;
        this.edtBankName=editText7;
        this.spinner2=appCompatSpinner2;
        this.spBillMethod=appCompatSpinner2;
        this.textLabel2=textView2;
        this.edtBirthDate=textView2;
        this.editField8=editText8;
        this.edtCategory=editText8;
        this.editField9=editText9;
        this.edtContact=editText9;
        // textView3 goes to edtDateofCred alone, which leaves the textLabel numbering without a 3.
        this.edtDateofCred=textView3;
        this.editField10=editText10;
        this.edtDocABN=editText10;
        this.textLabel4=textView4;
        this.edtDocCode=textView4;
        this.spinner3=appCompatSpinner3;
        this.edtECLIPSE=appCompatSpinner3;
        this.edtExpDate=textView5;
        this.edtExpirydate=textView6;
        this.editField11=editText11;
        this.edtFax=editText11;
        this.spinner4=appCompatSpinner4;
        this.spFeeLevel=appCompatSpinner4;
        this.editField12=editText12;
        this.edtGivenName=editText12;
        this.editField13=editText13;
        this.edtFundPayee=editText13;
        this.editField14=editText14;
        this.edtGapAmount=editText14;
        // textView7 to textView9 each get a single name, unlike the paired EditTexts around them.
        this.edtInsuredTo=textView7;
        this.edtHospital=textView8;
        this.edtLocation=textView9;
        this.editField15=editText15;
        this.edtLspn=editText15;
        this.editField16=editText16;
        this.edtPayeeProvider=editText16;
        this.editField17=editText17;
        this.edtPhone=editText17;
        this.editField18=editText18;
        this.edtPolicyNo=editText18;
        this.editField19=editText19;
        this.edtPostcode=editText19;
        this.editField20=editText20;
        this.edtProviderNo=editText20;
        this.editField21=editText21;
        this.edtQualification=editText21;
        this.spinner5=appCompatSpinner5;
        this.spDocType=appCompatSpinner5;
        this.edtSpeciality=textView10;
        this.edtSpecialityWa=textView11;
        this.editField22=editText22;
        this.edtStdConst=editText22;
        this.editField23=editText23;
        this.edtSuburb=editText23;
        this.editField24=editText24;
        this.edtSurname=editText24;
        this.editField25=editText25;
        this.edtTitle=editText25;
        // From here the spinners get three assignments each; all three names point to one widget,
        // so a selection made through spDocTypeHos is what edtType and spinner6 report.
        this.spinner6=appCompatSpinner6;
        this.edtType=appCompatSpinner6;
        this.spDocTypeHos=appCompatSpinner6;
        this.spinner7=appCompatSpinner7;
        this.edtTyped=appCompatSpinner7;
        this.spBillType=appCompatSpinner7;
        this.spinner8=appCompatSpinner8;
        this.edtVocationallyRegistered=appCompatSpinner8;
        this.spVr=appCompatSpinner8;
        this.editField26=editText26;
        this.edtbsbNum=editText26;
        this.editField27=editText27;
        this.edtEmail=editText27;
        this.editField28=editText28;
        this.edtEmail2=editText28;
        this.editField29=editText29;
        this.edtInsurance=editText29;
        this.editField30=editText30;
        this.edtNotes=editText30;
        this.editField31=editText31;
        this.edtState=editText31;
        // The bare View, the last argument, goes only to layoutToolbar.
        this.layoutToolbar=view;
    }
}
