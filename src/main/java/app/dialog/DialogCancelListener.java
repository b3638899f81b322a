package app.dialog;

import android.content.DialogInterface;

import app.network.ApiRequestHelper;

/**
 * Forgets the shared progress dialog when it is cancelled, so the next call shows a new one.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        ApiRequestHelper.loadingDialog = null;
    }
}
