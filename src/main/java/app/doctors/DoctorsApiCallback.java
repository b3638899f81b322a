/*
 * Handles Retrofit replies for the doctors screen, and the integer given to the constructor
 * decides which reply an instance reads. Code 0 handles the add-doctor reply. On success it
 * dismisses the bottom sheet, then uses the activity's pageCount to request clinic details through
 * a new instance with code 1, or hospital details through DoctorsListCallback with code 1. Code 1
 * saves clinic details as JSON in encrypted preferences and opens the clinic detail screen. Code 2
 * and every other code rebuild speciality option lists held on the shared DoctorsActivity, then
 * show the filter panel or the add-doctor dialog.
 */
package app.doctors;

import app.api.HttpUtils;
import app.binding.ActivityDoctorsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.network.ApiRequestHelper;
import android.content.SharedPreferences;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDetailsClinicData;
import com.britetor.models.SignInData;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

/**
 * The code is fixed at construction and read by both callbacks. Each branch casts body() to its
 * own model, so an instance must only be enqueued for the request its code expects, or the cast
 * throws ClassCastException.
 */
public final class DoctorsApiCallback implements Callback {
    public final int ucs_EXPIRED;
    public final DoctorsActivity activity;

    public DoctorsApiCallback(DoctorsActivity doctorsActivity, int i) {
        this.ucs_EXPIRED = i;
        this.activity = doctorsActivity;
    }

    /**
     * In every branch, success means a non-null body whose code is the string "200". Retrofit
     * returns a null body for an unsuccessful HTTP status, so such replies take the branch's
     * non-success path.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        DoctorsActivity doctorsActivity =
                this.activity;
        switch (this.ucs_EXPIRED) {
            case 0:
                Object obj =
                        response.body();
                SignInData signInData = (SignInData) obj;
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200"))
                {
                    AppUtils.showMessage(doctorsActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    BottomSheetDialog loadingDialog =
                            doctorsActivity.bottomSheetDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // pageCount picks the follow-up request. With 1, clinic details are requested
                    // and answered by code 1 of this class. With 2, hospital details are requested
                    // and answered by DoctorsListCallback code 1. For example, pageCount 2 and a
                    // returned value of 57 calls getHospitalDoctorDetails(57). Any other pageCount
                    // stops after the sheet is dismissed.
                    int i2 =
                            doctorsActivity.pageCount;
                    if (i2 == 1) {
                        Intrinsics.checkNotNull(obj);
                        int value =
                                ((SignInData) obj).getData().getValue();
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(doctorsActivity).getClinicDoctorDetails(value),
                                new DoctorsApiCallback(doctorsActivity, 1), doctorsActivity,
                                true, true);
                        return;
                    } else if (i2 == 2) {
                        Intrinsics.checkNotNull(obj);
                        int value2 =
                                ((SignInData) obj).getData().getValue();
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(doctorsActivity).getHospitalDoctorDetails(value2),
                                new DoctorsListCallback(doctorsActivity, 1), doctorsActivity,
                                true, true);
                        return;
                    } else {
                        return;
                    }
                }
                // String.valueOf turns a missing body or message into the text "null", which is
                // then shown.
                AppUtils.showMessage(doctorsActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                return;
            case 1:
                DoctorDetailsClinicData doctorDetailsClinicData = (DoctorDetailsClinicData) response.body();
                if (Intrinsics.areEqual(doctorDetailsClinicData != null ? doctorDetailsClinicData.getCode() : null, "200"))
                {
                    String json = new Gson().toJson(doctorDetailsClinicData != null ? doctorDetailsClinicData.getData() : null).toString();
                    if (doctorsActivity != null && !TextUtils.isEmpty("pref_doc_detail_clinic"))
                    {
                        String a =
                                AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(a, "getOrCreate(...)");
                        SharedPreferences.Editor edit =
                                (SharedPreferences.Editor) AppUtils.openSecurePrefs(doctorsActivity, "Security_Prefs", a).edit();
                        edit.putString("pref_doc_detail_clinic", json);
                        // commit writes synchronously, so the JSON under pref_doc_detail_clinic is
                        // stored before the detail activity is started on the next line.
                        edit.commit();
                    }
                    Intent intent =
                            new Intent(doctorsActivity, DoctorDetailClinicActivity.class);
                    doctorsActivity.startActivity(intent);
                    return;
                }
                AppUtils.showMessage(doctorsActivity, String.valueOf(doctorDetailsClinicData != null ? doctorDetailsClinicData.getMessage() : null), false, false);
                return;
            case 2:
                Object obj2 =
                        response.body();
                BillMethodData billMethodData = (BillMethodData) obj2;
                if (Intrinsics.areEqual(billMethodData != null ? billMethodData.getCode() : null, "200"))
                {
                    Intrinsics.checkNotNull(obj2);
                    // The reply's list replaces specialityItems and gets a blank entry at index 0,
                    // so spSpec position 0 means no speciality. The filter click handler maps
                    // position 0 to an empty module and otherwise uses the position as an index
                    // into this list.
                    doctorsActivity.specialityItems = ((BillMethodData) obj2).getData();
                    doctorsActivity.specialityItems.add(0,
                            new BillMethodDataList("", "", 0, "", "", null, null));
                    doctorsActivity.specialityItemsMutable.clear();
                    int size = doctorsActivity.specialityItems.size();
                    ArrayList specialityItemsMutable;
                    // specialityItemsMutable was cleared just above, so it starts empty each time.
                    // The loop body only loads the field into the local. The step call receives
                    // the current item, that list and the index, and its return value becomes the
                    // next index, so the loop ends once that value reaches size.
                    for (int i4 = 0; i4 < size; i4 = com.google.android.material.datepicker.i.j((BillMethodDataList) doctorsActivity.specialityItems.get(i4),
                            specialityItemsMutable, i4, 1)) {
                        specialityItemsMutable = doctorsActivity.specialityItemsMutable;
                    }
                    ActivityDoctorsBinding activityDoctorsBinding =
                            doctorsActivity.binding;
                    if (activityDoctorsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityDoctorsBinding =
                                null;
                    }
                    View findViewById = activityDoctorsBinding.filterLayout.findViewById(R.id.spSpec);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    // Binds the filter panel's spSpec spinner to the rebuilt list, then shows the
                    // panel. A non-200 reply leaves the panel hidden and shows no message.
                    doctorsActivity.setupSpinner(null, (AppCompatSpinner) findViewById, doctorsActivity.specialityItemsMutable);
                    doctorsActivity.showPanel();
                }
                return;
            // Reached by code 3, which the add-doctor button uses, or by any code above 2. It
            // refills docSpecialities with a blank first entry and clears secondSpinnerItems. It
            // saves the whole response object as JSON under doc_specialities_dropdown_pref, not
            // just getData() as code 1 does, then opens the add-doctor dialog.
            default:
                Object obj3 =
                        response.body();
                BillMethodData billMethodData2 = (BillMethodData) obj3;
                if (Intrinsics.areEqual(billMethodData2 != null ? billMethodData2.getCode() : null, "200"))
                {
                    Intrinsics.checkNotNull(obj3);
                    doctorsActivity.docSpecialities = ((BillMethodData) obj3).getData();
                    doctorsActivity.docSpecialities.add(0,
                            new BillMethodDataList("", "", 0, "", "", null, null));
                    doctorsActivity.secondSpinnerItems.clear();
                    Gson jsonParser2 =
                            new Gson();
                    String json2 =
                            jsonParser2.toJson(obj3).toString();
                    if (!TextUtils.isEmpty("doc_specialities_dropdown_pref"))
                    {
                        String a2 =
                                AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(a2, "getOrCreate(...)");
                        SharedPreferences.Editor edit2 =
                                (SharedPreferences.Editor) AppUtils.openSecurePrefs(doctorsActivity, "Security_Prefs", a2).edit();
                        edit2.putString("doc_specialities_dropdown_pref", json2);
                        edit2.commit();
                    }
                    int size2 = doctorsActivity.docSpecialities.size();
                    ArrayList secondSpinnerItems;
                    for (int i5 = 0; i5 < size2; i5 = com.google.android.material.datepicker.i.j((BillMethodDataList) doctorsActivity.docSpecialities.get(i5),
                            secondSpinnerItems, i5, 1)) {
                        secondSpinnerItems = doctorsActivity.secondSpinnerItems;
                    }
                    // Each success here opens the dialog, even while other lists requested by the
                    // same tap are still loading.
                    doctorsActivity.showFilterDialog();
                    return;
                }
                return;
        }
    }

    /**
     * Every code reacts the same way, passing the throwable's message to AppUtils.showError. No
     * loading indicator is reset here, unlike DoctorsListCallback code 0.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        DoctorsActivity doctorsActivity =
                this.activity;
        switch (this.ucs_EXPIRED) {
            case 0:
                AppUtils.showError(doctorsActivity, throwable.getMessage());
                return;
            case 1:
                AppUtils.showError(doctorsActivity, throwable.getMessage());
                return;
            case 2:
                AppUtils.showError(doctorsActivity, throwable.getMessage());
                return;
            default:
                AppUtils.showError(doctorsActivity, throwable.getMessage());
                return;
        }
    }
}
