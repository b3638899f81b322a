/*
 * Handles two API replies for the patient list fragment, chosen by kind. Kind 0 reads a SignInData
 * reply. On code "200" it shows the message, closes the filter dialog and then either loads the
 * submitted summary or fetches the patient detail for the returned value, depending on the
 * fragment's tag. On any other code it shows the message as an error. Other kinds read a SexData
 * reply. On code "200" they cache it in encrypted preferences, store its entries in billingList,
 * rebuild selectedItems from their descriptions and open the filter dialog. Failures of either
 * kind show the throwable's message.
 */
package app.patients;

import android.content.SharedPreferences;
import retrofit2.Call;
import retrofit2.Callback;

import com.google.gson.Gson;

import retrofit2.Response;

import android.content.Context;
import android.text.TextUtils;

import app.api.HttpUtils;
import app.callbacks.CallbackDispatcher;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import com.britetor.models.PatientDetailData;
import com.britetor.models.SexData;
import com.britetor.models.SexDataList;
import com.britetor.models.SignInData;

import androidx.appcompat.app.AppCompatDialog;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

public final class ResponseCallback implements Callback {
    public final int kind;
    public final PatientListFragment owner;

    public ResponseCallback(PatientListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        PatientListFragment fragment = this.owner;
        // noMessage is always null, so a missing body passes null to String.valueOf, and the toast
        // reads the text "null".
        String noMessage = null;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    Object body = response.body();
                    SignInData data = (SignInData) body;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                        AppUtils.showToast(fragment.requireContext(), String.valueOf(data != null ? data.getMessage() : noMessage), true, false);
                        AppCompatDialog dialog = fragment.filterDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String source = fragment.getTag();
                        // The tag picks the follow-up step, by the same rule that SelectionHandler
                        // uses for a tapped row.
                        if (source != null && source.equals("FromBillingListing")) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                            fragment.loadSubmittedSummary(String.valueOf(((SignInData) body).getData().getValue()));
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                            // The value in the reply data becomes the patient ID for the detail
                            // request, which CallbackDispatcher kind 17 handles.
                            String patID = String.valueOf(((SignInData) body).getData().getValue());
                            Call<PatientDetailData> detailCall = HttpUtils.createApiService(fragment.requireContext()).getPatientDetail(patID);
                            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                            ApiRequestHelper.execute(detailCall, new CallbackDispatcher(fragment, 17), activity, true, true);
                        }
                    } else {
                        AppUtils.showToast(fragment.requireContext(), String.valueOf(data != null ? data.getMessage() : noMessage), false, false);
                    }
                    return;
                }
            default:
                {
                    Object body = response.body();
                    SexData data = (SexData) body;
                    // Unlike kind 0, a reply with a code other than "200" shows nothing here.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : noMessage, "200")) {
                        Context context = fragment.getContext();
                        String json = new Gson().toJson(body);
                        // Cache the response in the encrypted preferences.
                        if (context != null && !TextUtils.isEmpty("GenderPref")) {
                            String masterKey = AppUtils.getOrCreateMasterKey();
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(context, "Security_Prefs", masterKey).edit();
                            editor.putString("GenderPref", json);
                            editor.commit();
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                        fragment.billingList = (List) ((SexData) body).getData();
                        // selectedItems is cleared first, so repeated replies do not duplicate
                        // entries. For example, three returned entries leave exactly three
                        // descriptions, in reply order.
                        fragment.selectedItems.clear();
                        // This is an unchecked cast, so any element that is not a SexDataList
                        // throws ClassCastException inside the loop.
                        for (SexDataList item : (List<SexDataList>) (List) fragment.billingList) {
                            fragment.selectedItems.add(item.getDescription());
                        }
                        fragment.showFilterDialog(fragment.selectedItems);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // requireContext throws IllegalStateException if the fragment is detached when the failure
        // arrives.
        Fragment fragment = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    AppUtils.showMessageToast(fragment.requireContext(), throwable.getMessage());
                    return;
                }
            default:
                {
                    AppUtils.showMessageToast(fragment.requireContext(), throwable.getMessage());
                    return;
                }
        }
    }
}
