package app.doctors;

import android.app.Activity;

/**
 * DoctorDetailHospitalActivity's doctor-type spinner listener (kind 1) under the name
 * SuburbPickerCallback uses; see SpinnerItemSelectedListener.
 */
public final class ItemSelectionListener extends SpinnerItemSelectedListener {
    public ItemSelectionListener(Activity activity, int kind) {
        super(activity, kind);
    }
}
