package picker;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.adapters.DropdownBindingInterface;
import app.appointment.DropdownClickListener;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.models.CommonResponseDropdown;

import java.util.List;

/**
 * Row callback of the appointment screen's bottom-sheet picker. Each row shows its option (the
 * description, or for appointment types the type name, or for practice doctors the name), and a
 * tap goes to DropdownClickListener with the picked option and fieldType.
 */
public final class DropdownSelectionListener implements DropdownBindingInterface {
    public final List list;
    public final AppointmentDetailActivity activity;
    public final TextView textView;
    public final int fieldType;

    public DropdownSelectionListener(List list, AppointmentDetailActivity activity, TextView textView, int fieldType) {
        this.list = list;
        this.activity = activity;
        this.textView = textView;
        this.fieldType = fieldType;
    }

    @Override
    public final void bind(CommonResponseDropdown item, View view) {
        String text = item.getDescription();
        if (TextUtils.isEmpty(text)) {
            text = item.getTypename();
        }
        if (TextUtils.isEmpty(text)) {
            text = item.getName();
        }
        // The row layout's root is the text view.
        ((TextView) view).setText(text);
        view.setOnClickListener(new DropdownClickListener(this.activity, this.list, this.textView, item, this.fieldType));
    }
}
