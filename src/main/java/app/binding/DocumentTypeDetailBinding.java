/*
 * Keeps the detail form's views as fields fixed at construction, with no lookup of its own.
 * Several fields are aliases of one view: cbActive and statusSwitch, etName and nameInput, and
 * etCode and codeText. spTemplate is published three times, also as templateSpinner and edtMhr.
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
 * Holds the views of the document type detail form.
 */
public abstract class DocumentTypeDetailBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CheckBox cbActive;
    public final CheckBox statusSwitch;
    public final MaterialCardView layoutContainer;
    public final MaterialCardView cvUserDetailActivity;
    public final AppCompatSpinner spTemplate;
    public final AppCompatSpinner templateSpinner;
    public final AppCompatSpinner edtMhr;
    public final EditText etName;
    public final EditText nameInput;
    public final View toolbarLayout;
    public final TextView etCode;

    public final TextView codeText;

    public DocumentTypeDetailBinding(View root, MaterialButton actionButton, CheckBox cbActive, MaterialCardView layoutContainer,
            MaterialCardView cvUserDetailActivity, AppCompatSpinner spTemplate, EditText etName,
            View toolbarLayout, TextView etCode) {
        // The base constructor gets a null binding component and zero tracked local fields, so
        // this binding observes no data.
        super(null, root, 0);
        this.actionButton = actionButton;
        this.cbActive = cbActive;
        this.statusSwitch = cbActive;
        this.layoutContainer = layoutContainer;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.spTemplate = spTemplate;
        this.templateSpinner = spTemplate;
        // edtMhr is a third name for the template spinner, so its selection is always the same
        // choice that spTemplate reports.
        this.edtMhr = spTemplate;
        this.etName = etName;
        this.nameInput = etName;
        this.toolbarLayout = toolbarLayout;
        this.etCode = etCode;
        this.codeText = etCode;
    }
}
