/*
 * Receives the replies to three chained lookup requests that fill the spinners of a
 * PatientClinicalFragment dialog, with the branch chosen by the mode given at construction. Mode 0
 * loads doctors into the affiliation spinner. Mode 1 loads bill methods into the clinical-notes
 * spinner and then requests the patient's saved default location, with a new instance in mode 2
 * handling that reply. Mode 2 selects the spinner entry whose code matches that location. Modes 0
 * and 1 rebuild a data list and a parallel label list, each starting with a blank placeholder, so
 * spinner positions match list indices. A code other than "200" and any failure show a toast when
 * the fragment has an activity.
 */
package app.clinical;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.api.HttpUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import app.network.ApiRequestHelper;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;

import com.britetor.R;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.CommonData;
import com.britetor.models.DefaultClinicLoc;
import com.britetor.models.DoctorsData;
import com.britetor.models.DoctorsDataList;
import com.britetor.models.PatientData;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LookupLoadCallback implements Callback {

    /**
     * mode picks the branch in both onResponse and onFailure, and view is the dialog whose
     * spinners are found by id.
     */
    public final int mode;
    public final PatientClinicalFragment fragment;
    public final View view;

    public LookupLoadCallback(PatientClinicalFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        View view = this.view;
        PatientClinicalFragment fragment = this.fragment;
        String code = null;

        Intrinsics.checkNotNullParameter(call, "call");
        switch (mode) {
            case 0:
                DoctorsData loadDocData = (DoctorsData) response.body();
                if (loadDocData != null) {
                    code = loadDocData.getCode();
                }
                // A null body leaves code null, so it goes to the toast branch, whose text is then
                // "null".
                if (Intrinsics.areEqual(code, "200")) {
                    // Clearing before adding makes each reply replace the list rather than append
                    // to it. The placeholder at index 0 means three doctors give four entries and
                    // four spinner labels.
                    fragment.dateList.clear();
                    fragment.dateList.add(0, new DoctorsDataList(0, 0, "", 0, 0, "", "", false, 0));
                    Intrinsics.checkNotNull(loadDocData);
                    fragment.dateList.addAll(loadDocData.getData());
                    fragment.typeList.clear();
                    // typeList gets one name per dateList entry in the same order, the
                    // placeholder's name first, so a spinner position is also an index into
                    // dateList.
                    int index = 0; int limit = fragment.dateList.size();
                    while(index < limit) {
                        String name = ((DoctorsDataList) fragment.dateList.get(index)).getName();
                        fragment.typeList.add(name);
                        ++index;
                    }
                    View docSpinner = view.findViewById(R.id.sp_affiliation);
                    Intrinsics.checkNotNullExpressionValue(docSpinner, "findViewById(...)");
                    PatientClinicalFragment.setupSpinner(fragment, (AppCompatSpinner) docSpinner, fragment.typeList);
                } else {
                    AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                    if (activity != null) {
                        AppUtils.INSTANCE.showToast(activity, String.valueOf(loadDocData != null ? loadDocData.getMessage() : null), false, false);
                        return;
                    }
                    return;
                }
                break;
            case 1:
                BillMethodData billMethodData = (BillMethodData) response.body();
                if (billMethodData != null) {
                    code = billMethodData.getCode();
                }
                if (Intrinsics.areEqual(code, "200")) {
                    // Same rebuild as mode 0: clinicalNotes is cleared, given a blank placeholder
                    // at index 0 and filled from the reply, and filteredNotes receives each
                    // entry's description in that order for the spinner.
                    fragment.clinicalNotes.clear();
                    fragment.clinicalNotes.add(0, new BillMethodDataList("", "", 0, "", "", null, null));
                    Intrinsics.checkNotNull(billMethodData);
                    fragment.clinicalNotes.addAll(billMethodData.getData());
                    fragment.filteredNotes.clear();
                    int index = 0; int limit = fragment.clinicalNotes.size();
                    while(index < limit) {
                        String desc = ((BillMethodDataList) fragment.clinicalNotes.get(index)).getDescription();
                        fragment.filteredNotes.add(desc);
                        ++index;
                    }
                    View notesSpinner = view.findViewById(R.id.sp_clinical_notes);
                    Intrinsics.checkNotNullExpressionValue(notesSpinner, "findViewById(...)");
                    PatientClinicalFragment.setupSpinner(fragment, (AppCompatSpinner) notesSpinner, fragment.filteredNotes);
                    // The saved-location lookup is sent only after the spinner is filled, so mode
                    // 2 can select an entry in it. If patientData is null, the patID sent is the
                    // string "null".
                    final HashMap<String, Object> params = new HashMap<>();
                    PatientData patientData = fragment.patientData;
                    params.put("patID", String.valueOf(patientData != null ? patientData.getPatID() : null));

                    AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                    // A fragment without an activity gets no follow-up request, so no default
                    // selection happens.
                    if (activity == null) {
                        return;
                    }
                    Call<CommonData<DefaultClinicLoc>> locationCall = HttpUtils.createApiService(activity).getSavedClinicalNotes(params);
                    ApiRequestHelper.enqueue(locationCall, new LookupLoadCallback(fragment, view, 2), activity, true, true);
                } else {
                    AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                    if (activity != null) {
                        AppUtils.INSTANCE.showToast(activity, String.valueOf(billMethodData != null ? billMethodData.getMessage() : null), false, false);
                        return;
                    }
                    return;
                }
                break;
            default:
                CommonData<DefaultClinicLoc> locationData = (CommonData<DefaultClinicLoc>) response.body();
                if (locationData != null) {
                    code = locationData.getCode();
                }
                if (Intrinsics.areEqual(code, "200")) {
                    String locationId = null;
                    if (locationData != null) {
                        DefaultClinicLoc defaultLocation = locationData.getData();
                        if (defaultLocation != null) {
                            locationId = defaultLocation.getLocationId();
                        }
                    }

                    // The search runs only for a non-empty location id and a non-empty
                    // clinicalNotes list.
                    if (!TextUtils.isEmpty(locationId) && !fragment.clinicalNotes.isEmpty()) {
                        Iterator indices = CollectionsKt.getIndices(fragment.clinicalNotes).iterator();

                        // first bill method whose code matches the default location
                        Object match = null;
                        // Walks the clinicalNotes indices in order and keeps the first whose code
                        // equals the location id. For example, with entries [placeholder, A, B]
                        // and B's code equal to the id, match becomes 2 and spinner position 2 is
                        // selected. If no code is equal, the selection is left alone.
                        while (indices.hasNext()) {
                            Object index = indices.next();
                            String noteCode = ((BillMethodDataList) fragment.clinicalNotes.get(((Number) index).intValue())).getCode();
                            DefaultClinicLoc currentLocation = locationData != null ? locationData.getData() : null;
                            String currentLocationId = currentLocation != null ? currentLocation.getLocationId() : null;
                            if (Intrinsics.areEqual(noteCode, currentLocationId)) {
                                match = index;
                                break;
                            }
                        }

                        Integer position = (Integer) match;
                        if (position != null) {
                            AppCompatSpinner notesSpinner = view.findViewById(R.id.sp_clinical_notes);
                            notesSpinner.setSelection(position);
                        }
                        return;
                    }
                    return;
                }

                // Reached only for a code other than "200", and the toast is skipped if the
                // fragment has no activity.
                AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                if (activity != null) {
                    AppUtils.INSTANCE.showToast(activity, String.valueOf(locationData != null ? locationData.getMessage() : null), false, false);
                }
        }

    }


    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Fragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(call, "call");

        // Every mode handles failure the same way: the exception message is toasted if the
        // fragment still has an activity, and no list or spinner changes. A failed mode 1 call
        // also means no mode 2 request is sent.
        switch (mode) {
            case 0:
                AppCompatActivity firstActivity = (AppCompatActivity) fragment.getActivity();
                if (firstActivity != null) {
                    AppUtils.INSTANCE.showMessageToast(firstActivity, throwable.getMessage());
                    break;
                }
                return;
            case 1:
                AppCompatActivity secondActivity = (AppCompatActivity) fragment.getActivity();
                if (secondActivity != null) {
                    AppUtils.INSTANCE.showMessageToast(secondActivity, throwable.getMessage());
                    break;
                }
                return;
            default:
                AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                if (activity != null) {
                    AppUtils.INSTANCE.showMessageToast(activity, throwable.getMessage());
                    break;
                }
        }

    }

}
