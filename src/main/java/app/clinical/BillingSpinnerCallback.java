/*
 * Fills the admission or doctor spinner on the document form of PatientDocumentFragment from a
 * Retrofit response: type 0 handles the admission list and any other type handles the doctor list.
 * On a body whose code is "200", it rebuilds the fragment's model list with a placeholder at index
 * 0. It copies each description into a parallel string list and binds that list to the spinner
 * through setupSpinner. It then selects the entry that matches the document held in details. Other
 * responses change nothing, and failures show the throwable's message as a toast while the
 * fragment still has a context.
 */
package app.clinical;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.R;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDataForBillingSheet;
import com.britetor.models.DoctorDataForBillingSheetList;
import com.britetor.models.DocumentInPatientDataDetails;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSpinnerCallback implements Callback {
    /**
     * Chooses the branch in both callbacks: 0 for admissions, anything else for doctors.
     */
    public final int type;
    public final PatientDocumentFragment fragment;
    public final View view;
    /**
     * The document being edited. It may be null, and the preselection steps below check for that.
     */
    public final DocumentInPatientDataDetails details;

    public BillingSpinnerCallback(PatientDocumentFragment PatientDocumentFragment, View view, DocumentInPatientDataDetails documentInPatientDataDetails, int i) {
        this.type = i;
        this.fragment = PatientDocumentFragment;
        this.view = view;
        this.details = documentInPatientDataDetails;
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        switch (this.type) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                BillMethodData billMethodData = (BillMethodData) apiResponse.body();
                // A null body gives a null code, which fails this test, so nothing is cleared or
                // rebuilt.
                if (Intrinsics.areEqual(billMethodData != null ? billMethodData.getCode() : null, "200")) {
                    fragment.billMethodList.clear();
                    // The placeholder takes spinner position 0, so the server's entries start at
                    // position 1.
                    fragment.billMethodList.add(0, new BillMethodDataList("Select Admission", "Select Admission", 0, "", "", null, null));
                    // body() is read again here; the check above has already shown it is non-null.
                    fragment.billMethodList.addAll(((BillMethodData) apiResponse.body()).getData());
                    // pendingItems is rebuilt as a list parallel to billMethodList, holding each
                    // description at the same index.
                    fragment.pendingItems.clear();
                    // Example: three admissions from the server make billMethodList and
                    // pendingItems four entries each, so spinner position 2 maps to
                    // billMethodList.get(2).
                    int size = fragment.billMethodList.size();
                    for (int i = 0; i < size; i++) {
                        fragment.pendingItems.add((fragment.billMethodList.get(i)).getDescription());
                    }

                    // This has to run after pendingItems is rebuilt, because the spinner shows
                    // exactly that list.
                    PatientDocumentFragment.setupSpinner(fragment, (AppCompatSpinner) view.findViewById(R.id.spinnerAdmission), fragment.pendingItems);

                    // This is always true here, because the placeholder was just added.
                    if (!fragment.billMethodList.isEmpty()) {
                        // Preselect the admission of the document being edited
                        Iterator<Integer> it = CollectionsKt.getIndices(fragment.billMethodList).iterator();
                        Integer num = null;
                        while (true) {
                            IntProgressionIterator arrayIterator = (IntProgressionIterator) it;
                            if (!arrayIterator.hasNext()) {
                                break;
                            }
                            Object next = arrayIterator.next();
                            // Codes are compared as strings: an admission_id of 42 matches an
                            // entry whose code is "42". The first match wins. When details is
                            // null, the compared string is "null".
                            if (Intrinsics.areEqual(fragment.billMethodList.get(((Number) next).intValue()).getCode(), String.valueOf(details != null ? Integer.valueOf(details.getAdmission_id()) : null))) {
                                num = (Integer) next;
                                break;
                            }
                        }

                        // With no match, the spinner keeps whatever selection setupSpinner left.
                        if (num != null) {
                            ((AppCompatSpinner) view.findViewById(R.id.spinnerAdmission)).setSelection(num);
                        }
                    }
                }
            }

            default -> {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                DoctorDataForBillingSheet doctorDataForBillingSheet = (DoctorDataForBillingSheet) apiResponse.body();
                if (Intrinsics.areEqual(doctorDataForBillingSheet != null ? doctorDataForBillingSheet.getCode() : null, "200")) {
                    fragment.doctorList.clear();
                    // This placeholder plays the same role as the admission one: position 0 is the
                    // prompt.
                    fragment.doctorList.add(0, new DoctorDataForBillingSheetList(0, "Select Doctor", "", "", ""));
                    fragment.doctorList.addAll(((DoctorDataForBillingSheet) apiResponse.body()).getData());
                    fragment.cachedList.clear();
                    int size = fragment.doctorList.size();
                    for (int i = 0; i < size; i++) {
                        fragment.cachedList.add((fragment.doctorList.get(i)).getDescription());
                    }

                    PatientDocumentFragment.setupSpinner(fragment, (AppCompatSpinner) view.findViewById(R.id.spinnerDoctor), fragment.cachedList);

                    if (!fragment.doctorList.isEmpty()) {
                        // Preselect the doctor of the document being edited
                        Iterator<Integer> it = CollectionsKt.getIndices(fragment.doctorList).iterator();
                        Integer num = null;
                        while (true) {
                            IntProgressionIterator arrayIterator = (IntProgressionIterator) it;
                            if (!arrayIterator.hasNext()) {
                                break;
                            }
                            Object next = arrayIterator.next();
                            int intValue = ((Number) next).intValue();
                            // The preselection is skipped entirely when details is null, so no
                            // doctor is chosen for a new document.
                            if (details != null && fragment.doctorList.get(intValue).getCode() == details.getDoctor_id()) {
                                num = (Integer) next;
                                break;
                            }
                        }

                        if (num != null) {
                            ((AppCompatSpinner) view.findViewById(R.id.spinnerDoctor)).setSelection(num);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call apiCall, Throwable th) {
        // This returns before requireContext() is called, because requireContext() would throw on
        // a detached fragment.
        if (fragment.getContext() == null) {
            return;
        }
        switch (this.type) {

            // Both branches show the same toast and differ only in which request failed.
            case 0-> {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                AppUtils.INSTANCE.showMessageToast(fragment.requireContext(), th.getMessage());
            }

            default -> {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                AppUtils.INSTANCE.showMessageToast(fragment.requireContext(), th.getMessage());
            }
        }
    }
}
