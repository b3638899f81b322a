package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.appointment.AppointmentFragment;
import app.appointment.SignInClickListener;
import app.patients.PatientListFragment;
import app.patients.SaveClickListener;

import com.britetor.R;
import com.britetor.models.DocRoomResponseData;
import com.britetor.models.DoctorRoomData;
import com.britetor.models.SignInData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * Reply handler that also carries an extra value; kind picks the screen and the request:
 * 15 AppointmentFragment and 19 PatientListFragment, the duplicate check (CheckExistPatient) of the
 *   quick-add patient form whose root is the extra: a clear check adds the patient at once;
 *   otherwise the server's message is shown in a confirm sheet whose confirm button adds the
 *   patient anyway (the add branch of SignInClickListener or SaveClickListener);
 * 16 AppointmentFragment, the doctors and rooms of the selected date (GetDoctorRoomNameForTabs):
 *   the theatre id given as extra, else the one shown, else the first, is shown and its schedule
 *   loaded.
 * app.callback.ResultListener and h0.ResultListener are this handler under the names their
 * callers use.
 */
public final class ResultListener implements Callback {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ResultListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!((androidx.fragment.app.Fragment) target).isAdded()) return;
        switch (kind) {
            case 15: {
                AppointmentFragment fragment = (AppointmentFragment) target;
                View root = (View) extra;
                SignInData data = (SignInData) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    AppointmentFragment.submitPatientForm(fragment, root);
                    return;
                }
                AppUtils.showConfirmDialog(fragment.requireContext(), "", String.valueOf(data != null ? data.getMessage() : null), "",
                        new SignInClickListener(fragment, root, 1), null);
                return;
            }
            case 16: {
                AppointmentFragment fragment = (AppointmentFragment) target;
                DoctorRoomData data = (DoctorRoomData) response.body();
                if (!"200".equals(data != null ? data.getCode() : null)) {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismiss();
                    }
                    AppUtils.showToast(fragment.requireContext(), String.valueOf(data != null ? data.getMessage() : null), false, false);
                    return;
                }
                List<DocRoomResponseData> rooms = data.getData();
                fragment.resultDoctor = new ArrayList(rooms);
                if (rooms.isEmpty()) {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismiss();
                    }
                    return;
                }
                int wanted = extra != null && !TextUtils.isEmpty((String) extra) ? AppUtils.safeParseInt((String) extra) : fragment.theatreId;
                DocRoomResponseData room = rooms.get(0);
                for (DocRoomResponseData candidate : rooms) {
                    if (candidate.getDocID() == wanted) {
                        room = candidate;
                        break;
                    }
                }
                fragment.toolbarTitle.setText(room.getDoctorName());
                fragment.toolbarSubTitle.setText(fragment.getString(R.string.label_theatre, room.getLocationName()));
                fragment.theatreId = room.getDocID();
                fragment.loadTheatreSchedule(room.getDocID(), false);
                return;
            }
            default: {
                PatientListFragment fragment = (PatientListFragment) target;
                View root = (View) extra;
                SignInData data = (SignInData) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    fragment.submitNewPatient(root);
                    return;
                }
                AppUtils.showConfirmDialog(fragment.requireContext(), "", String.valueOf(data != null ? data.getMessage() : null), "",
                        new SaveClickListener(fragment, root, 1), null);
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (!((androidx.fragment.app.Fragment) target).isAdded()) return;
        if (kind == 16) {
            AppointmentFragment fragment = (AppointmentFragment) target;
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }
        AppUtils.showMessageToast(((androidx.fragment.app.Fragment) target).requireContext(), t.getMessage());
    }
}
