package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the practice detail form.
 */
public abstract class PracticesDetailsBinding extends ViewDataBinding {
    public final CheckBox cbActive;
    public final MaterialCardView layoutLeft;
    public final MaterialCardView cvUserDetailActivity;
    public final EditText etAdd1;
    public final EditText etAdd2;
    public final EditText edtFax;
    public final EditText etPracticeName;
    public final EditText edtPhone;
    public final EditText etPostCode;
    public final EditText etState;
    public final TextView etNumber;
    public final EditText etSuburb;
    public final View toolbar;

    public PracticesDetailsBinding(View root, CheckBox cbActive, MaterialCardView layoutLeft, MaterialCardView cvUserDetailActivity,
            EditText etAdd1, EditText etAdd2, EditText edtFax, EditText etPracticeName, EditText edtPhone,
            EditText etPostCode, EditText etState, TextView etNumber, EditText etSuburb, View toolbar) {
        super(null, root, 0);
        this.cbActive = cbActive;
        this.layoutLeft = layoutLeft;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.etAdd1 = etAdd1;
        this.etAdd2 = etAdd2;
        this.edtFax = edtFax;
        this.etPracticeName = etPracticeName;
        this.edtPhone = edtPhone;
        this.etPostCode = etPostCode;
        this.etState = etState;
        this.etNumber = etNumber;
        this.etSuburb = etSuburb;
        this.toolbar = toolbar;
    }
}
