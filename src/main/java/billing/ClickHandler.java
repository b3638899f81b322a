package billing;

import android.view.View;

import app.adapters.MultiTypeListAdapter;
import app.appointment.ApiResponseCallback;
import app.appointment.AppointmentFragment;

import com.britetor.models.TheatreDataDetail;

/**
 * Tap on a slot row of the day schedule (MultiTypeListAdapter type 2). A booked slot loads its
 * appointment; a free slot keeps its time in the fragment's searchText and opens the sheet of the
 * patients on file, a picked patient's appointment loading for the slot; its add button opens the
 * Add-Patient sheet, whose reply then loads the appointment for that slot.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final int position;
    public final TheatreDataDetail slot;

    public ClickHandler(MultiTypeListAdapter adapter, int position, TheatreDataDetail slot) {
        this.adapter = adapter;
        this.position = position;
        this.slot = slot;
    }

    @Override
    public final void onClick(View view) {
        AppointmentFragment fragment = ((ApiResponseCallback) this.adapter.onClickListener).fragment;
        if (this.slot.getBookingID() > 0) {
            fragment.getAppointment("", String.valueOf(this.slot.getBookingID()), this.slot.getAdmissionTime());
            return;
        }
        fragment.searchText = this.slot.getAdmissionTime();
        fragment.showPatientList(this.slot.getAdmissionTime());
    }
}
