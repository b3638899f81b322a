/*
 * Handles Retrofit replies for the doctor list screen, and the constructor's integer decides which
 * reply an instance reads. Code 0 takes a page of doctors: it appends the rows to doctorItems,
 * refreshes the adapter and toggles the no-data text. Code 1 saves hospital doctor details as JSON
 * in encrypted preferences and opens the hospital detail screen. Code 2 fills the service type
 * lists and opens the add-doctor dialog, and any other code fills the area lists and shows the
 * filter panel. Failures show the error, and code 0 also clears its loading indicators.
 */
package app.doctors;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeListAdapter;
import app.binding.ActivityDoctorsBinding;
import utils.AppUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.SharedPreferences;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDetailsHospitalData;
import com.britetor.models.DoctorsData;
import com.britetor.models.DoctorsDataList;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

/**
 * Each branch casts body() to its own model, so an instance must only be enqueued for the request
 * its code expects.
 */
public final class DoctorsListCallback implements Callback{
    public final int ucs_EXPIRED;
    public final DoctorsActivity activity;

    public DoctorsListCallback(DoctorsActivity doctorsActivity, int i) {
        this.ucs_EXPIRED = i;
        this.activity = doctorsActivity;
    }

    /**
     * As in DoctorsApiCallback, success requires a non-null body whose code is the string "200". A
     * null body from an unsuccessful HTTP status takes the non-success path.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        DoctorsActivity doctorsActivity =
                this.activity;
        switch (this.ucs_EXPIRED) {
            case 0:
                // The progress bar is hidden (8 is View.GONE) and swipe refresh is stopped before
                // the body is checked, so loading ends for both outcomes. The error branch below
                // repeats both calls.
                ActivityDoctorsBinding activityDoctorsBinding =
                        doctorsActivity.binding;
                if (activityDoctorsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding =
                            null;
                }
                activityDoctorsBinding.progressBar.setVisibility(8);
                ActivityDoctorsBinding activityDoctorsBinding2 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding2 =
                            null;
                }
                activityDoctorsBinding2.swipeRefresh.setRefreshing(false);
                Object obj =
                        response.body();
                DoctorsData doctorsData = (DoctorsData) obj;
                if (Intrinsics.areEqual(doctorsData != null ? doctorsData.getCode() : null, "200")) {
                    Intrinsics.checkNotNull(obj);
                    DoctorsData response2 =
                            (DoctorsData) obj;
                    // totalPages takes the first row's getTotalRows value, and only when the page
                    // has rows, so an empty page keeps the earlier value. For example, 10 rows
                    // whose first row reports 42 set totalPages to 42 and add 10 items.
                    if (!response2.getData().isEmpty()) {
                        doctorsActivity.totalPages = ((DoctorsDataList) response2.getData().get(0)).getTotalRows();
                    }
                    // Rows are always appended, never replaced; the filter action clears
                    // doctorItems before it reloads.
                    doctorsActivity.doctorItems.addAll(response2.getData());
                    RecyclerView.Adapter refreshableAdapter =
                            doctorsActivity.adapterDoctor;
                    if (refreshableAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterDoctor");
                        refreshableAdapter =
                                null;
                    }
                    refreshableAdapter.notifyDataSetChanged();
                    RecyclerView.Adapter refreshableAdapter2 =
                            doctorsActivity.adapterDoctor;
                    if (refreshableAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterDoctor");
                        refreshableAdapter2 =
                                null;
                    }
                    // adapterDoctor must be a MultiTypeListAdapter, or this cast throws
                    // ClassCastException. The no-data text is shown (0 is View.VISIBLE) only when
                    // the adapter's items list is empty.
                    if (((MultiTypeListAdapter)
                            refreshableAdapter2).items.size() > 0) {
                        ActivityDoctorsBinding activityDoctorsBinding3 =
                                doctorsActivity.binding;
                        if (activityDoctorsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            activityDoctorsBinding3 =
                                    null;
                        }
                        activityDoctorsBinding3.tvNoData.setVisibility(8);
                        return;
                    }
                    ActivityDoctorsBinding activityDoctorsBinding4 =
                            doctorsActivity.binding;
                    if (activityDoctorsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityDoctorsBinding4 =
                                null;
                    }
                    activityDoctorsBinding4.tvNoData.setVisibility(0);
                    return;
                }
                ActivityDoctorsBinding activityDoctorsBinding5 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding5 =
                            null;
                }
                activityDoctorsBinding5.swipeRefresh.setRefreshing(false);
                ActivityDoctorsBinding activityDoctorsBinding6 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding6 =
                            null;
                }
                activityDoctorsBinding6.progressBar.setVisibility(8);
                AppUtils.showMessage(doctorsActivity, String.valueOf(doctorsData != null ? doctorsData.getMessage() : null), false, false);
                return;
            case 1:
                // Mirrors DoctorsApiCallback code 1 for hospitals. Only getData() is serialized,
                // and commit writes synchronously, so the JSON under pref_doc_detail_hospital is
                // stored before DoctorDetailHospitalActivity starts.
                DoctorDetailsHospitalData doctorDetailsHospitalData = (DoctorDetailsHospitalData) response.body();
                if (Intrinsics.areEqual(doctorDetailsHospitalData != null ? doctorDetailsHospitalData.getCode() : null, "200"))
                {
                    Gson jsonParser =
                            new Gson();
                    String json = jsonParser.toJson(doctorDetailsHospitalData != null ? doctorDetailsHospitalData.getData() : null).toString();
                    if (doctorsActivity != null && !TextUtils.isEmpty("pref_doc_detail_hospital"))
                    {
                        String a =
                                AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(a, "getOrCreate(...)");
                        SharedPreferences.Editor edit =
                                (SharedPreferences.Editor) AppUtils.openSecurePrefs(doctorsActivity, "Security_Prefs", a).edit();
                        edit.putString("pref_doc_detail_hospital", json);
                        edit.commit();
                    }
                    Intent intent =
                            new Intent(doctorsActivity, DoctorDetailHospitalActivity.class);
                    doctorsActivity.startActivity(intent);
                    return;
                }
                AppUtils.showMessage(doctorsActivity, String.valueOf(doctorDetailsHospitalData != null ? doctorDetailsHospitalData.getMessage() : null), false, false);
                return;
            case 2:
                Object obj3 =
                        response.body();
                BillMethodData response3 = (BillMethodData) obj3;
                if (Intrinsics.areEqual(response3 != null ? response3.getCode() : null, "200"))
                {
                    Intrinsics.checkNotNull(obj3);
                    // Unlike the other option lists, no blank entry is placed at index 0. The
                    // add-doctor click reads thirdSpinnerItemsList at the spType position with no
                    // offset. A non-200 reply does nothing and the dialog stays closed.
                    doctorsActivity.thirdSpinnerItemsList = ((BillMethodData) obj3).getData();
                    doctorsActivity.thirdSpinnerItems.clear();
                    int size = doctorsActivity.thirdSpinnerItemsList.size();
                    ArrayList thirdSpinnerItems;
                    // As in the other fill loops, the body only loads the field into the local.
                    // The step call gets the item, the list and the index, and its return value is
                    // the next index.
                    for (int i3 = 0; i3 < size; i3 = com.google.android.material.datepicker.i.j((BillMethodDataList) doctorsActivity.thirdSpinnerItemsList.get(i3),
                            thirdSpinnerItems, i3, 1)) {
                        thirdSpinnerItems = doctorsActivity.thirdSpinnerItems;
                    }
                    doctorsActivity.showFilterDialog();
                    return;
                }
                return;
            default:
                Object obj4 =
                        response.body();
                BillMethodData billMethodData = (BillMethodData) obj4;
                if (Intrinsics.areEqual(billMethodData != null ? billMethodData.getCode() : null, "200"))
                {
                    Intrinsics.checkNotNull(obj4);
                    // Answers the area request that click action 4 enqueues with code 3. The blank
                    // entry at index 0 makes spArea position 0 mean no area, matching the filter
                    // action, which turns position 0 into an empty speciality value.
                    doctorsActivity.areaItems = ((BillMethodData) obj4).getData();
                    doctorsActivity.areaItems.add(0,
                            new BillMethodDataList("", "", 0, "", "", null, null));
                    doctorsActivity.areaItemsMutable.clear();
                    int size2 = doctorsActivity.areaItems.size();
                    ArrayList areaItemsMutable;
                    for (int i4 = 0; i4 < size2; i4 = com.google.android.material.datepicker.i.j((BillMethodDataList) doctorsActivity.areaItems.get(i4),
                            areaItemsMutable, i4, 1)) {
                        areaItemsMutable = doctorsActivity.areaItemsMutable;
                    }
                    ActivityDoctorsBinding activityDoctorsBinding7 =
                            doctorsActivity.binding;
                    if (activityDoctorsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityDoctorsBinding7 =
                                null;
                    }
                    View findViewById = activityDoctorsBinding7.filterLayout.findViewById(R.id.spArea);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    // Binds the filter panel's spArea spinner and shows the panel. If the
                    // speciality request from the same tap also succeeds, DoctorsApiCallback code
                    // 2 shows the panel too.
                    doctorsActivity.setupSpinner(null, (AppCompatSpinner) findViewById, doctorsActivity.areaItemsMutable);
                    doctorsActivity.showPanel();
                    return;
                }
                return;
        }
    }

    /**
     * Code 0 clears the progress bar and swipe refresh here as well, so a failed page load does
     * not leave them running. The other codes only pass the throwable's message to
     * AppUtils.showError.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        DoctorsActivity doctorsActivity =
                this.activity;
        switch (this.ucs_EXPIRED) {
            case 0:
                ActivityDoctorsBinding activityDoctorsBinding =
                        doctorsActivity.binding;
                if (activityDoctorsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding =
                            null;
                }
                activityDoctorsBinding.progressBar.setVisibility(8);
                activityDoctorsBinding.swipeRefresh.setRefreshing(false);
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
