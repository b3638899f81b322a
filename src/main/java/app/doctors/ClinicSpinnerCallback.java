/*
 * Serves two roles for the clinic detail screen. As a PositionCallback it copies the suburb, state
 * and postcode of a picked entry into three text fields and closes the search dialog. As a
 * Retrofit Callback it handles five request kinds chosen by kind. Kind 0 reports a save result and
 * leaves edit mode; kinds 1 and 3 store option lists, rebuild spinner labels and preselect the
 * saved value; kind 2 and the default only store the returned list. A non-"200" reply is dropped
 * silently except for kind 0, and failures toast the error message.
 */
package app.doctors;

import app.binding.FormFieldsBinding;

import utils.AppUtils;

import retrofit2.Call;

import retrofit2.Callback;

import retrofit2.Response;

import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDetailsClinicDataDetail;
import com.britetor.models.DoctorsHospitalData;
import com.britetor.models.SignInData;
import com.britetor.models.SuburbDataList;

import androidx.appcompat.app.AppCompatDialog;

import java.util.Collection;
import java.util.Iterator;

import app.adapters.PositionCallback;

/**
 * kind only steers onResponse. onPositionSelected ignores it, and onFailure acts the same for
 * every value.
 */
public final class ClinicSpinnerCallback implements Callback, PositionCallback {
    public final int kind;
    public final DoctorDetailClinicActivity activity;
    public ClinicSpinnerCallback(DoctorDetailClinicActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }
    /**
     * position indexes activity.faxViews, whose entries are cast to SuburbDataList. An
     * out-of-range position throws before any field is written, while an error partway through
     * leaves the fields already set filled. Example: position 2 copies entry 2's suburb to
     * editField23, its state to editField31 and its postcode to editField19.
     */
    @Override
    public void onPositionSelected(int position) {
        FormFieldsBinding binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String text = ((SuburbDataList)this.activity.faxViews.get(position)).getSuburb();
        binding.editField23.setText(text);
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        text = ((SuburbDataList)this.activity.faxViews.get(position)).getState();
        binding.editField31.setText(text);
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        text = ((SuburbDataList)this.activity.faxViews.get(position)).getPostcode();
        binding.editField19.setText(text);
        // searchDialog must be non-null here: checkNotNull throws NullPointerException after the
        // three fields are filled and before focus is cleared.
        AppCompatDialog dialog = this.activity.searchDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Focus is cleared only after the dialog is dismissed.
            binding.editField23.clearFocus();
        }
    }

    /**
     * Only call is null-checked. The cases use colon labels and each ends in return, which keeps
     * one branch from running into the next.
     */
    @Override
    public void onResponse(Call call, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        switch (this.kind) {
            case 0: {
                SignInData data = (SignInData) response.body();
                // On code "200" the message is shown with true as the third argument and the
                // screen leaves edit mode. Any other outcome, including a missing body, shows the
                // message with false and keeps edit mode. String.valueOf turns a null message or
                // body into the text "null".
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    AppUtils.INSTANCE.showToast(this.activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
                    int initialIndex = DoctorDetailClinicActivity.INITIAL_INDEX;
                    this.activity.setEditMode(false);
                } else {
                    AppUtils.INSTANCE.showToast(this.activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
                return;
            }
            case 1: {
                Object body = response.body();
                BillMethodData data = (BillMethodData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    this.activity.billMethodOptions = ((BillMethodData) body).getData();
                    // An entry built from empty strings, zero and nulls is inserted at position 0.
                    // The first spinner row is therefore that entry, and every server entry moves
                    // down by one. getData() must return a modifiable list, otherwise add throws
                    // UnsupportedOperationException.
                    this.activity.billMethodOptions.add(0, new BillMethodDataList("", "", 0, "", "", null, null));
                    // bankViews is cleared only after the extra entry is inserted, so the rebuilt
                    // labels cover it too.
                    this.activity.bankViews.clear();
                    int size = this.activity.billMethodOptions.size();
                    // collect the option labels shown by the spinner
                    for (int index = 0; index < size; index = com.google.android.material.datepicker.i.j(
                            (BillMethodDataList) this.activity.billMethodOptions.get(index), this.activity.bankViews, index, 1)) {
                    }

                    FormFieldsBinding binding = this.activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatSpinner spinner = binding.spinner2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "edtBillType");
                    // bankViews must follow the order of billMethodOptions, extra entry included,
                    // because the index found below is used as the spinner position.
                    this.activity.setupSpinner(spinner, this.activity.bankViews);
                    // find the index of the saved option
                    Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) this.activity.billMethodOptions).iterator();

                    // The saved bill method is trimmed before comparing but option codes are not,
                    // so a saved " 4 " matches code "4" while a code that has spaces never
                    // matches. Example: server codes "1" and "4" become indices 1 and 2 after the
                    // insert, so a saved "4" selects position 2. A null clinicDetail or bill
                    // method gives a null target, which only a null code matches.
                    Object match;
                    String code;
                    String billMethod;
                    do {
                        kotlin.ranges.IntProgressionIterator indices = (kotlin.ranges.IntProgressionIterator) iterator;
                        if (!indices.hasNext()) {
                            match = null;
                            break;
                        }

                        match = indices.next();
                        int optionIndex = ((Number) match).intValue();
                        code = ((BillMethodDataList) this.activity.billMethodOptions.get(optionIndex)).getCode();
                        DoctorDetailsClinicDataDetail detail = this.activity.clinicDetail;
                        String savedBillMethod;
                        if (detail != null && (savedBillMethod = detail.getBillmethod()) != null) {
                            billMethod = kotlin.text.StringsKt.trim(savedBillMethod).toString();
                        } else {
                            billMethod = null;
                        }
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(code, billMethod));

                    Integer position = (Integer) match;
                    // Without a match spinner2 keeps its current row.
                    if (position != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.spinner2.setSelection(position.intValue());
                        return;
                    }
                }
                return;
            }
            case 2: {
                Object body = response.body();
                DoctorsHospitalData data = (DoctorsHospitalData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    // Kind 2 only replaces hospitalOptions; no view is touched.
                    this.activity.hospitalOptions = ((DoctorsHospitalData) body).getData();
                }
                return;
            }
            case 3: {
                Object body = response.body();
                BillMethodData data = (BillMethodData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    // Doc types follow the same flow as kind 1 into checkViews and spinner5. No
                    // extra entry is inserted, and clinicDetail.getDoctype() is compared without
                    // trimming.
                    this.activity.docTypes = ((BillMethodData) body).getData();
                    this.activity.checkViews.clear();
                    int size = this.activity.docTypes.size();
                    // collect the option labels shown by the spinner
                    for (int index = 0; index < size; index = com.google.android.material.datepicker.i.j(
                            (BillMethodDataList) this.activity.docTypes.get(index), this.activity.checkViews, index, 1)) {
                    }

                    FormFieldsBinding binding = this.activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatSpinner spinner = binding.spinner5;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "edtServiceType");
                    this.activity.setupSpinner(spinner, this.activity.checkViews);
                    // find the index of the saved option
                    Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) this.activity.docTypes).iterator();

                    Object match;
                    String code;
                    DoctorDetailsClinicDataDetail detail;
                    // Stops at the first index whose code equals the saved doc type. When
                    // clinicDetail is null, only a null code matches.
                    do {
                        kotlin.ranges.IntProgressionIterator indices = (kotlin.ranges.IntProgressionIterator) iterator;
                        if (!indices.hasNext()) {
                            match = null;
                            break;
                        }

                        match = indices.next();
                        int optionIndex = ((Number) match).intValue();
                        code = ((BillMethodDataList) this.activity.docTypes.get(optionIndex)).getCode();
                        detail = this.activity.clinicDetail;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(code, detail != null ? detail.getDoctype() : null));

                    Integer position = (Integer) match;
                    if (position != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.spinner5.setSelection(position.intValue());
                        return;
                    }
                }
                return;
            }
            default: {
                Object body = response.body();
                BillMethodData data = (BillMethodData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    // The default kind only replaces searchResults; nothing is shown.
                    this.activity.searchResults = ((BillMethodData) body).getData();
                }
                return;
            }
        }
    }

    /**
     * Every branch is identical: call is checked for null, then error.getMessage(), which may be
     * null, is shown as a toast.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        DoctorDetailClinicActivity target;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                target = this.activity;
                AppUtils.INSTANCE.showMessageToast(target, error.getMessage());
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                target = this.activity;
                AppUtils.INSTANCE.showMessageToast(target, error.getMessage());
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                target = this.activity;
                AppUtils.INSTANCE.showMessageToast(target, error.getMessage());
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                target = this.activity;
                AppUtils.INSTANCE.showMessageToast(target, error.getMessage());
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                target = this.activity;
                AppUtils.INSTANCE.showMessageToast(target, error.getMessage());
                return;
        }
    }
}
