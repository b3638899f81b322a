package hospital;

import android.widget.TextView;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.models.BillMethodDataList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Row pick in the speciality pickers of the doctor's clinic (kind 2) and hospital (kind 3)
 * screens. The adapter filters the activity's picker list in place, so position indexes that list.
 * The description goes into the tapped field, and the code into specialityWaCode when isWa is set
 * (the WA speciality field), else into specialityCode; then the picker closes.
 */
public final class HospitalSelectCallback implements app.billing.HospitalSelectCallback {
    public final TextView target;
    public final Object activity;
    public final boolean isWa;
    public final int kind;

    public HospitalSelectCallback(TextView target, Object activity, boolean isWa, int kind) {
        this.target = target;
        this.activity = activity;
        this.isWa = isWa;
        this.kind = kind;
    }

    @Override
    public final void onHospitalSelected(int position) {
        switch (this.kind) {
            case 2: {
                DoctorDetailClinicActivity clinicActivity = (DoctorDetailClinicActivity) this.activity;
                BillMethodDataList item = (BillMethodDataList) clinicActivity.searchItems.get(position);
                this.target.setText(item.getDescription());
                if (this.isWa) {
                    clinicActivity.specialityWaCode = item.getCode();
                } else {
                    clinicActivity.specialityCode = item.getCode();
                }
                BottomSheetDialog dialog = clinicActivity.searchDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            default: {
                DoctorDetailHospitalActivity hospitalActivity = (DoctorDetailHospitalActivity) this.activity;
                BillMethodDataList item = (BillMethodDataList) hospitalActivity.pickerItems.get(position);
                this.target.setText(item.getDescription());
                if (this.isWa) {
                    hospitalActivity.specialityWaCode = item.getCode();
                } else {
                    hospitalActivity.specialityCode = item.getCode();
                }
                BottomSheetDialog dialog = hospitalActivity.pickerDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
        }
    }
}
