package p5;

import android.view.View;
import android.widget.TextView;

import app.adapters.DropdownBindingInterface;
import app.appointment.PickerClickListener;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.models.CommonResponseDropdown;

import java.util.List;

/**
 * Row callback of the bottom-sheet pickers. q is the screen, r the field that receives the
 * choice, s the list shown. Kind 14 binds the billing-information picker rows (hospitals show
 * their name, referral flags their description; a tap goes to PickerClickListener). The
 * previous-referral list (FilterableListAdapter) only carries these fields to its row click.
 */
public class h_2 implements DropdownBindingInterface {
    public final Object q;
    public final TextView r;
    public final Object s;
    public final int kind;

    public h_2(List list, Object target, TextView textView, int kind) {
        this.s = list;
        this.q = target;
        this.r = textView;
        this.kind = kind;
    }

    @Override
    public final void bind(CommonResponseDropdown item, View view) {
        switch (this.kind) {
            case 14: {
                BillingInformationActivity activity = (BillingInformationActivity) this.q;
                List list = (List) this.s;
                // The row layout's root is the text view.
                if (list.equals(activity.hospitalList)) {
                    ((TextView) view).setText(item.getInsname());
                } else {
                    ((TextView) view).setText(item.getDescription());
                }
                view.setOnClickListener(new PickerClickListener(activity, list, this.r, item));
                return;
            }
            default:
                return;
        }
    }
}
