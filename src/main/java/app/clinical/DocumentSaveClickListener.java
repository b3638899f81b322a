/*
 * Validates the upload dialog when its save button is clicked and, if every check passes, starts
 * the fragment's upload. Checks run in order and stop at the first failure, each with its own
 * toast. They reject a name that is blank after trimming, then a spinner left at position 0, then,
 * for a new document only, no attached file.
 */
package app.clinical;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import utils.AppUtils;
import kotlin.text.StringsKt;

import com.britetor.models.DocumentInPatientDataDetails;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentSaveClickListener implements View.OnClickListener {
   public final PatientDocumentFragment fragment;
   public final View view;
   public final boolean isEdit;
   public final DocumentInPatientDataDetails document;

   public DocumentSaveClickListener(View view, DocumentInPatientDataDetails document, PatientDocumentFragment fragment, boolean isEdit) {
      this.fragment = fragment;
      this.view = view;
      this.isEdit = isEdit;
      this.document = document;
   }

   @Override
   public final void onClick(View clicked) {
      View dialogView = this.view;
      // Throws NullPointerException at once if the listener was built without a dialog view.
      Intrinsics.checkNotNull(dialogView);
      PatientDocumentFragment fragment = this.fragment;
      if (StringsKt.trim(((EditText) dialogView.findViewById(2131362317)).getText().toString()).toString().length() == 0) {
         AppUtils.showToast(fragment.requireActivity(), fragment.getString(2131952315), false, false);
      } else if (((AppCompatSpinner) dialogView.findViewById(2131362383)).getSelectedItemPosition() == 0) {
         AppUtils.showToast(fragment.requireActivity(), fragment.getString(2131952313), false, false);
      } else {
         int visibility = fragment.cardView.getVisibility();
         // A GONE attachment card means no file was picked. An edit may save without a new file.
         if (visibility == View.GONE && !this.isEdit) {
            AppUtils.showToast(fragment.requireActivity(), fragment.getString(2131952189), false, false);
         } else if (this.isEdit) {
            // An edit sends the existing document's LetID, and a null document makes the click do
            // nothing. A new document sends 0 instead.
            DocumentInPatientDataDetails document = this.document;
            if (document != null) {
               fragment.uploadDocument(dialogView, document.getLetID());
            }
         } else {
            fragment.uploadDocument(dialogView, 0);
         }
      }
   }
}
