/*
 * Runs every click action on the doctors screen from one listener class, with the constructor's
 * integer picking the action. Codes 0, 1 and 5 go back, dismiss the bottom sheet and hide the
 * filter panel, and code 6 resets the filter spinners. Code 2 validates the add-doctor sheet and
 * posts it, answered by DoctorsApiCallback code 0. Codes 3 and 4 request any option lists that are
 * still empty before opening the add-doctor dialog or the filter panel. The default code turns the
 * filter spinner positions into query fields on DoctorsActivity and reloads the doctor list from
 * page 0.
 */
package app.doctors;

import app.api.HttpUtils;
import app.binding.ActivityDoctorsBinding;
import app.booking.ViewUpdateTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDepartmentDataList;
import com.britetor.models.UserData;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.HashMap;
import java.util.List;

/**
 * Holds only two final fields, so a single instance can be attached to a view and serve every tap
 * on it.
 */
public final class DoctorsClickListener implements View.OnClickListener {
    public final int ucs_EXPIRED;
    public final DoctorsActivity activity;

    public DoctorsClickListener(DoctorsActivity doctorsActivity, int i) {
        this.ucs_EXPIRED = i;
        this.activity = doctorsActivity;
    }

    /**
     * All state read or changed here lives on DoctorsActivity. The option lists and the spinners
     * showing them must keep the same order, because spinner positions are used directly as list
     * indexes.
     */
    @Override
    public final void onClick(View view) {
        DoctorsActivity doctorsActivity =
                this.activity;
        switch (this.ucs_EXPIRED) {
            // Back is routed through the OnBackPressedDispatcher, so any registered back callbacks
            // receive the event before the default handling.
            case 0:
                int i =
                        DoctorsActivity.AES_UNWRAP_128;
                doctorsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                BottomSheetDialog loadingDialog =
                        doctorsActivity.bottomSheetDialog;
                // checkNotNull throws a NullPointerException when no sheet has been created, so
                // this action must only be reachable while the sheet exists.
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                return;
            case 2:
                // The tapped view is disabled at once, so further taps are ignored at least until
                // the ViewUpdateTask, posted for 400 ms later with the view and argument 6, runs.
                if (view != null) {
                    int i2 =
                            DoctorsActivity.AES_UNWRAP_128;
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask
                            (view, 6), 400L);
                }
                // Nothing happens when the sheet view is absent. The checks run in a fixed order,
                // and the first failure shows its string resource and returns, so one tap shows at
                // most one message and sends no request.
                View view2 =
                        doctorsActivity.bottomSheetView;
                if (view2 != null) {
                    // spLocation position 0 counts as no location chosen. Passing this check also
                    // keeps the later locationItems lookup away from index 0.
                    if (((AppCompatSpinner)
                            view2.findViewById(R.id.spLocation)).getSelectedItemPosition() ==
                            0) {
                        AppUtils.showMessage(doctorsActivity, doctorsActivity.getString(2131952407), false,
                                false);
                        return;
                    }
                    // Both the first-name and surname checks fail when i.i returns 0 for that
                    // field.
                    if (com.google.android.material.datepicker.i.i((EditText) view2.findViewById(R.id.edtFirstName)) == 0)
                    {
                        AppUtils.showMessage(doctorsActivity, doctorsActivity.getString(2131952287), false,
                                false);
                        return;
                    }
                    // The service type is required only when pageCount is 1, and the speciality
                    // only when pageCount is 2. Both spinners are still read below whatever the
                    // page, so both lists must be loaded before this point.
                    if (doctorsActivity.pageCount == 1
                            && ((AppCompatSpinner) view2.findViewById(R.id.spType))
                            .getSelectedItemPosition() == 0) {
                        AppUtils.showMessage(doctorsActivity, doctorsActivity.getString(2131952412), false,
                                false);
                        return;
                    }
                    if (doctorsActivity.pageCount == 2
                            && ((AppCompatSpinner) view2.findViewById(R.id.spSpeciality))
                            .getSelectedItemPosition() == 0) {
                        AppUtils.showMessage(doctorsActivity, doctorsActivity.getString(2131952415), false,
                                false);
                        return;
                    }
                    if (com.google.android.material.datepicker.i.i
                            ((EditText) view2.findViewById(R.id.edtSurName)) == 0) {
                        AppUtils.showMessage(doctorsActivity, doctorsActivity.getString(2131952302), false,
                                false);
                        return;
                    }
                    // The practice number is optional: isValidProviderNo only runs when i.i
                    // returns more than 0 for that field.
                    if (com.google.android.material.datepicker.i.i
                            ((EditText) view2.findViewById(R.id.edtPracticeNo)) > 0) {
                        if (!AppUtils.isValidProviderNo(((EditText)
                                view2.findViewById(R.id.edtPracticeNo)).getText().toString()))
                        {
                            AppUtils.showMessage(doctorsActivity, doctorsActivity.getString(2131952306), false,
                                    false);
                            return;
                        }
                    }
                    View view3 =
                            doctorsActivity.bottomSheetView;
                    if (view3 != null) {
                        // Each spinner position indexes its list directly: locationItems,
                        // docSpecialities and thirdSpinnerItemsList. The location code must parse
                        // as an int, or parseInt throws NumberFormatException. For example, a
                        // location at position 3 whose code is "12" is sent as location 12.
                        int parseInt =
                                Integer.parseInt(((BillMethodDataList) doctorsActivity.locationItems.get(((AppCompatSpinner) view3.findViewById(R.id.spLocation)).getSelectedItemPosition())).getCode());
                        String code =
                                ((BillMethodDataList) doctorsActivity.docSpecialities.get(((AppCompatSpinner) view3.findViewById(R.id.spSpeciality)).getSelectedItemPosition())).getCode();
                        String code2 =
                                ((BillMethodDataList) doctorsActivity.thirdSpinnerItemsList.get(((AppCompatSpinner) view3.findViewById(R.id.spType)).getSelectedItemPosition())).getCode();
                        // location, speciality, hospitalID and servicetype are put here directly.
                        // The nested i.n calls receive the map, the keys title, firstName and
                        // surname, the sheet view and the next field id. The text of the view
                        // returned by the outermost call goes under provider.
                        HashMap hashMap =
                                new HashMap();
                        hashMap.put("location",
                                Integer.valueOf(parseInt));
                        hashMap.put("provider",
                                ((EditText) com.google.android.material.datepicker.i.n((EditText) com.google.android.material.datepicker.i.n
                                        ((EditText) com.google.android.material.datepicker.i.n((EditText) view3.findViewById(R.id.edtTitle), hashMap, "title",
                                                view3, R.id.edtFirstName), hashMap,
                                        "firstName", view3, R.id.edtSurName), hashMap,
                                        "surname", view3, R.id.edtPracticeNo)).getText().toString());
                        hashMap.put("speciality", code);
                        UserData userData = doctorsActivity.userData;
                        // With no userData, or a null ID, String.valueOf sends the text "null" as
                        // hospitalID.
                        hashMap.put("hospitalID", String.valueOf(userData != null ? userData.getHospitalID() : null));
                        hashMap.put("servicetype", code2);
                        // The reply goes to DoctorsApiCallback code 0, which dismisses the sheet
                        // and requests the new doctor's details on success.
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(doctorsActivity).addDoctor(hashMap),
                                new DoctorsApiCallback(doctorsActivity, 0), doctorsActivity,
                                true, true);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Integer valueOf = 0;
                if (view != null) {
                    int i3 =
                            DoctorsActivity.AES_UNWRAP_128;
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask
                            (view, 8), 400L);
                }
                // The add-doctor dialog opens directly only when locations, service types and
                // doctor specialities are all loaded. Otherwise a request starts for each empty
                // list, and the tap ends without opening the dialog. The service-type success
                // handler (DoctorsListCallback code 2) and the speciality success handler
                // (DoctorsApiCallback code 3) each open the dialog themselves. loadLocations gets
                // false here and true from action 4.
                if (doctorsActivity.locationItems.isEmpty()
                        || doctorsActivity.thirdSpinnerItemsList.isEmpty() ||
                        doctorsActivity.docSpecialities.isEmpty()) {
                    if (doctorsActivity.locationItems.isEmpty()) {
                        doctorsActivity.loadLocations(false);
                    }
                    if
                    (doctorsActivity.thirdSpinnerItemsList.isEmpty()) {
                        HashMap hashMap2 =
                                new HashMap();
                        // i.u receives the number, the map, the keys dDno and locationID and a
                        // value, and isFlagLocation 0 is added after it. The service type request
                        // passes 10 with "0", and the speciality request passes 3 with an empty
                        // string.
                        com.google.android.material.datepicker.i.u(10, hashMap2, "dDno", "locationID", "0");
                        hashMap2.put("isFlagLocation", valueOf);
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(doctorsActivity).getServiceTypes(hashMap2),
                                new DoctorsListCallback(doctorsActivity, 2), doctorsActivity,
                                true, true);
                    }
                    if
                    (doctorsActivity.docSpecialities.isEmpty()) {
                        HashMap hashMap3 =
                                new HashMap();
                        com.google.android.material.datepicker.i.u(3, hashMap3, "dDno", "locationID", "");
                        hashMap3.put("isFlagLocation", valueOf);
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(doctorsActivity).getDoctorSpecialities(hashMap3),
                                new DoctorsApiCallback(doctorsActivity, 3), doctorsActivity,
                                true, true);
                        return;
                    }
                    return;
                }
                doctorsActivity.showFilterDialog();
                return;
            case 4:
                Integer valueOf2 = 0;
                if (view != null) {
                    int i4 =
                            DoctorsActivity.AES_UNWRAP_128;
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask
                            (view, 7), 400L);
                }
                // Mirrors action 3 for the filter panel, which needs locations, filter
                // specialities and areas. Specialities are answered by DoctorsApiCallback code 2
                // and areas by DoctorsListCallback code 3. Each of those binds its spinner and
                // shows the panel itself, while this tap shows it only when all three lists were
                // already loaded.
                if (doctorsActivity.locationItems.isEmpty()
                        || doctorsActivity.specialityItems.isEmpty() ||
                        doctorsActivity.areaItems.isEmpty()) {
                    if (doctorsActivity.locationItems.isEmpty()) {
                        doctorsActivity.loadLocations(true);
                    }
                    if
                    (doctorsActivity.specialityItems.isEmpty()) {
                        HashMap hashMap4 =
                                new HashMap();
                        com.google.android.material.datepicker.i.u(7, hashMap4, "dDno", "locationID", "0");
                        hashMap4.put("isFlagLocation", valueOf2);
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(doctorsActivity).getSpecialityOptions(hashMap4),
                                new DoctorsApiCallback(doctorsActivity, 2), doctorsActivity,
                                true, true);
                    }
                    if
                    (doctorsActivity.areaItems.isEmpty()) {
                        HashMap hashMap5 =
                                new HashMap();
                        com.google.android.material.datepicker.i.u(15, hashMap5, "dDno", "locationID", "");
                        hashMap5.put("isFlagLocation", valueOf2);
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(doctorsActivity).getAreaOptions(hashMap5),
                                new DoctorsListCallback(doctorsActivity, 3), doctorsActivity,
                                true, true);
                        return;
                    }
                    return;
                }
                doctorsActivity.showPanel();
                return;
            case 5:
                int i5 =
                        DoctorsActivity.AES_UNWRAP_128;
                doctorsActivity.hidePanel();
                return;
            case 6:
                int i6 =
                        DoctorsActivity.AES_UNWRAP_128;
                // Resets only the form. The checkbox is unchecked and the four filter spinners
                // return to position 0, the blank choice. The stored location, area, module and
                // speciality fields and the shown list keep their values until the default action
                // runs.
                AppUtils.hideKeyboard(doctorsActivity);
                CompoundButton compoundButton =
                        doctorsActivity.cbInActive;
                if (compoundButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
                    compoundButton =
                            null;
                }
                compoundButton.setChecked(false);
                ActivityDoctorsBinding activityDoctorsBinding =
                        doctorsActivity.binding;
                if (activityDoctorsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding =
                            null;
                }
                ((AppCompatSpinner) activityDoctorsBinding.filterLayout.findViewById(R.id.spFilterLocation)).setSelection(0);
                ActivityDoctorsBinding activityDoctorsBinding2 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding2 =
                            null;
                }
                ((AppCompatSpinner) activityDoctorsBinding2.filterLayout.findViewById(R.id.spDept)).setSelection(0);
                ActivityDoctorsBinding activityDoctorsBinding3 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding3 =
                            null;
                }
                ((AppCompatSpinner) activityDoctorsBinding3.filterLayout.findViewById(R.id.spSpec)).setSelection(0);
                ActivityDoctorsBinding activityDoctorsBinding4 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding4 =
                            null;
                }
                ((AppCompatSpinner) activityDoctorsBinding4.filterLayout.findViewById(R.id.spArea)).setSelection(0);
                return;
            // Applies the filter. A spinner at position 0 yields an empty string, and any other
            // position yields the code at that position in its list. spFilterLocation sets
            // location from locationItems, spDept sets area from moduleItems via getCcode2, spSpec
            // sets module from specialityItems, and spArea sets speciality from areaItems.
            default:
                ActivityDoctorsBinding activityDoctorsBinding5 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding5 =
                            null;
                }
                if (((AppCompatSpinner) activityDoctorsBinding5.filterLayout.findViewById(R.id.spFilterLocation)).getSelectedItemPosition() != 0)
                {
                    List list =
                            doctorsActivity.locationItems;
                    ActivityDoctorsBinding activityDoctorsBinding6 =
                            doctorsActivity.binding;
                    if (activityDoctorsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityDoctorsBinding6 =
                                null;
                    }
                    doctorsActivity.location = ((BillMethodDataList) list.get(((AppCompatSpinner) activityDoctorsBinding6.filterLayout.findViewById(R.id.spFilterLocation)).getSelectedItemPosition())).getCode();
                } else {
                    doctorsActivity.location = "";
                }
                // When moduleItems is empty, spDept is not read and area keeps whatever value it
                // held before.
                if
                (!doctorsActivity.moduleItems.isEmpty()) {
                    ActivityDoctorsBinding activityDoctorsBinding7 =
                            doctorsActivity.binding;
                    if (activityDoctorsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityDoctorsBinding7 =
                                null;
                    }
                    if (((AppCompatSpinner) activityDoctorsBinding7.filterLayout.findViewById(R.id.spDept)).getSelectedItemPosition() != 0) {
                        List list2 =
                                doctorsActivity.moduleItems;
                        ActivityDoctorsBinding activityDoctorsBinding8 =
                                doctorsActivity.binding;
                        if (activityDoctorsBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            activityDoctorsBinding8 =
                                    null;
                        }
                        doctorsActivity.area = ((DoctorDepartmentDataList) list2.get(((AppCompatSpinner) activityDoctorsBinding8.filterLayout.findViewById(R.id.spDept)).getSelectedItemPosition())).getCcode2();
                    } else {
                        doctorsActivity.area = "";
                    }
                }
                ActivityDoctorsBinding activityDoctorsBinding9 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding9 =
                            null;
                }
                if (((AppCompatSpinner) activityDoctorsBinding9.filterLayout.findViewById(R.id.spSpec)).getSelectedItemPosition() != 0)
                {
                    List list3 =
                            doctorsActivity.specialityItems;
                    ActivityDoctorsBinding activityDoctorsBinding10 =
                            doctorsActivity.binding;
                    if (activityDoctorsBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityDoctorsBinding10 =
                                null;
                    }
                    doctorsActivity.module = ((BillMethodDataList) list3.get(((AppCompatSpinner) activityDoctorsBinding10.filterLayout.findViewById(R.id.spSpec)).getSelectedItemPosition())).getCode();
                } else {
                    doctorsActivity.module = "";
                }
                ActivityDoctorsBinding activityDoctorsBinding11 =
                        doctorsActivity.binding;
                if (activityDoctorsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityDoctorsBinding11 =
                            null;
                }
                if (((AppCompatSpinner) activityDoctorsBinding11.filterLayout.findViewById(R.id.spArea)).getSelectedItemPosition() != 0)
                {
                    List list4 =
                            doctorsActivity.areaItems;
                    ActivityDoctorsBinding activityDoctorsBinding12 =
                            doctorsActivity.binding;
                    if (activityDoctorsBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityDoctorsBinding12 =
                                null;
                    }
                    doctorsActivity.speciality = ((BillMethodDataList) list4.get(((AppCompatSpinner) activityDoctorsBinding12.filterLayout.findViewById(R.id.spArea)).getSelectedItemPosition())).getCode();
                } else {
                    doctorsActivity.speciality = "";
                }
                AppUtils.hideKeyboard(doctorsActivity);
                // DoctorsListCallback code 0 appends each page to doctorItems, so the list is
                // cleared and pageIndex reset first, keeping earlier results out of the filtered
                // list.
                doctorsActivity.doctorItems.clear();
                doctorsActivity.pageIndex =
                        0;
                doctorsActivity.loadDoctors(true);
                doctorsActivity.hidePanel();
                return;
        }
    }
}
