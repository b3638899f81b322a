package app.patients;

import S3.u_2;

import W5.Q_2;

import android.content.Context;
import android.text.TextUtils;

import app.api.HttpUtils;
import app.callbacks.CallbackDispatcher;
import app.form.AppUtils;
import app.request.ApiRequestHelper;

import com.britetor.models.PatientDetailData;
import com.britetor.models.SexData;
import com.britetor.models.SexDataList;
import com.britetor.models.SignInData;

import app.callback.z_2;

import java.util.List;

import m0.s_2;

/**
 * kind 0 handles the response to saving a patient. Any other kind handles the gender list used by
 * the filter dialog.
 */
public final class ResponseCallback implements W5.h_2 {
    public final int kind;
    public final PatientListFragment owner;

    public ResponseCallback(PatientListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(W5.e_2 call, Q_2 response) {
        PatientListFragment fragment = this.owner;
        String noMessage = null;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    Object body = response.b;
                    SignInData data = (SignInData) body;
                    // Only the code "200" counts as success; every other code goes to the failure
                    // toast below.
                    if (h5.i.a(data != null ? data.getCode() : null, "200")) {
                        AppUtils.showToast(fragment.O(), String.valueOf(data != null ? data.getMessage() : noMessage), true, false);
                        z_2 dialog = fragment.filterDialog;
                        // The filter dialog is closed only after the save succeeds.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String source = fragment.source;
                        if (source != null && source.equals("FromBillingListing")) {
                            h5.i.b(body);
                            // The new patient's ID comes from getData().getValue() as a string,
                            // and is routed the same way as a tap in the list.
                            fragment.loadSubmittedSummary(String.valueOf(((SignInData) body).getData().getValue()));
                        } else {
                            h5.i.b(body);
                            String patID = String.valueOf(((SignInData) body).getData().getValue());
                            W5.e_2<PatientDetailData> detailCall = HttpUtils.createApiService(fragment.O()).getPatientDetail(patID);
                            h.f_2 activity = fragment.N();
                            ApiRequestHelper.execute(detailCall, new CallbackDispatcher(fragment, 17), activity, true, true);
                        }
                    } else {
                        AppUtils.showToast(fragment.O(), String.valueOf(data != null ? data.getMessage() : noMessage), false, false);
                    }
                    return;
                }
            default:
                {
                    Object body = response.b;
                    SexData data = (SexData) body;
                    if (h5.i.a(data != null ? data.getCode() : noMessage, "200")) {
                        Context context = fragment.context;
                        // The whole response is serialized to JSON and stored under GenderPref
                        // before the lists are updated.
                        String json = new u_2(3).o(body);
                        // Cache the response in the encrypted preferences.
                        if (context != null && !TextUtils.isEmpty("GenderPref")) {
                            String masterKey = C0.c_2.a();
                            C0.a_2 editor = (C0.a_2) C0.b_2.a(context, "Security_Prefs", masterKey).edit();
                            editor.putString("GenderPref", json);
                            editor.commit();
                        }
                        h5.i.b(body);
                        fragment.billingList = ((SexData) body).getData();
                        // selectedItems is cleared and then refilled with one description per
                        // returned item, in response order.
                        fragment.selectedItems.clear();
                        for (SexDataList item : (List<SexDataList>) fragment.billingList) {
                            fragment.selectedItems.add(item.getDescription());
                        }
                        fragment.showFilterDialog(fragment.selectedItems);
                    }
                    return;
                }
        }
    }

    @Override
    public final void s(W5.e_2 call, Throwable throwable) {
        // For both kinds, a failed call only shows the throwable's message.
        s_2 fragment = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    AppUtils.showMessageToast(fragment.O(), throwable.getMessage());
                    return;
                }
            default:
                {
                    AppUtils.showMessageToast(fragment.O(), throwable.getMessage());
                    return;
                }
        }
    }
}
