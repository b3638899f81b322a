/*
 * Reacts to text edits on the billing information activity in one of three ways, with the way
 * chosen by the kind given at construction. Kind 0 makes the amount field etAmount begin with "$":
 * it rewrites the field and moves the cursor to the end. Kind 1 passes the text to
 * summaryAdapter's filter, and any other kind passes it to doctorAdapter's filter. For every kind
 * other than 0, the filter runs in both onTextChanged and afterTextChanged, so each edit filters
 * twice with the same text.
 */
package app.billing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.adapters.FilterableListAdapter;
import app.binding.ActivityBillingBinding;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Text watcher for the billing information screen.
 *
 * <p>Kind 0 keeps a leading "$" in the amount field, kind 1 filters the doctor
 * list, other kinds filter the practice list.</p>
 */
public final class BillingTextWatcher implements TextWatcher {
    /**
     * 0 for the amount prefix, 1 for summaryAdapter, and any other value for doctorAdapter.
     */
    public final int kind;
    public final BillingInformationActivity activity;

    public BillingTextWatcher(BillingInformationActivity billingInformationActivity, int i) {
        this.kind = i;
        this.activity = billingInformationActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i7 = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                BillingInformationActivity billingInformationActivity = this.activity;
                // Empty or null text is left alone, so clearing the field does not put back a lone
                // "$".
                if (charSequence != null && charSequence.length() > 0 && !StringsKt.startsWith(charSequence, "$", false)) {
                    ActivityBillingBinding activityBillingBinding = billingInformationActivity.binding;
                    if (activityBillingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Typing "5" into an empty field gives "$5". setText triggers this watcher
                    // again, but "$5" already starts with "$", so the second pass changes nothing.
                    activityBillingBinding.etAmount.setText("$" + ((Object) charSequence));
                    ActivityBillingBinding activityBillingBinding2 = billingInformationActivity.binding;
                    if (activityBillingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText = activityBillingBinding2.etAmount;
                    // Moves the cursor to the end of the new text so that typing continues after
                    // the digits.
                    editText.setSelection(editText.getText().length());
                }
                // A second check on the same argument. It overwrites only the first character of
                // the field's current text with "$", and does nothing when the field has no
                // Editable.
                if (charSequence != null && charSequence.length() > 0 && charSequence.charAt(0) != '$') {
                    ActivityBillingBinding activityBillingBinding3 = billingInformationActivity.binding;
                    if (activityBillingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = activityBillingBinding3.etAmount.getText();
                    if (text != null) {
                        text.replace(0, 1, "$");
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 1:
                BillingInformationActivity billingInformationActivity2 = this.activity;
                FilterableListAdapter filterableListAdapter = billingInformationActivity2.summaryAdapter;
                if (filterableListAdapter != null) {
                    // String.valueOf turns null text into "null", which then becomes the filter
                    // string.
                    filterableListAdapter.filter(String.valueOf(charSequence));
                    break;
                } else {
                    // If summaryAdapter is not yet set, this throws
                    // UninitializedPropertyAccessException with the name adapterDoctorForBilling.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDoctorForBilling");
                    throw null;
                }
            default:
                BillingInformationActivity billingInformationActivity3 = this.activity;
                FilterableListAdapter filterableListAdapter2 = billingInformationActivity3.doctorAdapter;
                if (filterableListAdapter2 != null) {
                    filterableListAdapter2.filter(String.valueOf(charSequence));
                    break;
                } else {
                    // If doctorAdapter is not yet set, this throws
                    // UninitializedPropertyAccessException with the name adapterPracticesSelector.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // The prefix is already applied in onTextChanged, so kind 0 does nothing here.
                return;
            case 1:
                BillingInformationActivity billingInformationActivity = this.activity;
                FilterableListAdapter filterableListAdapter = billingInformationActivity.summaryAdapter;
                if (filterableListAdapter != null) {
                    // Repeats the filter with the finished text of the edit.
                    filterableListAdapter.filter(String.valueOf(editable));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDoctorForBilling");
                    throw null;
                }
            default:
                BillingInformationActivity billingInformationActivity2 = this.activity;
                FilterableListAdapter filterableListAdapter2 = billingInformationActivity2.doctorAdapter;
                if (filterableListAdapter2 != null) {
                    filterableListAdapter2.filter(String.valueOf(editable));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
        }
    }
}
