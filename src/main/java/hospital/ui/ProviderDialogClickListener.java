/*
 * Handles the buttons of the add-hospital bottom sheet, reading fields from the sheet view held in
 * this.view rather than the clicked view passed to onClick. Kind 0 checks the two fields and
 * enqueues addHospital; any other kind calls HospitalsActivity.searchByProvider with that same
 * sheet view.
 */
package hospital.ui;

import app.network.ApiRequestHelper;

import app.api.HttpUtils;

import utils.AppUtils;

import android.view.View;
import android.widget.EditText;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.google.android.gms.internal.measurement.J1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ProviderDialogClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs.
    public final int kind;
    public final HospitalsActivity activity;
    /**
     * The sheet's root view, searched with findViewById for the input fields on each click.
     */
    public final View view;

    public ProviderDialogClickListener(HospitalsActivity hospitalsActivity, View view, int kind) {
        this.kind = kind;
        this.activity = hospitalsActivity;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        HospitalsActivity hospitalsActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = HospitalsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(view2);
                hospitalsActivity.getClass();
                EditText providerNumber = (EditText) view2.findViewById(R.id.et_provider_number);
                EditText insuranceNumber = (EditText) view2.findViewById(R.id.et_insurance_number);
                // A result of 0 for the first field stops with a toast; the second field is
                // optional, checked with isValidProviderNumber only when its result is above 0,
                // and cleared after the toast when invalid.
                if (com.google.android.material.datepicker.i.i(providerNumber) == 0) {
                    AppUtils.INSTANCE.showToast(hospitalsActivity, hospitalsActivity.getString(2131952288), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i(insuranceNumber) > 0 && !AppUtils.INSTANCE.isValidProviderNumber(((EditText) view2.findViewById(R.id.et_insurance_number)).getText().toString())) {
                    AppUtils.INSTANCE.showToast(hospitalsActivity, hospitalsActivity.getString(2131952306), false, false);
                    ((EditText) view2.findViewById(R.id.et_insurance_number)).setText("");
                    return;
                } else {
                    HashMap hashMap = new HashMap();
                    // insNo is sent as the constant 0, and the second field goes out as
                    // "providerNo", so the map keys don't follow the view ids.
                    hashMap.put("insNo", 0);
                    // The first field (et_provider_number) is the hospital's name: its empty check
                    // asks for the name.
                    hashMap.put("name", providerNumber.getText().toString());
                    hashMap.put("providerNo", ((EditText) view2.findViewById(R.id.et_insurance_number)).getText().toString());
                    // The request is enqueued with a J1_2 callback built from the activity, 17 and
                    // the sheet view; this click does not dismiss the sheet.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(hospitalsActivity).addHospital(hashMap), new J1_2(hospitalsActivity, 17, view2), hospitalsActivity, true, true);
                    return;
                }
            default:
                HospitalsActivity.searchByProvider(hospitalsActivity, view2);
                return;
        }
    }
}
