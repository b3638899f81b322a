/*
 * Handles the Retrofit responses that change or list a patient's referrals, with mode picking how
 * the body is read. Modes 0 and 1 react to a save by reloading the referral list and the patient,
 * mode 2 may chain a second save request built from the referral form, and any other mode fills
 * the previous-referral spinner. Every branch reads and writes state held on the shared
 * PatientDetailFragment, such as patientData, isSearching, patRefId and previousRefList. A request
 * sent from mode 2 is answered by a new instance in mode 0, so its success leads to the same
 * reloads.
 */
package app.clinical;

import retrofit2.Call;
import retrofit2.Callback;

import app.api.HttpUtils;
import app.binding.TabFormBaseBinding;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import com.britetor.R;

import retrofit2.Response;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.models.PatientData;
import com.britetor.models.PrevRefData;
import com.britetor.models.PrevRefDataList;
import com.britetor.models.SignInData;
import com.britetor.models.UserData;

import java.util.HashMap;
import androidx.appcompat.app.AppCompatActivity;

public final class ReferralCallback implements Callback {
    /**
     * Chosen by the creator; 0, 1 and 2 expect a SignInData body, and every other value expects a
     * PrevRefData body.
     */
    public final int mode;
    public final PatientDetailFragment fragment;

    public ReferralCallback(PatientDetailFragment patientDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = patientDetailFragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String patId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        switch (this.mode) {
            case 0:
                Object obj = response.body();
                SignInData signInData = (SignInData) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
                    SignInData signInData2 = (SignInData) obj;
                    if (!TextUtils.isEmpty(signInData2.getMessage())) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        AppUtils.showToast(this.fragment.requireContext(), signInData2.getMessage(), true, false);
                    }
                    // Clearing isSearching here means the next mode-2 save keeps the fragment's
                    // patRefId instead of resetting it to 0.
                    this.fragment.isSearching = false;
                    // On success the previous-referral list is refreshed first, then the patient
                    // detail, which runs only when patientData and its patID are both non-null.
                    PatientDetailFragment.loadPreviousReferrals(this.fragment);
                    PatientData patientData = this.fragment.patientData;
                    if (patientData != null && (patId = patientData.getPatID()) != null) {
                        PatientDetailFragment.loadPatientDetail(this.fragment, patId);
                        return;
                    }
                    return;
                }
                AppUtils appUtils1 = AppUtils.INSTANCE;
                Context context1 = this.fragment.requireContext();
                SignInData signInData3 = (SignInData) obj;
                AppUtils.showToast(context1, String.valueOf(signInData3 != null ? signInData3.getMessage() : null), false, false);
                return;
            case 1:
                Object obj2 = response.body();
                SignInData signInData4 = (SignInData) obj2;
                if (kotlin.jvm.internal.Intrinsics.areEqual(signInData4 != null ? signInData4.getCode() : null, "200")) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    Context context2 = this.fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
                    AppUtils.showToast(context2, ((SignInData) obj2).getMessage(), true, false);
                    // Mode 1 clears the search inputs before reloading, so the form is reset after
                    // a successful save.
                    this.fragment.clearSearchFields();
                    PatientDetailFragment.loadPreviousReferrals(this.fragment);
                    PatientData patientData2 = this.fragment.patientData;
                    if (patientData2 != null && (patId = patientData2.getPatID()) != null) {
                        PatientDetailFragment.loadPatientDetail(this.fragment, patId);
                        return;
                    }
                    return;
                }
                AppUtils appUtils3 = AppUtils.INSTANCE;
                Context context3 = this.fragment.requireContext();
                SignInData signInData5 = (SignInData) obj2;
                AppUtils.showToast(context3, String.valueOf(signInData5 != null ? signInData5.getMessage() : null), false, false);
                return;
            case 2:
                Object obj3 = response.body();
                SignInData signInData6 = (SignInData) obj3;
                if (kotlin.jvm.internal.Intrinsics.areEqual(signInData6 != null ? signInData6.getCode() : null, "200")) {
                    AppUtils appUtils4 = AppUtils.INSTANCE;
                    Context context4 = this.fragment.requireContext();
                    SignInData signInData7 = (SignInData) obj3;
                    AppUtils.showToast(context4, String.valueOf(signInData7 != null ? signInData7.getMessage() : null), true, false);
                    // A non-zero previousRefNo means a referral was chosen, so a follow-up save is
                    // built from the form; with 0 the patient is just reloaded.
                    if (this.fragment.previousRefNo != 0) {
                        TabFormBaseBinding tabFormBaseBinding = this.fragment.binding;
                        if (tabFormBaseBinding == null) {
                            // Each read of fragment.binding repeats this check: an unset binding
                            // throws UninitializedPropertyAccessException, and the throw null
                            // after it is never reached.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // refinact is the inverse of the referredToCbox check box: unchecked gives
                        // 1, checked gives 0.
                        int refInactive = !((CheckBox) tabFormBaseBinding.referralLayout.getRootView().findViewById(R.id.referredToCbox)).isChecked() ? 1 : 0;
                        TabFormBaseBinding tabFormBaseBinding2 = this.fragment.binding;
                        if (tabFormBaseBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int refTo;
                        // refTo is 9999 when the dynamic check box is ticked. Otherwise, with
                        // refFlag 0 the box is read again and, still unchecked, gives 0; with any
                        // other refFlag it takes previousRefTo. Example: box unticked, refFlag 2,
                        // previousRefTo 15 gives refTo 15.
                        if (((CheckBox) tabFormBaseBinding2.referralLayout.getRootView().findViewById(R.id.referredToCheckboxDynamic)).isChecked()) {
                            refTo = 9999;
                        } else if (this.fragment.refFlag == 0) {
                            TabFormBaseBinding tabFormBaseBinding3 = this.fragment.binding;
                            if (tabFormBaseBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!((CheckBox) tabFormBaseBinding3.referralLayout.getRootView().findViewById(R.id.referredToCheckboxDynamic)).isChecked()) {
                                refTo = 0;
                            } else {
                                refTo = this.fragment.previousRefTo;
                            }
                        } else {
                            refTo = this.fragment.previousRefTo;
                        }
                        TabFormBaseBinding tabFormBaseBinding4 = this.fragment.binding;
                        if (tabFormBaseBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The result of i.z on the refDate view selects the branch: false means
                        // the view's text is converted with AppUtils.toApiDate, true means the
                        // placeholder below is sent.
                        boolean refDateEmpty = com.google.android.material.datepicker.i.z((TextView) tabFormBaseBinding4.referralLayout.getRootView().findViewById(R.id.refDate));
                        // Placeholder date sent when a date field is left empty.
                        String firstConsult = "1753-01-01T00:00:00";
                        String refDate;
                        if (!refDateEmpty) {
                            TabFormBaseBinding tabFormBaseBinding5 = this.fragment.binding;
                            if (tabFormBaseBinding5 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            refDate = AppUtils.toApiDate(((TextView) tabFormBaseBinding5.referralLayout.getRootView().findViewById(R.id.refDate)).getText().toString());
                        } else {
                            refDate = "1753-01-01T00:00:00";
                        }
                        TabFormBaseBinding tabFormBaseBinding6 = this.fragment.binding;
                        if (tabFormBaseBinding6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // firstConsult starts as the placeholder and is replaced with the
                        // converted refFirstDate text only when i.z returns false for that view.
                        if (!com.google.android.material.datepicker.i.z((TextView) tabFormBaseBinding6.referralLayout.getRootView().findViewById(R.id.refFirstDate))) {
                            TabFormBaseBinding tabFormBaseBinding7 = this.fragment.binding;
                            if (tabFormBaseBinding7 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            firstConsult = AppUtils.toApiDate(((TextView) tabFormBaseBinding7.referralLayout.getRootView().findViewById(R.id.refFirstDate)).getText().toString());
                        }
                        TabFormBaseBinding tabFormBaseBinding8 = this.fragment.binding;
                        if (tabFormBaseBinding8 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The duration text is parsed with AppUtils.safeParseInt rather than
                        // Integer.parseInt.
                        int period = AppUtils.safeParseInt(((TextView) tabFormBaseBinding8.referralLayout.getRootView().findViewById(R.id.refDurationValue)).getText().toString());
                        // While a search is active the save must not target the current record, so
                        // patRefId is reset to 0 in the fragment itself, which persists past this
                        // request.
                        if (this.fragment.isSearching) {
                            this.fragment.patRefId = 0;
                        }
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("patrefid", this.fragment.patRefId);
                        PatientData patientData3 = this.fragment.patientData;
                        // String.valueOf gives the text "null" when patientData or its patID is
                        // missing, so patNo is always a string.
                        hashMap.put("patNo", String.valueOf(patientData3 != null ? patientData3.getPatID() : null));
                        // refno is sent as a string, while patrefid, refTo and refinact stay boxed
                        // integers in the map.
                        hashMap.put("refno", String.valueOf(this.fragment.previousRefNo));
                        hashMap.put("refDate", refDate);
                        // period, firstConsult and the two key names are handed to i.u together
                        // with the map.
                        com.google.android.material.datepicker.i.u(period, hashMap, "period", "firstConsult", firstConsult);
                        hashMap.put("refTo", refTo);
                        hashMap.put("edition", Boolean.FALSE);
                        hashMap.put("refinact", refInactive);
                        hashMap.put("moduleName", "patient");
                        UserData userData = this.fragment.userData;
                        // userData must be set before a mode-2 success arrives; checkNotNull
                        // throws NullPointerException otherwise, and no request is sent.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(userData);
                        hashMap.put("userType", userData.getUserType());
                        UserData userData2 = this.fragment.userData;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(userData2);
                        hashMap.put("userName", userData2.getUserName());
                        Call<SignInData> referralCall = HttpUtils.createApiService(this.fragment.requireContext()).addEditIxdeTec(hashMap);
                        // The host activity must be an AppCompatActivity, or this cast throws
                        // ClassCastException before the save is queued.
                        AppCompatActivity hostActivity = (AppCompatActivity) this.fragment.requireActivity();
                        // The chained save is answered by a mode-0 ReferralCallback, which clears
                        // isSearching and reloads referrals and the patient on success.
                        ApiRequestHelper.enqueue(referralCall, new ReferralCallback(this.fragment, 0), hostActivity, true, true);
                        return;
                    }
                    // Without a selected referral the success path only reloads the patient, and
                    // only when patientData and its patID are present.
                    PatientData patientData4 = this.fragment.patientData;
                    if (patientData4 != null && (patId = patientData4.getPatID()) != null) {
                        PatientDetailFragment.loadPatientDetail(this.fragment, patId);
                        return;
                    }
                    return;
                }
                AppUtils appUtils5 = AppUtils.INSTANCE;
                Context context5 = this.fragment.requireContext();
                SignInData signInData8 = (SignInData) obj3;
                AppUtils.showToast(context5, String.valueOf(signInData8 != null ? signInData8.getMessage() : null), false, false);
                return;
            default:
                Object obj4 = response.body();
                PrevRefData prevRefData = (PrevRefData) obj4;
                if (kotlin.jvm.internal.Intrinsics.areEqual(prevRefData != null ? prevRefData.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj4);
                    // The server list replaces the fragment's list entirely; later steps change
                    // this same list object.
                    this.fragment.previousRefList = ((PrevRefData) obj4).getData();
                    if (!this.fragment.previousRefList.isEmpty()) {
                        TabFormBaseBinding tabFormBaseBinding9 = this.fragment.binding;
                        if (tabFormBaseBinding9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatSpinner) tabFormBaseBinding9.detailsLayout.getRootView().findViewById(R.id.inss_fg)).setEnabled(true);
                        // An empty PrevRefDataList is put at index 0, so the spinner's first name
                        // comes from a blank entry. Example: 3 referrals from the server give 4
                        // list items and 4 names.
                        this.fragment.previousRefList.add(0, new PrevRefDataList());
                        this.fragment.previousRefNames.clear();
                        int size = this.fragment.previousRefList.size();
                        // Names are rebuilt from scratch after clear(), one getReffirst() per list
                        // item, so previousRefNames stays index-aligned with previousRefList.
                        for (int index = 0; index < size; index++) {
                            this.fragment.previousRefNames.add(((PrevRefDataList) this.fragment.previousRefList.get(index)).getReffirst());
                        }
                    } else {
                        TabFormBaseBinding tabFormBaseBinding10 = this.fragment.binding;
                        if (tabFormBaseBinding10 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatSpinner) tabFormBaseBinding10.detailsLayout.getRootView().findViewById(R.id.inss_fg)).setEnabled(false);
                        // An empty result disables the spinner and empties the names, so no stale
                        // names from an earlier load remain.
                        this.fragment.previousRefNames.clear();
                    }
                    PatientDetailFragment patientDetailFragment = this.fragment;
                    TabFormBaseBinding tabFormBaseBinding11 = patientDetailFragment.binding;
                    if (tabFormBaseBinding11 != null) {
                        // The adapter is rebuilt in both cases from previousRefNames, so an empty
                        // result leaves the spinner with no entries.
                        patientDetailFragment.setupSpinnerAdapter((AppCompatSpinner) com.google.android.material.datepicker.i.l(tabFormBaseBinding11.detailsLayout, R.id.inss_fg, "findViewById(...)"), this.fragment.previousRefNames);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Non-"200" codes in the default mode change nothing and show no message.
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        int mode = this.mode;
        PatientDetailFragment patientDetailFragment = this.fragment;
        // A fragment with no context returns early before any toast, because requireContext would
        // throw IllegalStateException once the fragment is detached.
        if (patientDetailFragment.getContext() == null) {
            return;
        }
        switch (mode) {
            case 0:
                AppUtils appUtils = AppUtils.INSTANCE;
                AppUtils.showMessageToast(patientDetailFragment.requireContext(), error.getMessage());
                return;
            case 1:
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(patientDetailFragment.requireContext(), error.getMessage());
                return;
            case 2:
                AppUtils appUtils3 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(patientDetailFragment.requireContext(), error.getMessage());
                return;
            default:
                // The default mode toasts through the fragment's stored activity, and does nothing
                // when that field is null.
                Activity activity = patientDetailFragment.activity;
                if (activity != null) {
                    AppUtils appUtils4 = AppUtils.INSTANCE;
                    AppUtils.showMessageToast(activity, error.getMessage());
                    return;
                }
                return;
        }
    }
}
