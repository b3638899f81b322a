/*
 * Receives the network replies that fill the two dropdowns of the clinical note form, the doctor
 * list or the bill method list, as chosen by kind. When a reply's code is "200" it replaces the
 * activity's backing list and its parallel list of display names, passes the names to
 * setupSpinner, then preselects the entry that matches the note. Any other reply, or a failure, is
 * shown as a toast.
 */
package app.clinical;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.CollectionsKt;

import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.ClinicalPatientDataDetails;
import com.britetor.models.DoctorsData;
import com.britetor.models.DoctorsDataList;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves each request. The view must hold the spinner looked up by id, and details
 * must be non-null because the match step reads from it.
 */
public final class ClinicalNotesCallback implements Callback {
   // 0 loads the doctor list, any other value the bill method list
   public final int kind;
   public final ClinicalNotesActivity activity;
   public final View view;
   public final ClinicalPatientDataDetails details;

   public ClinicalNotesCallback(ClinicalNotesActivity activity, View view, ClinicalPatientDataDetails details, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.view = view;
      this.details = details;
   }

   @Override
   public final void onFailure(Call call, Throwable throwable) {
      // Both kinds report a failure the same way, with the throwable's message.
      switch (this.kind) {
         case 0:
            AppUtils.showMessageToast(this.activity, throwable.getMessage());
            break;
         default:
            AppUtils.showMessageToast(this.activity, throwable.getMessage());
            break;
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      Object found = null;
      switch (this.kind) {
         case 0: {
            Object body = response.body();
            DoctorsData data = (DoctorsData) body;
            // A null body gives a null code, which fails this comparison and falls through to the
            // toast below. So both empty and non-200 replies are reported.
            if (Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
               this.activity.doctorList.clear();
               // This cannot fail here, because the body had to be non-null for its code to equal
               // "200".
               Intrinsics.checkNotNull(body);
               this.activity.doctorList.addAll((Collection) ((DoctorsData) body).getData());
               // Names are rebuilt in list order, so index i of doctorNames and of doctorList name
               // the same doctor. That lets the index found below serve as the spinner position.
               this.activity.doctorNames.clear();
               int size = this.activity.doctorList.size();

               for (int i = 0; i < size; ++i) {
                  String name = ((DoctorsDataList) this.activity.doctorList.get(i)).getName();
                  this.activity.doctorNames.add(name);
               }

               AppCompatSpinner spinner = (AppCompatSpinner) this.view.findViewById(2131362252);
               ClinicalNotesActivity.setupSpinner(this.activity, spinner, this.activity.doctorNames);
               // Scans indices 0 to size-1 and keeps the first doctor whose DocID equals the
               // note's docid. If none matches, found stays null and the spinner keeps its current
               // selection.
               Iterator iterator = CollectionsKt.getIndices(this.activity.doctorList).iterator();

               // Find the position of the doctor already assigned to the note
               while (true) {
                  IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                  if (!indexIterator.hasNext()) {
                     break;
                  }

                  Object next = indexIterator.next();
                  int index = ((Number) next).intValue();
                  if (((DoctorsDataList) this.activity.doctorList.get(index)).getDocID() == this.details.getDocid()) {
                     found = next;
                     break;
                  }
               }

               Integer position = (Integer) found;
               if (position != null) {
                  ((AppCompatSpinner) this.view.findViewById(2131362252)).setSelection(position);
               }
               break;
            }

            // Reached only when the code is not "200", or the body is null.
            AppUtils.showToast(this.activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            break;
         }
         default: {
            Object body = response.body();
            BillMethodData data = (BillMethodData) body;
            if (Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
               this.activity.billMethodList.clear();
               Intrinsics.checkNotNull(body);
               this.activity.billMethodList.addAll((Collection) ((BillMethodData) body).getData());
               // Descriptions are added in list order, so each spinner position matches the same
               // index in billMethodList.
               this.activity.billMethodNames.clear();
               int size = this.activity.billMethodList.size();

               for (int i = 0; i < size; ++i) {
                  String description = ((BillMethodDataList) this.activity.billMethodList.get(i)).getDescription();
                  this.activity.billMethodNames.add(description);
               }

               AppCompatSpinner spinner = (AppCompatSpinner) this.view.findViewById(2131362294);
               ClinicalNotesActivity.setupSpinner(this.activity, spinner, this.activity.billMethodNames);
               // Scans from index 0 and stops at the first match. With no match the selection is
               // left as it is.
               Iterator iterator = CollectionsKt.getIndices(this.activity.billMethodList).iterator();

               // Find the clinic whose name matches the note's location
               while (true) {
                  IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                  if (!indexIterator.hasNext()) {
                     break;
                  }

                  Object next = indexIterator.next();
                  int index = ((Number) next).intValue();
                  String code = ((BillMethodDataList) this.activity.billMethodList.get(index)).getDescription();
                  // Both sides are uppercased with Locale.ROOT, which makes the match
                  // case-insensitive and independent of the device language. For example, "Main
                  // Clinic" matches a location of "MAIN CLINIC".
                  Locale locale = Locale.ROOT;
                  String upperCode = code.toUpperCase(locale);
                  String upperLocation = this.details.getLocation().toUpperCase(locale);
                  if (upperCode.equals(upperLocation)) {
                     found = next;
                     break;
                  }
               }

               Integer position = (Integer) found;
               if (position != null) {
                  ((AppCompatSpinner) this.view.findViewById(2131362294)).setSelection(position);
               }
               break;
            }

            // Reached only when the code is not "200", or the body is null.
            AppUtils.showToast(this.activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            break;
         }
      }
   }
}
