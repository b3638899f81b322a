/*
 * Handles the back press on the clinical note screen. It either closes the activity or first saves
 * the trimmed editor text, comparing it with the note's stored text. Created enabled, it takes
 * every back press while registered.
 */
package app.clinical;

import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;

import kotlin.text.StringsKt;

import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;
import com.britetor.models.ClinicalPatientDataDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ClinicalNotesBackCallback extends OnBackPressedCallback {
   public final ClinicalNotesActivity activity;
   public final ClinicalPatientDataDetails details;

   public ClinicalNotesBackCallback(ClinicalNotesActivity activity, ClinicalPatientDataDetails details) {
      super(true);
      this.activity = activity;
      this.details = details;
   }

   @Override
   public void handleOnBackPressed() {
      String text = StringsKt.trim(this.activity.binding.editText.getText().toString()).toString();
      ClinicalPatientDataDetails details = this.details;
      if (details != null) {
         // This groups as (status not 1 and not adding new) or empty text or unchanged text, and
         // any of these finishes. Example: status 2 on an existing note finishes even with edits.
         // A null details does nothing at all.
         if (details.getStatus() != 1 && !this.activity.addingNew || TextUtils.isEmpty(text) || Intrinsics.areEqual(details.getTxtEditor(), text)) {
            this.activity.finish();
         } else {
            // Unsaved edits are stored before leaving
            ClinicalPatientDataDetails noteDetails = this.activity.clinicalNoteDetails;
            if (noteDetails != null) {
               this.activity.saveNote(noteDetails, 1);
            }
         }
      }
   }
}
