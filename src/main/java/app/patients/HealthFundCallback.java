package app.patients;

import S3.u_2;

import W5.Q_2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.PositionCallback2;
import app.form.AppUtils;

import com.britetor.models.HealthFundData;
import com.britetor.models.HealthFundDataList;

import app.callback.z_2;

/**
 * Fetches the health funds, stores them and opens the chooser dialog. As an item listener, it also
 * writes the chosen fund back to the form.
 */
public final class HealthFundCallback implements W5.h_2, PositionCallback2 {
    public final PatientListFragment owner;
    public final TextView fundView;
    public final EditText fundInput;

    public HealthFundCallback(PatientListFragment owner, TextView fundView, EditText fundInput) {
        this.owner = owner;
        this.fundView = fundView;
        this.fundInput = fundInput;
    }

    @Override
    public void onItemClick(int pos) {
        PatientListFragment owner = this.owner;
        // pos indexes healthFunds, which must still match the list the dialog is showing.
        owner.fundCode = ((HealthFundDataList) owner.healthFunds.get(pos)).getFundID();
        String name = ((HealthFundDataList) owner.healthFunds.get(pos)).getCfundname();
        this.fundView.setText(name);
        z_2 dialog = owner.healthFundDialog;
        h5.i.b(dialog);
        dialog.dismiss();
        // Focus moves to the input after the dialog closes.
        this.fundInput.requestFocus();
    }

    @Override
    public void d(W5.e_2 call, Q_2 response) {
        Object body = response.b;
        HealthFundData responseData = (HealthFundData) body;
        if (h5.i.a(responseData != null ? responseData.getCode() : null, "200")) {
            PatientListFragment owner = this.owner;
            Context context = owner.context;
            String responseStr = new u_2(3).o(body);
            // Cache the response in the encrypted preferences.
            if (context != null && !TextUtils.isEmpty("healthFundPref")) {
                String masterKey = C0.c_2.a();
                C0.a_2 editor = (C0.a_2) C0.b_2.a(context, "Security_Prefs", masterKey).edit();
                editor.putString("healthFundPref", responseStr);
                editor.commit();
            }
            h5.i.b(body);
            // patientList keeps the funds so later taps in FieldClickListener skip the request.
            // healthFunds is built from it for the position lookups.
            owner.patientList = V4.j.U((Iterable) ((HealthFundData) body).getData());
            owner.healthFunds = V4.j.U((Iterable) owner.patientList);
            owner.showHealthFundDialog(this.fundView, this.fundInput);
        }
    }

    @Override
    public void s(W5.e_2 call, Throwable throwable) {
        AppUtils.showMessageToast(this.owner.O(), throwable.getMessage());
    }
}
