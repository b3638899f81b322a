/*
 * Handles the replies of five Retrofit requests for the clinic detail screen, with the branch
 * chosen by kind. A reply whose code is "200" goes through four steps. Its list is stored on the
 * activity and the matching label list is cleared and rebuilt. The labels are passed to
 * activity.setupSpinner. The stored list is then searched for the entry that equals the value
 * saved in activity.clinicDetail, and that spinner row is selected. Replies with no body or
 * another code change nothing and show no message. Every failure shows the error's message as a
 * toast.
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
import com.britetor.models.PFeeLevelData;
import com.britetor.models.PFeeLevelDataList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * kind maps to one list, label list and spinner in onResponse: 0 uses vaahOptions, addressViews
 * and spinner1; 1 uses hospitalDocTypes, spinnerFields and edtType; 2 uses pfeeLevels, textViews
 * and spinner4; 3 uses billTypes, phoneViews and edtTyped; any other value uses vrOptions,
 * insuranceViews and edtVocationallyRegistered. onFailure treats every kind alike.
 */
public final class ClinicListCallback implements Callback {
    public final int kind;
    /**
     * Read for binding and clinicDetail and written with the new option and label lists, so these
     * activity fields are replaced on every successful reply.
     */
    public final DoctorDetailClinicActivity activity;
    public ClinicListCallback(DoctorDetailClinicActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }
    
    /**
     * Only call is checked for null; response is used directly, so a null response throws
     * NullPointerException. The arrow-form cases never fall through, so exactly one branch runs
     * per reply.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");

        switch (this.kind) {
            case 0 -> {
                Object body = response.body();
                BillMethodData data = (BillMethodData) body;
                // areEqual is null-safe: a missing body makes data null, null is compared with
                // "200", the result is false, and neither the stored list nor the spinner changes.
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    // A non-null code already implies a non-null body, so this check cannot fail
                    // here; it only backs the cast on the next line.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    List<BillMethodDataList> options = ((BillMethodData) body).getData();
                    // The stored list is replaced before the labels are cleared and rebuilt, so
                    // vaahOptions and addressViews describe the same reply once this block ends.
                    this.activity.vaahOptions = options;
                    this.activity.addressViews.clear();
                    int size = this.activity.vaahOptions.size();
                    // collect the option labels shown by the spinner
                    for (int index = 0; index < size; index = com.google.android.material.datepicker.i.j(
                            (BillMethodDataList) this.activity.vaahOptions.get(index), this.activity.addressViews, index, 1)) {
                    }

                    FormFieldsBinding binding = this.activity.binding;
                    // throwUninitializedPropertyAccessException always throws, so a binding not
                    // yet assigned aborts the reply handling; the throw null after it is never
                    // reached.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatSpinner spinner = binding.spinner1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "edtAlliedHealth");
                    // The labels are installed before the search, and the index found below comes
                    // from vaahOptions but is used as a spinner position. addressViews must
                    // therefore keep the same order and length as vaahOptions.
                    this.activity.setupSpinner(spinner, this.activity.addressViews);
                    // find the index of the saved option
                    Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) this.activity.vaahOptions).iterator();

                    // Linear search over the indices 0 to size-1. The loop ends in one of two
                    // ways: the iterator runs out and match is set to null, or the code at the
                    // current index equals clinicDetail.getVaah(), leaving match holding that
                    // boxed index. The first equal entry wins. Example: codes A, B, C with saved B
                    // stop at index 1. An empty list goes straight to null.
                    Object match;
                    String code;
                    DoctorDetailsClinicDataDetail detail;
                    do {
                        kotlin.ranges.IntProgressionIterator indices = (kotlin.ranges.IntProgressionIterator) iterator;
                        if (!indices.hasNext()) {
                            match = null;
                            break;
                        }

                        match = indices.next();
                        int optionIndex = ((Number) match).intValue();
                        code = ((BillMethodDataList) this.activity.vaahOptions.get(optionIndex)).getCode();
                        // clinicDetail is reread on every pass. When it is null the target is
                        // null, and areEqual then matches only an option whose own code is null.
                        detail = this.activity.clinicDetail;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(code, detail != null ? detail.getVaah() : null));

                    Integer position = (Integer) match;
                    // With no match the spinner keeps whatever row setupSpinner left selected.
                    if (position != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.spinner1.setSelection(position.intValue());
                    }
                }
            }

            // Same flow as kind 0, for hospitalDocTypes, spinnerFields and edtType, with
            // clinicDetail.getDoctypehos() as the value to find.
            case 1 -> {
                Object body = response.body();
                BillMethodData data = (BillMethodData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    List<BillMethodDataList> options = ((BillMethodData) body).getData();
                    this.activity.hospitalDocTypes = options;
                    this.activity.spinnerFields.clear();
                    int size = this.activity.hospitalDocTypes.size();
                    // collect the option labels shown by the spinner
                    for (int index = 0; index < size; index = com.google.android.material.datepicker.i.j(
                            (BillMethodDataList) this.activity.hospitalDocTypes.get(index), this.activity.spinnerFields, index, 1)) {
                    }

                    FormFieldsBinding binding = this.activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatSpinner spinner = binding.edtType;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "edtType");
                    // spinnerFields must follow the order of hospitalDocTypes, because the index
                    // found in hospitalDocTypes is applied to the spinner built from
                    // spinnerFields.
                    this.activity.setupSpinner(spinner, this.activity.spinnerFields);
                    // find the index of the saved option
                    Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) this.activity.hospitalDocTypes).iterator();

                    Object match;
                    String code;
                    DoctorDetailsClinicDataDetail detail;
                    // Stops at the first index whose code equals the saved doc type. When
                    // clinicDetail is null, only an option with a null code can match.
                    do {
                        kotlin.ranges.IntProgressionIterator indices = (kotlin.ranges.IntProgressionIterator) iterator;
                        if (!indices.hasNext()) {
                            match = null;
                            break;
                        }

                        match = indices.next();
                        int optionIndex = ((Number) match).intValue();
                        code = ((BillMethodDataList) this.activity.hospitalDocTypes.get(optionIndex)).getCode();
                        detail = this.activity.clinicDetail;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(code, detail != null ? detail.getDoctypehos() : null));

                    Integer position = (Integer) match;
                    if (position != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.edtType.setSelection(position.intValue());
                    }
                }
            }

            // Fee levels use their own model. Each label is the level's description, appended one
            // per level in list order, so textViews[i] always belongs to pfeeLevels[i] and the
            // index found below is directly a spinner position.
            case 2 -> {
                Object body = response.body();
                PFeeLevelData data = (PFeeLevelData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    List<PFeeLevelDataList> levels = ((PFeeLevelData) body).getData();
                    this.activity.pfeeLevels = levels;
                    this.activity.textViews.clear();
                    int size = this.activity.pfeeLevels.size();

                    for (int index = 0; index < size; index++) {
                        this.activity.textViews.add(((PFeeLevelDataList) this.activity.pfeeLevels.get(index)).getDescription());
                    }

                    FormFieldsBinding binding = this.activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatSpinner spinner = binding.spinner4;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "edtFeelevel");
                    this.activity.setupSpinner(spinner, this.activity.textViews);
                    // find the index of the saved fee level
                    Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) this.activity.pfeeLevels).iterator();

                    // Matches the level's ID against clinicDetail.getBillFL() rather than a string
                    // code. When clinicDetail is null the loop condition stays true for every
                    // index, so the loop runs to the end and match becomes null. Example: levels
                    // with IDs 5, 7 and 9 and a saved billFL of 7 stop at index 1.
                    Object match;
                    int levelIndex;
                    DoctorDetailsClinicDataDetail detail;
                    do {
                        kotlin.ranges.IntProgressionIterator indices = (kotlin.ranges.IntProgressionIterator) iterator;
                        if (!indices.hasNext()) {
                            match = null;
                            break;
                        }

                        match = indices.next();
                        levelIndex = ((Number) match).intValue();
                        detail = this.activity.clinicDetail;
                    } while (detail == null
                            || ((PFeeLevelDataList) this.activity.pfeeLevels.get(levelIndex)).getID() != detail.getBillFL());

                    Integer position = (Integer) match;
                    // The selection needs both a saved detail and a match; if either is missing
                    // the spinner keeps its current row.
                    if (this.activity.clinicDetail != null && position != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.spinner4.setSelection(position.intValue());
                    }
                }
            }
            // Bill types follow the same flow into phoneViews and edtTyped, but the saved value is
            // an int that must be compared as text.
            case 3 -> {
                Object body = response.body();
                BillMethodData data = (BillMethodData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    List<BillMethodDataList> options = ((BillMethodData) body).getData();
                    this.activity.billTypes = options;
                    this.activity.phoneViews.clear();
                    int size = this.activity.billTypes.size();
                    // collect the option labels shown by the spinner
                    for (int index = 0; index < size; index = com.google.android.material.datepicker.i.j(
                            (BillMethodDataList) this.activity.billTypes.get(index), this.activity.phoneViews, index, 1)) {
                    }

                    FormFieldsBinding binding = this.activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatSpinner spinner = binding.edtTyped;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "edtTyped");
                    this.activity.setupSpinner(spinner, this.activity.phoneViews);
                    // find the index of the saved option
                    Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) this.activity.billTypes).iterator();

                    Object match;
                    String code;
                    DoctorDetailsClinicDataDetail detail;
                    do {
                        kotlin.ranges.IntProgressionIterator indices = (kotlin.ranges.IntProgressionIterator) iterator;
                        if (!indices.hasNext()) {
                            match = null;
                            break;
                        }

                        match = indices.next();
                        int optionIndex = ((Number) match).intValue();
                        code = ((BillMethodDataList) this.activity.billTypes.get(optionIndex)).getCode();
                        // getBilltype() is boxed and passed to String.valueOf(Object), so the
                        // target is its decimal text. For example, 2 becomes "2" and matches an
                        // option whose code is "2". A null clinicDetail makes the target the
                        // literal text "null", not null, so only an option whose code is that text
                        // would match.
                        detail = this.activity.clinicDetail;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(code,
                            String.valueOf(detail != null ? Integer.valueOf(detail.getBilltype()) : null)));

                    // The found position is valid for edtTyped only while phoneViews stays in the
                    // same order as billTypes.
                    Integer position = (Integer) match;
                    if (position != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.edtTyped.setSelection(position.intValue());
                    }
                }
            }
            // Every kind outside 0 to 3 lands here. It fills vrOptions, insuranceViews and
            // edtVocationallyRegistered, and matches the saved clinicDetail.getVr().
            default -> {
                Object body = response.body();
                BillMethodData data = (BillMethodData) body;
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    List<BillMethodDataList> options = ((BillMethodData) body).getData();
                    this.activity.vrOptions = options;
                    this.activity.insuranceViews.clear();
                    int size = this.activity.vrOptions.size();
                    // collect the option labels shown by the spinner
                    for (int index = 0; index < size; index = com.google.android.material.datepicker.i.j(
                            (BillMethodDataList) this.activity.vrOptions.get(index), this.activity.insuranceViews, index, 1)) {
                    }

                    FormFieldsBinding binding = this.activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatSpinner spinner = binding.edtVocationallyRegistered;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "edtVocationallyRegistered");
                    // insuranceViews must follow the order of vrOptions, because the search index
                    // below is used as the spinner position.
                    this.activity.setupSpinner(spinner, this.activity.insuranceViews);
                    // find the index of the saved option
                    Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) this.activity.vrOptions).iterator();

                    Object match;
                    String code;
                    DoctorDetailsClinicDataDetail detail;
                    // Same first-match search as the other branches. A null clinicDetail gives a
                    // null target, which only an option with a null code matches.
                    do {
                        kotlin.ranges.IntProgressionIterator indices = (kotlin.ranges.IntProgressionIterator) iterator;
                        if (!indices.hasNext()) {
                            match = null;
                            break;
                        }

                        match = indices.next();
                        int optionIndex = ((Number) match).intValue();
                        code = ((BillMethodDataList) this.activity.vrOptions.get(optionIndex)).getCode();
                        detail = this.activity.clinicDetail;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(code, detail != null ? detail.getVr() : null));

                    Integer position = (Integer) match;
                    if (position != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.edtVocationallyRegistered.setSelection(position.intValue());
                    }
                }
            }
        }

    }

    /**
     * Every kind takes the same action: call is checked for null, then error.getMessage() is shown
     * as a toast on the activity. A throwable without a message passes null to showMessageToast,
     * and a null error throws NullPointerException after the call check.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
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
