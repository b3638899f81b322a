/*
 * Reacts to edits in the patient detail form's text fields, with the mode fixed at construction
 * choosing the field's role. Modes 0 and 1 rerun the fragment's search filters once an edit is
 * complete. Mode 2 preselects two spinners when the text is a known title. Modes 3 to 6, and every
 * other value, filter one of the fragment's FilterableListAdapters with the current text, in both
 * onTextChanged and afterTextChanged. Adapters and the binding are read from the fragment on every
 * call, so they must exist before the field is edited.
 */
package app.clinical;

import app.binding.TabFormBaseBinding;
import app.adapters.FilterableListAdapter;
import utils.AppUtils;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

public final class FilterTextWatcher implements TextWatcher {
    /**
     * Selects the branch; any value outside 0 to 6 uses the bottom sheet picker adapter.
     */
    public final int mode;
    public final PatientDetailFragment fragment;

    public FilterTextWatcher(PatientDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
if (mode==0) {
    fragment.applySearchFilters();
}else if (mode==1) {
    fragment.applySearchFilters();
    }else if (mode==2){
        // Preselect both spinners when the text is a known title
        if (s != null && s.length() > 1) {
            // Text shorter than two characters never matches, so a single typed letter leaves the
            // spinners alone. Locale.ROOT keeps the lowercasing independent of the device
            // language, so typed MR is looked up as mr. The male set is checked first, so text
            // found in both sets selects index 1.
            if (AppUtils.maleTitles.contains(s.toString().toLowerCase(Locale.ROOT))) {

                TabFormBaseBinding binding = this.fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // spinnerSecond always follows the title. spinnerFirst is left alone while the
                // fragment's isBinding flag is true.
                binding.spinnerSecond.setSelection(1);

                if (!this.fragment.isBinding) {
                    TabFormBaseBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.spinnerFirst.setSelection(1);
                }
            } else if (AppUtils.femaleTitles.contains(s.toString().toLowerCase(Locale.ROOT))) {

                TabFormBaseBinding binding = this.fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same rule as the male branch, but both spinners go to index 2.
                binding.spinnerSecond.setSelection(2);

                if (!this.fragment.isBinding) {
                    TabFormBaseBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.spinnerFirst.setSelection(2);
                }
            }
        }
    }
    else if (mode==3) {
        // Throws if the health fund adapter was never created, so this field must not be editable
        // before then.
        FilterableListAdapter adapter = this.fragment.healthFundAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterHealthFund");
            throw null;
        }
        // String.valueOf turns a null Editable into the text null rather than throwing.
        adapter.filter(String.valueOf(s));
    }
    else if (mode==4) {
        FilterableListAdapter adapter = this.fragment.practicesSelectorAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }else if (mode==5) {
        FilterableListAdapter adapter = this.fragment.preferredDoctorAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPreferredDoctor");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }

    else if (mode==6) {
        FilterableListAdapter adapter = this.fragment.referralToAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterReferralTo");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }else{
        FilterableListAdapter adapter = this.fragment.bottomSheetPickerAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterBottomSheetPicker");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }
    }

    private final void onTextChangeStage1(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage2(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage3(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage4(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage5(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage6(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage7(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage8(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage9(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage10(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangeStage11(int start, int before, int count, CharSequence s) {
    }

    /**
     * Nothing is needed before an edit; all work waits for the new text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
// Modes 0 to 2 take no action here, since their work needs the finished text and happens in
// afterTextChanged.
if (mode==0) {

}else if (mode==1) {

    }else if (mode==2){

    }
    else if (mode==3) {
        // Filtering here narrows the list on each keystroke; afterTextChanged then filters again
        // with the same text.
        FilterableListAdapter adapter = this.fragment.healthFundAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterHealthFund");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }
    else if (mode==4) {
        FilterableListAdapter adapter = this.fragment.practicesSelectorAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }else if (mode==5) {
        FilterableListAdapter adapter = this.fragment.preferredDoctorAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPreferredDoctor");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }

    else if (mode==6) {
        FilterableListAdapter adapter = this.fragment.referralToAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterReferralTo");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }else{
        // Covers mode 7 and every other unlisted mode, including negative values.
        FilterableListAdapter adapter = this.fragment.bottomSheetPickerAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterBottomSheetPicker");
            throw null;
        }
        adapter.filter(String.valueOf(s));
    }

    }
}
