/*
 * Dispatches taps from several lists and one photo screen through a single View.OnClickListener,
 * choosing the work by the type code fixed at construction. The first constructor stores an
 * adapter, a row position and that row's holder for codes 0 to 2. The second stores an upload
 * activity and a file path under code 3. onClick casts target and extra to the classes its branch
 * expects and reads the lists and listeners they expose. It then notifies a listener, opens a
 * bottom sheet, starts an activity or removes a file entry.
 */
package app.adapters;

import app.appointment.ApiCallbackHandler;
import app.appointment.DismissListener;
import app.appointment.DropdownResponseHandler;
import app.appointment.EditorActionListener;
import app.appointment.PaginationScrollListener;
import app.appointment.RefreshListener;

import app.billing.BillingListCallback;

import utils.AppUtils;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;
import com.britetor.models.BillingPatientListDataList;
import com.britetor.models.SettingFragmentData;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Branch selector: 0, 1 and 2 pick the list branches, and every other value, including the 3
    * set by the second constructor, falls to the file-removal branch.
    */
   public final int type;
   /**
    * Adapter for codes 0 to 2, upload activity otherwise; its runtime class must match the branch,
    * or the cast in onClick throws ClassCastException.
    */
   public final Object target;
   public final int position;
   /**
    * The tapped row's holder for codes 0 to 2, or the file path string for code 3.
    */
   public final Object extra;

   /**
    * Only codes 0, 1 or 2 suit this constructor, because every other code reaches the default
    * branch, which expects an UploadFilePhotoActivity target.
    */
   public ClickHandler(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int type) {
      this.type = type;
      this.target = adapter;
      this.position = position;
      this.extra = holder;
   }

   /**
    * Builds a code 3 handler that, when clicked, removes the file at position from the activity's
    * list.
    */
   public ClickHandler(UploadFilePhotoActivity activity, String path, int position) {
      this.type = 3;
      this.target = activity;
      this.extra = path;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      Object extra = this.extra;
      Object target = this.target;
      switch (type) {
         // Billing list row: expects a BillingListAdapter target and a SwipeItemHolder extra.
         case 0: {
            BillingListAdapter adapter = (BillingListAdapter) target;
            BillingListCallback listener = adapter.listener;
            List items = adapter.items;
            // Passes the patient ID, record ID and name of the item at position, plus true, to the
            // adapter's listener; all three reads fetch the same list element.
            listener.onPatientSelected(((BillingPatientListDataList) items.get(position)).getPatID(),
                  ((BillingPatientListDataList) items.get(position)).getBSRecordID(),
                  ((BillingPatientListDataList) items.get(position)).getName(), true);
            ((SwipeItemHolder) extra).swipeLayout.close(true);
            return;
         }
         // Divider row: opens a searchable item picker in a bottom sheet. The sheet is hosted by
         // the AppointmentDetailActivity held by the adapter's listener, and the cast fails if
         // that listener is not an ApiCallbackHandler.
         case 1: {
            ApiCallbackHandler handler = (ApiCallbackHandler) ((MultiTypeListAdapter) target).listener;
            TextView textView = ((DividerViewHolder) extra).getTextView();
            AppointmentDetailActivity activity = handler.activity;
            // The sheet opens only while appointmentItems holds at most 14 entries; with 15 or
            // more, a toast from a string resource is shown and nothing else changes.
            if (activity.appointmentItems.size() <= 14) {
               // Inflated with a null parent because the view becomes the dialog's content below,
               // not part of the row.
               View sheetView = LayoutInflater.from(activity).inflate(2131558497, null);
               TextView titleView = (MaterialTextView) sheetView.findViewById(2131363058);
               AppCompatEditText searchText = (AppCompatEditText) sheetView.findViewById(2131362361);
               RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(2131362772);
               ProgressBar progressBar = (ProgressBar) sheetView.findViewById(2131362729);
               SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) sheetView.findViewById(2131362732);
               ((AppCompatImageView) sheetView.findViewById(2131362532)).setVisibility(View.GONE);
               titleView.setText(activity.getString(2131952406));
               searchText.setHint(activity.getString(2131952385));
               // Clearing itemDataList and resetting pageIndex to 0 before loadItemNumbers makes
               // each opening start loading from the first page into an empty list, instead of
               // appending to the previous sheet's results.
               ArrayList list = activity.itemDataList;
               list.clear();
               activity.pageIndex = 0;
               activity.loadItemNumbers(sheetView, true);
               // Search-action, pull-to-refresh and paging scroll listeners are wired to this
               // activity and sheet view before the dialog is built.
               searchText.setOnEditorActionListener(new EditorActionListener(searchText, activity, sheetView, 1));
               RefreshListener refreshListener = new RefreshListener(activity, sheetView, refreshLayout, progressBar, 1);
               refreshLayout.setOnRefreshListener(refreshListener);
               recyclerView.addOnScrollListener(new PaginationScrollListener(activity, progressBar, sheetView, 0));
               // A new dialog replaces any earlier one in bottomSheetItemNumber on every opening.
               activity.bottomSheetItemNumber = new BottomSheetDialog(activity);
               DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
               // the sheet takes 88% of the screen height
               int sheetHeight = (int) (displayMetrics.heightPixels * 0.88);
               // For heightPixels 2000 the peek height is 1760; the int cast truncates, so 1999
               // gives 1759 (from 1759.12).
               activity.bottomSheetItemNumber.getBehavior().setPeekHeight(sheetHeight);
               activity.bottomSheetItemNumber.setContentView(sheetView);
               searchText.requestFocus();
               recyclerView.setLayoutManager(new LinearLayoutManager(activity));
               // The adapter is built on the itemDataList object that was just cleared and stored
               // in adapterDataList. It gets a DropdownResponseHandler carrying the tapped row's
               // text view and position.
               recyclerView.setAdapter(activity.adapterDataList = new MultiTypeListAdapter(list, new DropdownResponseHandler(textView, activity, position)));
               // The dismiss listener is attached before show(), so it is in place for the first
               // dismissal.
               activity.bottomSheetItemNumber.setOnDismissListener(new DismissListener(searchText, activity, 1));
               activity.bottomSheetItemNumber.show();
            } else {
               AppUtils.showToast(activity, activity.getString(2131951784), false, false);
            }
            return;
         }
         // Settings menu row: reads the tag of the SettingFragmentData at position from the
         // MultiSourceAdapter's data and expects an ImageHolder extra.
         case 2: {
            String tag = ((SettingFragmentData) ((ArrayList) ((MultiSourceAdapter) target).data).get(position)).getTag();
            RecyclerView.ViewHolder holder = (ImageHolder) extra;
            // Each known tag starts its settings activity from the row's own context; a null tag
            // throws NullPointerException at the switch, and an unknown tag does nothing.
            switch (tag) {
               case "doctor_specialities": {
                  Intent intent = new Intent(holder.itemView.getContext(), SpecialitiesActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "practices": {
                  Intent intent = new Intent(holder.itemView.getContext(), PracticesActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "cancelled_reasons": {
                  Intent intent = new Intent(holder.itemView.getContext(), TorvoBexActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "hospital": {
                  Intent intent = new Intent(holder.itemView.getContext(), HospitalsActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "items": {
                  Intent intent = new Intent(holder.itemView.getContext(), ItemsActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "referring_doctors": {
                  Intent intent = new Intent(holder.itemView.getContext(), ReferringDoctorsActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "document_type": {
                  Intent intent = new Intent(holder.itemView.getContext(), DocumentTypeActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "doctors": {
                  Intent intent = new Intent(holder.itemView.getContext(), DoctorsActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "booking_code": {
                  Intent intent = new Intent(holder.itemView.getContext(), BookingCodeActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               case "appointment_type": {
                  Intent intent = new Intent(holder.itemView.getContext(), AppointTypeActivity.class);
                  holder.itemView.getContext().startActivity(intent);
                  break;
               }
               default:
                  break;
            }
            return;
         }
         // Code 3 and any unmatched code: expects an UploadFilePhotoActivity target and a String
         // path.
         default: {
            UploadFilePhotoActivity activity = (UploadFilePhotoActivity) target;
            // paths under the server path are recorded before the entry is removed
            if (activity.patientFolder.length() > 0) {
               String serverPath = activity.patientFolder;
               String path = (String) extra;
               if (path.startsWith(serverPath)) {
                  ArrayList list = activity.selectedFiles;
                  list.add(AppUtils.getFileName(path));
               }
            }
            // Removes by the position stored at construction, then refreshes the whole adapter
            // instead of sending a single-removal notice.
            activity.fileList.remove(position);
            RecyclerView.Adapter adapter = activity.imageAdapter;
            adapter.notifyDataSetChanged();
            return;
         }
      }
   }
}
