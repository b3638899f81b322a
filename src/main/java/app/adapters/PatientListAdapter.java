/*
 * Binds paged patient records to rows inflated through data binding. For each non-null item it
 * shows a decoded photo or text initials, tints a status view by the decease flag and toggles an
 * archive icon. It also reformats the name and prints the ID and a day/month/year birth date.
 * Clicks are handed to app.booking.ClickHandler with the item attached.
 */
package app.adapters;

import app.binding.ItemHeaderBindingBase;

import utils.AppUtils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.britetor.models.PatientListData1;
import com.google.android.material.color.MaterialColors;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import androidx.paging.PagingDataAdapter;

public final class PatientListAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
   public kotlin.jvm.functions.Function1 onItemClick;
   /**
    * Output format for birth dates; parsing uses AppUtils.isoDateTimeFormat instead.
    */
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

   public PatientListAdapter() {
      super(new ItemDiffCallback(1));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row view itself.
      ItemHeaderBindingBase binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.britetor.R.layout.item_list_patient_list, parent, false);
      return new PatientViewHolder(this, binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PatientViewHolder holder = (PatientViewHolder) viewHolder;
      PatientListData1 data = (PatientListData1) getItem(position);
      // PagingDataAdapter returns null for positions whose data is not loaded, such as
      // placeholders; such a row is left unbound.
      if (data == null) {
         return;
      }
      ItemHeaderBindingBase binding = holder.binding;
      // A non-empty image string hides the initials and shows the picture; an empty one does the
      // reverse.
      if (data.getPatientImage().length() > 0) {
         binding.ivPatient.setVisibility(View.VISIBLE);
         binding.tvInitials.setVisibility(View.GONE);
         RequestBuilder<Bitmap> request = Glide.with(binding.getRoot()).asBitmap();
         // the image is stored as a base64 data URI
         byte[] bytes = Base64.decode(data.getPatientImage().replace("data:image/png;base64,", ""), Base64.DEFAULT);
         request.load(bytes).into(binding.ivPatient);
      } else {
         binding.ivPatient.setVisibility(View.GONE);
         binding.tvInitials.setVisibility(View.VISIBLE);
      }
      // Only a decease value of exactly 1 selects the first theme color attribute; any other value
      // uses the second.
      if (data.getDecease() == 1) {
         View statusView = binding.viewStatus;
         statusView.setBackgroundColor(MaterialColors.getColor(statusView, 2130968645));
      } else {
         View statusView = binding.viewStatus;
         statusView.setBackgroundColor(MaterialColors.getColor(statusView, 2130968658));
      }
      if (data.getArchive() == 1) {
         binding.ivArchive.setVisibility(View.VISIBLE);
      } else {
         binding.ivArchive.setVisibility(View.GONE);
      }
      String initials = AppUtils.getInitials(data.getPatientName());
      // The initials are shown reversed, so a result of AB appears as BA.
      binding.tvInitials.setText(new StringBuilder((CharSequence) initials).reverse().toString());
      String patientName = data.getPatientName();
      if (!StringsKt.isBlank(patientName)) {
         String trimmed = StringsKt.trim((CharSequence) patientName).toString();
         // Splits on runs of whitespace; when none is found, the whole trimmed name is the only
         // part.
         Matcher matcher = Pattern.compile("\\s+").matcher(trimmed);
         List<String> parts;
         if (!matcher.find()) {
            parts = Collections.singletonList(trimmed);
         } else {
            ArrayList<String> words = new ArrayList<>(10);
            int start = 0;
            do {
               words.add(trimmed.subSequence(start, matcher.start()).toString());
               start = matcher.end();
            } while (matcher.find());
            words.add(trimmed.subSequence(start, trimmed.length()).toString());
            parts = words;
         }
         // shows the first word and the second word capitalised
         if (parts.size() >= 2) {
            String first = parts.get(0);
            String second = parts.get(1);
            String head = second.substring(0, 1).toUpperCase(Locale.getDefault());
            String tail = second.substring(1).toLowerCase(Locale.getDefault());
            patientName = first + " " + head.concat(tail);
         }
      }
      binding.tvName.setText(patientName);
      View root = binding.getRoot();
      binding.tvPatientId.setText(root.getResources().getString(2131952229, data.getPatID()));
      boolean empty = TextUtils.isEmpty(data.getDdob());
      TextView dobView = binding.tvDob;
      PatientListAdapter adapter = holder.adapter;
      // An empty or invalid DOB sets empty text, which also clears a date left by the row's
      // previous item.
      if (!empty && AppUtils.isValidDate(data.getDdob())) {
         Date date;
         try {
            date = AppUtils.isoDateTimeFormat.parse(data.getDdob());
         } catch (ParseException e) {
            // A ParseException raised after isValidDate passed is rethrown unchecked, so binding
            // ends with that exception.
            throw sneakyThrow(e);
         }
         dobView.setText(root.getResources().getString(2131952031, adapter.dateFormat.format(date)));
      } else {
         dobView.setText("");
      }
      // Each bind sets a fresh listener carrying this item, so a recycled row reports its current
      // patient.
      root.setOnClickListener(new app.booking.ClickHandler(adapter, 11, data));
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
