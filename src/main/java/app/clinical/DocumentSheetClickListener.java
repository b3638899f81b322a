/*
 * Runs the document tab's click actions, one per kind. These pick a file, launch the camera,
 * confirm and clear the attachment, close the upload dialog, load the department dropdown, run a
 * ContextTask, open the upload dialog, hide the top sheet, reset the filters, or reload the list.
 * Several actions share the attachment fields and buttons that DocumentPickResultCallback sets.
 */
package app.clinical;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.action.ContextTask;
import app.appointment.DelayedEnableRunnable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;
import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentSheetClickListener implements View.OnClickListener {
   // Selects which click action this listener performs
   public final int kind;
   public final PatientDocumentFragment fragment;

   public DocumentSheetClickListener(PatientDocumentFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PatientDocumentFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            // From API level 33 the picker opens without a storage permission check. On older
            // levels storagePermissions must be granted; otherwise they are requested with request
            // code 101 and this click opens nothing.
            if (Build.VERSION.SDK_INT >= 33) {
               fragment.openFilePicker();
            } else {
               Activity host = fragment.hostActivity;
               String[] permissions = fragment.storagePermissions;
               if (AppUtils.hasPermissions(host, permissions)) {
                  fragment.openFilePicker();
               } else {
                  fragment.requestPermissions(permissions, 101);
               }
            }
            break;
         case 1: {
            Activity host = fragment.hostActivity;
            if (host != null) {
               AppUtils.launchCamera(host, fragment.documentPickerLauncher);
            }
            break;
         }
         case 2: {
            // Ask before removing the attached file
            Context context = fragment.requireContext();
            String title = fragment.getResources().getString(2131952361);
            String message = fragment.getResources().getString(2131952502);
            String positive = fragment.getResources().getString(2131951973);
            // A new listener of kind 4 is passed to the dialog to carry out the removal.
            AppUtils.showConfirmDialog(context, title, message, positive, new DocumentSheetClickListener(fragment, 4), null);
            break;
         }
         case 3: {
            BottomSheetDialog dialog = fragment.uploadDialog;
            // Throws if no upload dialog has been created.
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            break;
         }
         case 4:
            // Reverses what DocumentPickResultCallback set. It hides the card, empties the name
            // and type, resets the uri to Uri.EMPTY, and restores both buttons to enabled at full
            // opacity.
            fragment.cardView.setVisibility(View.GONE);
            fragment.nameEditText.setText("");
            fragment.fileName = "";
            fragment.fileMimeType = "";
            fragment.fileUri = Uri.EMPTY;
            fragment.fileButton.setEnabled(true);
            fragment.fileButton.setAlpha(1.0F);
            fragment.cameraButton.setEnabled(true);
            fragment.cameraButton.setAlpha(1.0F);
            break;
         case 5:
            if (view != null) {
               // The button is disabled and a DelayedEnableRunnable is posted to run 400 ms later.
               view.setEnabled(false);
               view.postDelayed(new DelayedEnableRunnable(view, 27), 400L);
            }

            fragment.loadDepartmentDropdown(true, null, null);
            break;
         case 6: {
            ContextTask task = new ContextTask(fragment, 13);
            // requireContext throws when the fragment is detached. So the task runs only while the
            // fragment is added with a context, and otherwise the click is ignored.
            if (fragment.isAdded() && fragment.getContext() != null) {
               task.invoke(fragment.requireContext());
            }
            break;
         }
         case 7:
            if (view != null) {
               view.setEnabled(false);
               // Same guard as kind 5: the button is disabled and a DelayedEnableRunnable is
               // posted 400 ms later.
               view.postDelayed(new DelayedEnableRunnable(view, 28), 400L);
            }

            fragment.showUploadDialog(false, null);
            break;
         case 8:
            // Acts only while pendingReload is set. The delayed transition animates hiding the top
            // sheet and background, and clearing the flag makes a second click a no-op.
            if (fragment.pendingReload) {
               TransitionManager.beginDelayedTransition(fragment.rootLayout, fragment.transitionHolder);
               fragment.topSheetDocument.setVisibility(View.GONE);
               fragment.backgroundView.setVisibility(View.GONE);
               fragment.pendingReload = false;
            }
            break;
         case 9:
            fragment.inactiveCheckBox.setChecked(false);
            fragment.filterSpinner.setSelection(0);
            break;
         default:
            // Any kind outside 0 to 9 lands here. It restarts paging at 0 with an empty list,
            // loads with true, then fires the background view's click handler.
            fragment.pageIndex = 0;
            fragment.documentList.clear();
            fragment.documentAdapter.notifyDataSetChanged();
            fragment.loadDocuments(true);
            fragment.backgroundView.callOnClick();
            break;
      }
   }
}
