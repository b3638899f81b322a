/*
 * Dispatches the clicks of UploadFilePhotoActivity by an action code fixed at construction. 0 goes
 * back, 1 fetches patient information, 2 opens the file picker after count and permission checks,
 * and 3 launches the camera. Any other code saves the picked documents and then opens the billing
 * summary.
 */
package app.billing;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.api.HttpUtils;
import app.appointment.DelayedEnableRunnable;
import app.callbacks.CallbackDispatcher;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.models.SubmittedSummaryDataDetail;

public final class UploadFileClickListener implements View.OnClickListener {
    public final int clickAction;
    public final UploadFilePhotoActivity activity;
    public UploadFileClickListener(UploadFilePhotoActivity activity, int id) { super(); this.clickAction = id; this.activity = activity; }
    @Override
    public final void onClick(View v) {
        UploadFilePhotoActivity this$0 = activity;
        switch (clickAction) {
            case 0: {
                this$0.getOnBackPressedDispatcher().onBackPressed();
            } break;
            case 1: {
                // Blocks repeated taps until the view is enabled again
                if (v != null) {
                    v.setEnabled(false);
                    v.postDelayed(new DelayedEnableRunnable(v, 19), 400L);
                }
                // Nothing is requested without a patient summary and patient id. The reply goes to
                // a CallbackDispatcher bound to this activity.
                SubmittedSummaryDataDetail billingInformation = this$0.patientSummary;
                if (billingInformation != null) { String patientId = billingInformation.getPatID();
                    if (patientId != null) {
                        ApiRequestHelper.enqueue(HttpUtils.createApiService(this$0).getPatientInformation(patientId),new CallbackDispatcher(this$0,15), this$0, true, true);
                    }
                }
            } break;
            case 2: {
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The picker is refused once fileList holds maxFileCount entries or more, and a
                // toast from a string resource is shown instead.
                if (this$0.fileList.size() >= this$0.maxFileCount) {
                    String text = this$0.getResources().getString(2131951791);
                    AppUtils.showToast(this$0, text, false, false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this$0.openFilePicker();
                } else {
                    if (!AppUtils.hasPermissions(this$0, permissions)) {
                        if (!AppUtils.hasPermissions(this$0, permissions)) {
                            androidx.core.app.ActivityCompat.requestPermissions(this$0, permissions, 101);
                        }
                    } else { this$0.openFilePicker();
                    }
                }
            } break;
            case 3: {
                // Capture is refused when fileList.size() equals maxFileCount. Otherwise
                // permissionLauncher is handed to AppUtils.launchCamera.
                if (this$0.fileList.size() == this$0.maxFileCount) {
                    String text = this$0.getResources().getString(2131951791);
                    AppUtils.showToast(this$0, text, false, false);
                } else {
                    AppUtils.launchCamera(this$0, this$0.permissionLauncher);
                }
            } break;
            default: {
                // Saves the picked documents off the main thread, then opens the billing summary
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveImageDocsPrefCoroutine(this$0, null)).invokeOnCompletion(new UploadFileResultHandler(this$0, 1));
            }
        }
    }
}
