/*
 * Serves DoctorDetailHospitalActivity in two roles. As a PositionCallback, it copies the picked
 * suburb's name, state and postcode into the form and closes the picker dialog. As a Retrofit
 * callback, it loads bill methods into the type spinner. On a "200" reply it replaces billMethods,
 * rebuilds hiddenViews from them, attaches a kind-1 CustomSpinnerAdapter and an
 * ItemSelectionListener, and preselects the entry whose code equals the doctor's hospital type.
 * Both roles read the activity's binding, which must be set before either runs, or the Kotlin
 * lateinit check throws.
 */
package app.doctors;

import app.adapters.PositionCallback;
import app.binding.FormBindingBase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;

import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDetailsHospitalDataDetail;
import com.britetor.models.SuburbDataList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuburbPickerCallback implements Callback, PositionCallback {

    public final DoctorDetailHospitalActivity activity;

    public SuburbPickerCallback(DoctorDetailHospitalActivity activity) {
        this.activity = activity;
    }

    /**
     * The position indexes tempViews, so it must come from a list built over that same collection.
     * A position out of range throws IndexOutOfBoundsException before any field is filled.
     */
    @Override
    public void onPositionSelected(int position) {
        DoctorDetailHospitalActivity docDetailHospitalActivity = this.activity;
        FormBindingBase formBindingBase = docDetailHospitalActivity.binding;
        if (formBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBindingBase.eighteenthEditText.setText(((SuburbDataList) docDetailHospitalActivity.tempViews.get(position)).getSuburb());
        FormBindingBase formBindingBase2 = docDetailHospitalActivity.binding;
        if (formBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBindingBase2.twentySixthEditText.setText(((SuburbDataList) docDetailHospitalActivity.tempViews.get(position)).getState());
        FormBindingBase formBindingBase3 = docDetailHospitalActivity.binding;
        if (formBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBindingBase3.fifteenthEditText.setText(((SuburbDataList) docDetailHospitalActivity.tempViews.get(position)).getPostcode());
        BottomSheetDialog loadingDialog = docDetailHospitalActivity.pickerDialog;
        // The picker dialog must exist when a row is picked. A null dialog throws here, after the
        // three fields have already been filled.
        Intrinsics.checkNotNull(loadingDialog);
        loadingDialog.dismiss();
        FormBindingBase formBindingBase4 = docDetailHospitalActivity.binding;
        if (formBindingBase4 != null) {
            // Focus is cleared only after the dialog is dismissed, and on the same field that
            // received the suburb name.
            formBindingBase4.eighteenthEditText.clearFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Object body = response.body();
        BillMethodData billMethodData = (BillMethodData) body;
        // Any other code, or a null body, leaves billMethods, hiddenViews, the spinner and its
        // selection as they were.
        if (Intrinsics.areEqual(billMethodData != null ? billMethodData.getCode() : null, "200")) {
            Intrinsics.checkNotNull(body);
            List<BillMethodDataList> data = ((BillMethodData) body).getData();
            DoctorDetailHospitalActivity docDetailHospitalActivity = this.activity;
            docDetailHospitalActivity.billMethods = data;
            // Emptied first, so a repeated reply replaces the entries instead of adding to them.
            docDetailHospitalActivity.hiddenViews.clear();
            int size = docDetailHospitalActivity.billMethods.size();
            // the helper gets the current index and returns the next one
            for (int index = 0; index < size; ) {
                ArrayList arrayList = docDetailHospitalActivity.hiddenViews;
                index = com.google.android.material.datepicker.i.j((BillMethodDataList) docDetailHospitalActivity.billMethods.get(index), arrayList, index, 1);
            }
            FormBindingBase formBindingBase = docDetailHospitalActivity.binding;
            if (formBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatSpinner edtType = formBindingBase.firstSpinner;
            Intrinsics.checkNotNullExpressionValue(edtType, "edtType");
            ArrayList list = docDetailHospitalActivity.hiddenViews;
            // The adapter is given hiddenViews itself, and kind 1 sends drop-down rows through the
            // null-checked branch of CustomSpinnerAdapter.
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(docDetailHospitalActivity, android.R.layout.simple_spinner_item, list, 1);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            edtType.setPopupBackgroundResource(2131230998);
            edtType.setAdapter(adapter);
            edtType.setOnItemSelectedListener(new ItemSelectionListener(docDetailHospitalActivity, 1));
            // find the first bill method whose code matches the doctor's current type
            Iterator iterator = CollectionsKt.getIndices((Collection) docDetailHospitalActivity.billMethods).iterator();
            Object match;
            String code;
            DoctorDetailsHospitalDataDetail detail;
            // Walks the indices of billMethods and stops at the first match. For example, codes A,
            // B, C with a doctor type of B give match 1. With no doctorDetail the compared value
            // is null, so only an entry with a null code can match.
            do {
                IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                if (!indexIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = indexIterator.next();
                int methodIndex = ((Number) match).intValue();
                code = ((BillMethodDataList) docDetailHospitalActivity.billMethods.get(methodIndex)).getCode();
                detail = docDetailHospitalActivity.doctorDetail;
            } while (!Intrinsics.areEqual(code, detail != null ? detail.getDoctypehos() : null));
            // The match is an index into billMethods but is applied to a spinner built over
            // hiddenViews, so the two lists are expected to line up one to one. When nothing
            // matched, the selection is left as the adapter set it.
            Integer selection = (Integer) match;
            if (selection != null) {
                FormBindingBase formBindingBase2 = docDetailHospitalActivity.binding;
                if (formBindingBase2 != null) {
                    formBindingBase2.firstSpinner.setSelection(selection.intValue());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Only the error text is shown; the spinner keeps whatever it held before the request.
        AppUtils.INSTANCE.showError(this.activity, t.getMessage());
    }
}
