/*
 * Handles clicks on the authentication-choice screen, where one listener class serves several
 * buttons told apart by the id given at construction.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import app.callback2.ItemFactory;
import app.api.HttpUtils;
import app.network.ApiRequestHelper;

import com.britetor.two_step_auth.AskAuthenticationActivity;
import com.britetor.two_step_auth.BarcodeAuthActivity;

public final class AskAuthenticationClickListener implements View.OnClickListener {
    // Selects which button of the screen this listener serves
    public final int id;
    public final AskAuthenticationActivity activity;

    public AskAuthenticationClickListener(AskAuthenticationActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AskAuthenticationActivity askAuthenticationActivity = this.activity;
        switch (id) {
            case 0: {
                // Id 0 opens the barcode screen on top of the current one; the current screen is
                // not finished.
                askAuthenticationActivity.startActivity(new Intent(askAuthenticationActivity, BarcodeAuthActivity.class));
                return;
            }
            default: {
                // Every other id asks the server to start authentication; the reply goes to an
                // ItemFactory built with the value 26, and both true flags are passed to
                // ApiRequestHelper unchanged.
                ApiRequestHelper.enqueue(HttpUtils.getApiService(askAuthenticationActivity).requestAuthentication(),
                        new ItemFactory(askAuthenticationActivity, 26), askAuthenticationActivity, true, true);
                return;
            }
        }
    }
}
