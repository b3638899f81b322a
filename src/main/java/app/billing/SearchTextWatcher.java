/*
 * Filters one of the fragment's picker adapters as the user types in a search field: kind 0
 * filters adapterDoctorForBilling and any other kind filters adapterSettingDoctorHospital.
 * Filtering runs in both onTextChanged and afterTextChanged, so each edit filters twice with the
 * same text, while beforeTextChanged does nothing. The chosen adapter field must be set before the
 * first keystroke; DoctorSearchCallback assigns it just before attaching the watcher.
 */
package app.billing;

import app.adapters.FilterableListAdapter;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final BillingSheetFragment fragment;

    public SearchTextWatcher(BillingSheetFragment billingSheetFragment, int i10) {
        this.kind = i10;
        this.fragment = billingSheetFragment;
    }

    private final void emptyBeforeTextChanged(int i10, int i11, int i12, CharSequence charSequence) {}

    private final void emptyOnTextChanged(int i10, int i11, int i12, CharSequence charSequence) {}

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                {
                    FilterableListAdapter adapter = this.fragment.adapterDoctorForBilling;
                    // String.valueOf turns the edited text into a plain String for the adapter's
                    // filter.
                    adapter.filter(String.valueOf(editable));
                    return;
                }
            default:
                {
                    FilterableListAdapter adapter = this.fragment.adapterSettingDoctorHospital;
                    adapter.filter(String.valueOf(editable));
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (this.kind) {
            case 0:
                {
                    FilterableListAdapter adapter = this.fragment.adapterDoctorForBilling;
                    // This runs before afterTextChanged for the same edit, and both calls pass the
                    // same text.
                    adapter.filter(String.valueOf(charSequence));
                    return;
                }
            default:
                {
                    FilterableListAdapter adapter = this.fragment.adapterSettingDoctorHospital;
                    adapter.filter(String.valueOf(charSequence));
                    return;
                }
        }
    }
}
