package app.billing;

import com.britetor.models.SignInData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * Reply to a long-press action on a billing sheet of BillingSheetFragment: kind 0 moving it to the
 * archive (DeleteBillingSheet), kind 1 sending it (SubmittingBillingSheet). On success the message
 * is shown and the list loads again; otherwise the server's message is shown.
 */
public class SignBillingSheetCallback implements Callback {
    public final BillingSheetFragment fragment;
    public final int kind;

    public SignBillingSheetCallback(BillingSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!fragment.isAdded()) return;
        SignInData data = (SignInData) response.body();
        if ("200".equals(data != null ? data.getCode() : null)) {
            AppUtils.showToast(fragment.requireContext(), String.valueOf(data.getMessage()), true, false);
            fragment.loadBillingSheets(true);
        } else {
            AppUtils.showToast(fragment.requireContext(), String.valueOf(data != null ? data.getMessage() : null), false, false);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (!fragment.isAdded()) return;
        AppUtils.showMessageToast(fragment.requireContext(), t.getMessage());
    }
}
