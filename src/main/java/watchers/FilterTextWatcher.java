/*
 * Connects a search field to the patient list fragment's health-fund adapter. After each edit, the
 * whole current text is passed to the adapter's filter, not just the changed part, so deleting
 * characters widens the list again.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.FilterableListAdapter;
import app.patients.PatientListFragment;

/**
 * Search field of the patient list's health-fund dialog: every change filters the dialog's fund
 * list by the typed text.
 */
public final class FilterTextWatcher implements TextWatcher {
    public final PatientListFragment fragment;
    public final int kind;

    public FilterTextWatcher(PatientListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The adapter is read from the fragment on every edit. If it has not been set yet,
        // Kotlin's uninitialized-property exception is thrown rather than the edit being ignored.
        FilterableListAdapter adapter = this.fragment.getHealthFundAdapter();
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("healthFundAdapter");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }
}
