package app.listener;

import android.view.View;
import android.widget.AdapterView;

import app.clinical.PatientAppointmentsFragment;

import com.britetor.models.CommonResponseDropdown;

/**
 * Status spinner of the patient's appointment filter: the chosen status's code becomes the
 * appoinmentDateType that the next appointment load sends, and filterStatus keeps its position.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PatientAppointmentsFragment fragment;
    public final int kind;

    public ItemSelectedListener(PatientAppointmentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PatientAppointmentsFragment fragment = this.fragment;
        fragment.setFilterStatus(position);
        fragment.setAppointmentDateType(((CommonResponseDropdown) fragment.statusList.get(position)).getCode());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
