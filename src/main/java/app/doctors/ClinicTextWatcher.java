/*
 * Passes the text typed into a field to one of the activity's filterable adapters: kind 0 filters
 * dropdownAdapter and any other value filters searchAdapter. Both onTextChanged and
 * afterTextChanged call filter with the current text, so each edit runs the same query twice.
 */
package app.doctors;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.FilterableListAdapter;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;

public final class ClinicTextWatcher implements TextWatcher {
    public final int kind;
    public final DoctorDetailClinicActivity activity;
    public ClinicTextWatcher(DoctorDetailClinicActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }
    /**
     * Filtering needs only the new text, so nothing happens before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The adapter must be assigned before the user types.
     * throwUninitializedPropertyAccessException always throws, so a null adapter raises an
     * exception instead of being skipped. String.valueOf turns a null CharSequence into the text
     * "null".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(this.kind == 0) {
            FilterableListAdapter adapter = this.activity.dropdownAdapter;
            if (adapter != null) {
                adapter.filter(String.valueOf(s));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterSettingDoctorHospital");
                throw null;
            }
        }else{
            FilterableListAdapter adapter = this.activity.searchAdapter;
            if (adapter != null) {
                adapter.filter(String.valueOf(s));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialityWA");
                throw null;
            }
        }
    }

    /**
     * Repeats the same filter on the finished Editable, so the adapter must be set here as well.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(kind == 0) {
            FilterableListAdapter adapter = this.activity.dropdownAdapter;
            if (adapter != null) {
                adapter.filter(String.valueOf(s));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterSettingDoctorHospital");
                throw null;
            }
        }else{
            FilterableListAdapter adapter = this.activity.searchAdapter;
            if (adapter != null) {
                adapter.filter(String.valueOf(s));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialityWA");
                throw null;
            }
        }
    }
}
