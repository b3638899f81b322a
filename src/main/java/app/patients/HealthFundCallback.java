/*
 * Receives the health fund dropdown reply and handles the user's pick from the fund dialog. A
 * reply with code "200" is cached as JSON in encrypted preferences. It is then copied into the
 * fragment's patientList and healthFunds before the dialog is shown. A pick reads the entry at
 * that position in healthFunds, stores its fund ID on the fragment, shows its name, closes the
 * dialog and moves focus to the input. A network failure only shows a toast.
 */
package app.patients;

import android.content.SharedPreferences;
import retrofit2.Call;
import retrofit2.Callback;

import com.google.gson.Gson;

import retrofit2.Response;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.PositionCallback2;
import utils.AppUtils;

import com.britetor.models.HealthFundData;
import com.britetor.models.HealthFundDataList;

import androidx.appcompat.app.AppCompatDialog;

public final class HealthFundCallback implements Callback, PositionCallback2 {
    public final PatientListFragment owner;
    public final TextView fundView;
    public final EditText fundInput;

    public HealthFundCallback(PatientListFragment owner, TextView fundView, EditText fundInput) {
        this.owner = owner;
        this.fundView = fundView;
        this.fundInput = fundInput;
    }

    @Override
    public void onPositionSelected2(int pos) {
        PatientListFragment owner = this.owner;
        // pos must index healthFunds, the list the dialog was opened with, so that list must not
        // change while the dialog is open.
        owner.fundCode = ((HealthFundDataList) owner.healthFunds.get(pos)).getFundID();
        String name = ((HealthFundDataList) owner.healthFunds.get(pos)).getCfundname();
        this.fundView.setText(name);
        AppCompatDialog dialog = owner.healthFundDialog;
        // This throws NullPointerException if the fragment holds no dialog when a row is picked.
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        this.fundInput.requestFocus();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        HealthFundData responseData = (HealthFundData) body;
        // A null body or any code other than "200" is dropped without a message or a dialog.
        if (kotlin.jvm.internal.Intrinsics.areEqual(responseData != null ? responseData.getCode() : null, "200")) {
            PatientListFragment owner = this.owner;
            Context context = owner.getContext();
            String responseStr = new Gson().toJson(body);
            // Cache the response in the encrypted preferences.
            if (context != null && !TextUtils.isEmpty("healthFundPref")) {
                String masterKey = AppUtils.getOrCreateMasterKey();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(context, "Security_Prefs", masterKey).edit();
                editor.putString("healthFundPref", responseStr);
                // commit() writes synchronously on the calling thread before the fund list is
                // used.
                editor.commit();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(body);
            // Keeping the entries in patientList lets the next tap in FieldClickListener skip the
            // network call.
            owner.patientList = kotlin.collections.CollectionsKt.toMutableList((Iterable) ((HealthFundData) body).getData());
            owner.healthFunds = kotlin.collections.CollectionsKt.toMutableList((Iterable) owner.patientList);
            owner.showHealthFundDialog(this.fundView, this.fundInput);
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // getContext() is null once the fragment is detached, and then the failure is not shown at
        // all.
        Context context = this.owner.getContext();
        if (context != null) {
            AppUtils.showMessageToast(context, throwable.getMessage());
        }
    }
}
