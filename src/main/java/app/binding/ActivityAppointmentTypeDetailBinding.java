/*
 * Stores final references to the appointment type form's views, once, in its constructor. These
 * are the action button, the colour and active-status cards, the check box, the arrival, pick-up,
 * length and name inputs, the toolbar and the type number text. Three of these views can be
 * reached under two names each.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the appointment type detail form.
 */
public abstract class ActivityAppointmentTypeDetailBinding extends ViewDataBinding {
    public final MaterialButton btnAction;
    public final MaterialCardView cvTypeColor;
    public final MaterialCardView cardColor;
    public final CheckBox cbActive;
    public final CheckBox switchStatus;
    public final MaterialCardView layoutActive;
    public final MaterialCardView layoutColor;
    public final MaterialCardView cvUserDetailActivity;
    public final EditText etArrivalTime;
    public final EditText etPickUpTime;
    public final EditText etTypeLength;
    public final EditText etTypeName;
    public final View toolbar;
    public final TextView etTypeNo;

    public final TextView tvTypeNo;

    public ActivityAppointmentTypeDetailBinding(View root, MaterialButton btnAction, MaterialCardView cvTypeColor, CheckBox cbActive,
            MaterialCardView layoutActive, MaterialCardView layoutColor,
            MaterialCardView cvUserDetailActivity, EditText etArrivalTime, EditText etPickUpTime,
            EditText etTypeLength, EditText etTypeName, View toolbar, TextView etTypeNo) {
        // No binding component and zero observable local fields are handed to ViewDataBinding.
        super(null, root, 0);
        this.btnAction = btnAction;
        this.cvTypeColor = cvTypeColor;
        // cardColor is the same card as cvTypeColor, so a colour set through either name shows on
        // one view.
        this.cardColor = cvTypeColor;
        this.cbActive = cbActive;
        // switchStatus is the cbActive check box under a second name, so both names read and set
        // one checked state.
        this.switchStatus = cbActive;
        this.layoutActive = layoutActive;
        this.layoutColor = layoutColor;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.etArrivalTime = etArrivalTime;
        this.etPickUpTime = etPickUpTime;
        this.etTypeLength = etTypeLength;
        this.etTypeName = etTypeName;
        this.toolbar = toolbar;
        this.etTypeNo = etTypeNo;
        // tvTypeNo and etTypeNo both refer to the single TextView passed as etTypeNo.
        this.tvTypeNo = etTypeNo;
    }
}
