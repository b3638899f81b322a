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
 * Holds the form's views as public final fields, each set once in the constructor. Subclasses
 * supply the views.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

    public final MaterialCardView cardView1;

    public final MaterialCardView cardView2;

    public final MaterialCardView cardView3;

    public final MaterialCardView cardView4;

    public final MaterialCardView cardView5;

    public final EditText editField1;

    public final EditText editField10;

    public final EditText editField11;

    public final EditText editField12;

    public final EditText editField13;

    public final EditText editField14;

    public final EditText editField15;

    public final EditText editField16;

    public final EditText editField17;

    public final EditText editField18;

    public final EditText editField19;

    public final EditText editField2;

    public final EditText editField20;

    public final EditText editField21;

    public final EditText editField22;

    public final EditText editField23;

    public final EditText editField24;

    public final EditText editField25;

    public final EditText editField26;

    public final EditText editField27;

    public final EditText editField28;

    public final EditText editField29;

    public final EditText editField3;

    public final EditText editField30;

    public final EditText editField31;

    public final EditText editField4;

    public final EditText editField5;

    public final EditText editField6;

    public final EditText editField7;

    public final EditText editField8;

    public final EditText editField9;

    public final CheckBox fifthCheckBox;

    public final CheckBox firstCheckBox;

    public final CheckBox fourthCheckBox;

    public final View guideline1;

    public final ConstraintLayout rootLayout;

    public final CheckBox secondCheckBox;

    public final AppCompatSpinner spinner1;

    public final AppCompatSpinner spinner2;

    public final AppCompatSpinner spinner3;

    public final AppCompatSpinner spinner4;

    public final AppCompatSpinner spinner5;

    public final AppCompatSpinner spinner6;

    public final AppCompatSpinner spinner7;

    public final AppCompatSpinner spinner8;

    public final TextView textLabel1;

    public final TextView textLabel10;

    public final TextView textLabel11;

    public final TextView textLabel2;

    public final TextView textLabel3;

    public final TextView textLabel4;

    public final TextView textLabel5;

    public final TextView textLabel6;

    public final TextView textLabel7;

    public final TextView textLabel8;

    public final TextView textLabel9;

    public final CheckBox thirdCheckBox;

    /**
     * Parameters mix types in layout order, not in name order. For example, editText5 comes after
     * textView and before appCompatSpinner. Swapping two arguments of the same type still compiles
     * but binds the wrong view, so callers must keep this exact order.
     */
    public FormFieldsBinding(View root, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, EditText editText, EditText editText2, EditText editText3, EditText editText4, TextView textView, EditText editText5, AppCompatSpinner appCompatSpinner, EditText editText6, EditText editText7, AppCompatSpinner appCompatSpinner2, TextView textView2, EditText editText8, EditText editText9, TextView textView3, EditText editText10, TextView textView4, AppCompatSpinner appCompatSpinner3, TextView textView5, TextView textView6, EditText editText11, AppCompatSpinner appCompatSpinner4, EditText editText12, EditText editText13, EditText editText14, TextView textView7, TextView textView8, TextView textView9, EditText editText15, EditText editText16, EditText editText17, EditText editText18, EditText editText19, EditText editText20, EditText editText21, AppCompatSpinner appCompatSpinner5, TextView textView10, TextView textView11, EditText editText22, EditText editText23, EditText editText24, EditText editText25, AppCompatSpinner appCompatSpinner6, AppCompatSpinner appCompatSpinner7, AppCompatSpinner appCompatSpinner8, EditText editText26, EditText editText27, EditText editText28, EditText editText29, EditText editText30, EditText editText31, View view) {
        // Passes 0 and a null third argument to ViewDataBinding, with the root view.
        super(null, root, 0);
        // Parameter names start at checkBox while field names start at first. So checkBox maps to
        // firstCheckBox and checkBox5 maps to fifthCheckBox.
        this.firstCheckBox=checkBox;
        this.secondCheckBox=checkBox2;
        this.thirdCheckBox=checkBox3;
        this.fourthCheckBox=checkBox4;
        this.fifthCheckBox=checkBox5;
        this.rootLayout=constraintLayout;
        this.cardView1=materialCardView;
        this.cardView2=materialCardView2;
        this.cardView3=materialCardView3;
        this.cardView4=materialCardView4;
        this.cardView5=materialCardView5;
        this.editField1=editText;
        this.editField2=editText2;
        this.editField3=editText3;
        this.editField4=editText4;
        // textLabel1 is assigned between editField4 and editField5, following the parameter
        // position. Later labels interleave with edit fields and spinners the same way.
        this.textLabel1=textView;
        this.editField5=editText5;
        this.spinner1=appCompatSpinner;
        this.editField6=editText6;
        this.editField7=editText7;
        this.spinner2=appCompatSpinner2;
        this.textLabel2=textView2;
        this.editField8=editText8;
        this.editField9=editText9;
        this.textLabel3=textView3;
        // Numbered parameters match same-numbered fields, e.g. editText10 maps to editField10. The
        // field declaration order is alphabetical, though, so editField10 is declared before
        // editField2.
        this.editField10=editText10;
        this.textLabel4=textView4;
        this.spinner3=appCompatSpinner3;
        this.textLabel5=textView5;
        this.textLabel6=textView6;
        this.editField11=editText11;
        this.spinner4=appCompatSpinner4;
        this.editField12=editText12;
        this.editField13=editText13;
        this.editField14=editText14;
        this.textLabel7=textView7;
        this.textLabel8=textView8;
        this.textLabel9=textView9;
        this.editField15=editText15;
        this.editField16=editText16;
        this.editField17=editText17;
        this.editField18=editText18;
        this.editField19=editText19;
        this.editField20=editText20;
        this.editField21=editText21;
        // Spinner numbers follow parameter order: appCompatSpinner5 maps to spinner5 even though
        // many edit fields separate it from spinner4.
        this.spinner5=appCompatSpinner5;
        this.textLabel10=textView10;
        this.textLabel11=textView11;
        this.editField22=editText22;
        this.editField23=editText23;
        this.editField24=editText24;
        this.editField25=editText25;
        this.spinner6=appCompatSpinner6;
        this.spinner7=appCompatSpinner7;
        this.spinner8=appCompatSpinner8;
        this.editField26=editText26;
        this.editField27=editText27;
        this.editField28=editText28;
        this.editField29=editText29;
        this.editField30=editText30;
        this.editField31=editText31;
        // Takes a plain View, so any view type may be passed as the guideline.
        this.guideline1=view;
    }
}
