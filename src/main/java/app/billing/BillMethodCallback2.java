/*
 * Handles the two Retrofit responses that the billing sheet fragment sends through one class, with
 * the branch chosen by the kind passed at construction. Kind 0 reads a SignInData result: on a
 * "200" code it shows the message, clears the form and reloads the sheets, and on any other code
 * it only shows the message. Every other kind reads a BillMethodData list, stores it on the
 * fragment as filterItems, rebuilds statusItems from it, binds them to the status spinner and then
 * shows the filter panel. On failure, both kinds only show the throwable's message.
 */
package app.billing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

import utils.AppUtils;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.SignInData;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

/**
 * Response callback for the billing sheet fragment.
 *
 * <p>Kind 0 shows the result message and reloads the billing sheets, other kinds
 * fill the status spinner with the bill methods.</p>
 */
public final class BillMethodCallback2 implements Callback {
    /**
     * Selects the branch in both callbacks: 0 for the save result, any other value for the bill
     * method list.
     */
    public final int kind;
    public final BillingSheetFragment fragment;

    public BillMethodCallback2(BillingSheetFragment billingSheetFragment, int i) {
        this.kind = i;
        this.fragment = billingSheetFragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Loop index for the default branch only; it starts at the first bill method.
        int i = 0;
        BillingSheetFragment billingSheetFragment = this.fragment;
        int i2 = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (i2) {
            case 0:
                SignInData signInData = (SignInData) response.body();
                // The code is compared as a string, and a null body gives null, so anything but an
                // exact "200" goes to the else branch.
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Context requireContext = billingSheetFragment.requireContext();
                    Object obj = response.body();
                    Intrinsics.checkNotNull(obj);
                    AppUtils.showToast(requireContext, ((SignInData) obj).getMessage(), true, false);
                    // The form is cleared and the sheet list reloaded only after a successful
                    // result.
                    billingSheetFragment.clearFields();
                    billingSheetFragment.loadBillingSheets(false);
                } else {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    // String.valueOf turns a missing body or message into the text "null", so a
                    // toast still appears for any non-"200" code.
                    AppUtils.showToast(billingSheetFragment.requireContext(), String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                }
                break;
            default:
                BillMethodData billMethodData = (BillMethodData) response.body();
                if (Intrinsics.areEqual(billMethodData != null ? billMethodData.getCode() : null, "200")) {
                    Intrinsics.checkNotNull(billMethodData);
                    // The received list replaces filterItems outright, so earlier entries are
                    // dropped.
                    billingSheetFragment.filterItems = billMethodData.getData();
                    Context context = billingSheetFragment.getContext();
                    ((BillMethodDataList) billingSheetFragment.filterItems.get(0)).setDescription(String.valueOf(context != null ? context.getString(2131951927) : null));
                    // Cleared first so that a repeated response does not append a second copy of
                    // the methods.
                    billingSheetFragment.statusItems.clear();
                    int size = billingSheetFragment.filterItems.size();
                    // The helper adds the item to the status list and returns the next index
                    while (i < size) {
                        i = com.google.android.material.datepicker.i.j((BillMethodDataList) billingSheetFragment.filterItems.get(i), billingSheetFragment.statusItems, i, 1);
                    }
                    AppCompatSpinner appCompatSpinner = billingSheetFragment.statusSpinner;
                    // A null spinner reference throws UninitializedPropertyAccessException naming
                    // spinnerStatus, so the spinner must be bound before this response arrives.
                    if (appCompatSpinner != null) {
                        billingSheetFragment.setupStatusSpinner(appCompatSpinner, billingSheetFragment.statusItems);
                        billingSheetFragment.showFilterPanel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerStatus");
                        throw null;
                    }
                }
                // A non-"200" result in this branch changes nothing and shows no message.
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Fragment baseFragment = this.fragment;
        int i = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (i) {
            case 0:
                AppUtils appUtils = AppUtils.INSTANCE;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the failure arrives.
                AppUtils.showMessageToast(baseFragment.requireContext(), th.getMessage());
                return;
            default:
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(baseFragment.requireContext(), th.getMessage());
                return;
        }
    }
}
