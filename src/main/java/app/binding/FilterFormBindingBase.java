/*
 * Exposes the item detail form's views as final fields fixed at construction. Most inputs carry
 * two names for one object. Each check box has a cb name and a switch name, edtName is also
 * etDescription, edtNotes is also etNotes, edtNumber is also etCode, and edtRule is also
 * spinnerRule. The cards, the image buttons, the scroll view and the content view are held once
 * each.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the item detail form.
 */
public abstract class FilterFormBindingBase extends ViewDataBinding {
    public final CheckBox cbActive;
    public final CheckBox switchStatus;
    public final CheckBox cbNewReb;
    public final CheckBox switchNewReb;
    public final CheckBox cbRtype;
    public final CheckBox switchRtype;
    public final MaterialCardView optionsBox;
    public final MaterialCardView flagsBox;
    public final MaterialCardView formCard;
    public final MaterialCardView cvUserDetailActivity;
    public final EditText edtName;
    public final EditText etDescription;
    public final EditText edtNotes;
    public final EditText etNotes;
    public final TextView edtNumber;
    public final TextView etCode;
    /**
     * spinnerRule is declared before edtRule, but it is assigned from the same edtRule parameter,
     * so both fields reference one spinner.
     */
    public final AppCompatSpinner spinnerRule;
    public final AppCompatSpinner edtRule;
    public final ImageView hintButton;
    public final ImageView infoButton;
    public final ScrollView scrollView;
    public final View content;

    /**
     * Fifteen views follow the root. The aliases take no parameters of their own, so this list is
     * the only order a caller must match.
     */
    public FilterFormBindingBase(View root, CheckBox cbActive, CheckBox cbNewReb, CheckBox cbRtype, MaterialCardView optionsBox,
            MaterialCardView flagsBox, MaterialCardView formCard, MaterialCardView cvUserDetailActivity,
            EditText edtName, EditText edtNotes, TextView edtNumber, AppCompatSpinner edtRule,
            ImageView hintButton, ImageView infoButton, ScrollView scrollView, View content) {
        // Null binding component and zero observed local fields.
        super(null, root, 0);
        this.cbActive = cbActive;
        this.switchStatus = cbActive;
        this.cbNewReb = cbNewReb;
        this.switchNewReb = cbNewReb;
        this.cbRtype = cbRtype;
        this.switchRtype = cbRtype;
        this.optionsBox = optionsBox;
        this.flagsBox = flagsBox;
        this.formCard = formCard;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.edtName = edtName;
        // etDescription is the name input under another name, so text set through it shows in
        // edtName.
        this.etDescription = edtName;
        this.edtNotes = edtNotes;
        this.etNotes = edtNotes;
        this.edtNumber = edtNumber;
        this.etCode = edtNumber;
        this.spinnerRule = edtRule;
        this.edtRule = edtRule;
        this.hintButton = hintButton;
        this.infoButton = infoButton;
        this.scrollView = scrollView;
        this.content = content;
    }
}
