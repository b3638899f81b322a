/*
 * Shows one of seventeen kinds of list in a RecyclerView, and the constructor that is called picks
 * which kind. Each constructor stores a fixed type number, the caller's list and its callback in
 * final fields. onCreateViewHolder, onBindViewHolder and getItemCount all switch on that number.
 * The holder class built for a type is the class its bind branch casts to, so those two switches
 * must change together. Binding reads the item at the position, casts it to that type's model
 * class, fills the holder's views and attaches a click handler that carries this adapter, the
 * position and a number for the type.
 */
package app.adapters;

import app.appointment.ApiCallbackHandler;
import app.appointment.ApiResponseCallback;
import app.appointment.GenderPicker;
import appointmentlist.AppointmentListCallback;
import app.appointmenttype.AppointTypeListCallback;
import app.billing.BillingSubmitCallback;
import androidx.appcompat.app.AppCompatActivity;
import app.torvobex.AppointmentTypeCallback;
import app.clicks.ItemClickListener;
import app.clinical.ClinicalPatientLoadCallback;
import app.doctors.DoctorsApiCallback;
import app.network.callbacks.DocumentTypeListCallback;
import app.form.PressHighlightListener;
import hospital.ui.HospitalListCallback;
import app.items.listeners.ItemsDetailCallback;
import app.practices.PracticesListCallback;
import app.specialities.ui.SpecialitiesResponseCallback;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britetor.models.AppointmentInPatientListDetails;
import com.britetor.models.AppointmentTypeData1;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.ClinicalPatientDataDetails;
import com.britetor.models.DocRoomResponseData;
import com.britetor.models.DoctorsDataList;
import com.britetor.models.HospitalListData1;
import com.britetor.models.ItemNumberData;
import com.britetor.models.ItemsDataList;
import com.britetor.models.PracticesDataList;
import com.britetor.models.SpecialitiesDataList;
import com.britetor.models.SuburbDataList;
import com.britetor.models.TheatreDataDetail;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Nothing here consults the viewType that RecyclerView passes in. A single adapter instance
 * therefore only ever builds one holder class, the one chosen by its type field.
 */
public final class MultiTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which kind of list and row layout this adapter instance serves.
    public final int type;
    /**
     * This is the caller's list itself, not a copy, so the caller's later additions or removals
     * show up in getItemCount. Elements are cast to the model class for the type only when a row
     * is bound. A list of the wrong element class is accepted by the constructor and fails later
     * with ClassCastException while binding.
     */
    public final List<?> itemList;
    /** The same list as itemList, under the name the list screens read. */
    public final List<?> items;
    /**
     * Held as Object so one field can carry any of the seventeen callback interfaces. Code that
     * reads it must cast it back to the interface taken by the constructor that set the current
     * type.
     */
    public final Object onClickListener;
    /** The same object as onClickListener, under the name the row clicks read. */
    public final Object listener;

    /**
     * Type 4 takes a list of AppointmentTypeData1 and shows name, code and status description. The
     * overloads differ mostly in the callback's static type, so that type picks the row type. A
     * bare null callback with an ArrayList matches several overloads and does not compile.
     */
    public MultiTypeListAdapter(ArrayList<?> cancelledReasonList, AppointmentTypeCallback appointmentTypeCallback) {
        this.type = 4;
        this.itemList = cancelledReasonList;
        this.items = this.itemList;
        this.onClickListener = appointmentTypeCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 6 takes AppointmentTypeData1 items, like types 1, 3 and 4. It adds a fourth column from
     * getMHRTemplate.
     */
    public MultiTypeListAdapter(ArrayList<?> documentTypeList, DocumentTypeListCallback documentTypeListCallback) {
        this.type = 6;
        this.itemList = documentTypeList;
        this.items = this.itemList;
        this.onClickListener = documentTypeListCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 8 takes BillMethodDataList items and binds only their code and description.
     */
    public MultiTypeListAdapter(List<?> mList, BillMethodListener billMethodListener) {
        this.type = 8;
        this.itemList = mList;
        this.items = this.itemList;
        this.onClickListener = billMethodListener;
        this.listener = this.onClickListener;
    }

    /**
     * Type 16 has no case of its own in any switch. The default branch of each switch serves it,
     * with suburb, state and postcode rows.
     */
    public MultiTypeListAdapter(List<?> suburbList, PositionCallback positionCallback) {
        this.type = 16;
        this.itemList = suburbList;
        this.items = this.itemList;
        this.onClickListener = positionCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 0 takes DocRoomResponseData items. The adapter reads mList itself through itemList and
     * items.
     */
    public MultiTypeListAdapter(List<?> mList, GenderPicker genderPicker) {
        this.type = 0;
        this.itemList = mList;
        this.items = this.itemList;
        this.onClickListener = genderPicker;
        this.listener = this.onClickListener;
        List<Object> arrayList = new ArrayList<>();
        arrayList.addAll(mList);
    }

    /**
     * Type 13 takes ClinicalPatientDataDetails items: doctor, reason, status and visit date with
     * time.
     */
    public MultiTypeListAdapter(List<?> clinicalNoteList, ClinicalPatientLoadCallback clinicalPatientLoadCallback) {
        this.type = 13;
        this.itemList = clinicalNoteList;
        this.items = this.itemList;
        this.onClickListener = clinicalPatientLoadCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 15 takes SpecialitiesDataList items: code, name and an Active or Inactive label.
     */
    public MultiTypeListAdapter(ArrayList<?> specialitiesDataList, SpecialitiesResponseCallback specialitiesResponseCallback) {
        this.type = 15;
        this.itemList = specialitiesDataList;
        this.items = this.itemList;
        this.onClickListener = specialitiesResponseCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 7 takes HospitalListData1 items: name, provider and a status string that is compared
     * with "Active".
     */
    public MultiTypeListAdapter(ArrayList<?> hospitalsDataList, HospitalListCallback hospitalListCallback) {
        this.type = 7;
        this.itemList = hospitalsDataList;
        this.items = this.itemList;
        this.onClickListener = hospitalListCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 14 takes PracticesDataList items: name, address and an Active or Inactive label.
     */
    public MultiTypeListAdapter(ArrayList<?> practicesDataList, PracticesListCallback practicesListCallback) {
        this.type = 14;
        this.itemList = practicesDataList;
        this.items = this.itemList;
        this.onClickListener = practicesListCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 11 keeps only the list and the handler. Its elements must be CharSequence values, and
     * each is shown as a text with a divider control.
     */
    public MultiTypeListAdapter(AppCompatActivity activity, ArrayList<?> itemList, ApiCallbackHandler apiCallbackHandler) {
        this.type = 11;
        this.itemList = itemList;
        this.items = this.itemList;
        this.onClickListener = apiCallbackHandler;
        this.listener = this.onClickListener;
    }

    /**
     * This AppointmentTypeCallback comes from app.booking, not the app.torvobex one type 4 takes.
     * That different parameter type is what keeps this type 3 overload apart from the type 4 one.
     */
    public MultiTypeListAdapter(ArrayList<?> bookingCodesList, app.booking.AppointmentTypeCallback billingSubmitCallback) {
        this.type = 3;
        this.itemList = bookingCodesList;
        this.items = this.itemList;
        this.onClickListener = billingSubmitCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 5 takes DoctorsDataList items: name, provider number, active state and location.
     */
    public MultiTypeListAdapter(ArrayList<?> doctorsDataList, DoctorsApiCallback doctorsApiCallback) {
        this.type = 5;
        this.itemList = doctorsDataList;
        this.items = this.itemList;
        this.onClickListener = doctorsApiCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 10 takes ItemsDataList items: description, code, active state and an optional rule
     * line.
     */
    public MultiTypeListAdapter(ArrayList<?> itemsDataList, ItemsDetailCallback itemsDetailCallback) {
        this.type = 10;
        this.itemList = itemsDataList;
        this.items = this.itemList;
        this.onClickListener = itemsDetailCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 1 takes AppointmentTypeData1 items shown as coloured cards, using type name, type
     * length and status.
     */
    public MultiTypeListAdapter(ArrayList<?> appointmentTypeDataList, AppointTypeListCallback appointTypeListCallback) {
        this.type = 1;
        this.itemList = appointmentTypeDataList;
        this.items = this.itemList;
        this.onClickListener = appointTypeListCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 12 accepts any List of AppointmentInPatientListDetails, not only an ArrayList.
     */
    public MultiTypeListAdapter(List<?> appointmentList, AppointmentListCallback appointmentListCallback) {
        this.type = 12;
        this.itemList = appointmentList;
        this.items = this.itemList;
        this.onClickListener = appointmentListCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 9 takes ItemNumberData items. Its click target is the notes view, not the whole row.
     */
    public MultiTypeListAdapter(ArrayList<?> itemList, app.billing.BillingSubmitCallback billingSubmitCallback) {
        this.type = 9;
        this.itemList = itemList;
        this.items = this.itemList;
        this.onClickListener = billingSubmitCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Type 2 takes TheatreDataDetail items, and its click handler gets the item as well as the
     * position.
     */
    public MultiTypeListAdapter(List<?> theatreSlotList, ApiResponseCallback apiResponseCallback) {
        this.type = 2;
        this.itemList = theatreSlotList;
        this.items = this.itemList;
        this.onClickListener = apiResponseCallback;
        this.listener = this.onClickListener;
    }

    /**
     * Fills the row at position i. Each case casts the holder to the class its onCreateViewHolder
     * case built and casts the element to its model, so a mismatch throws ClassCastException here.
     * Holders are recycled between rows, which is why views are set on both branches or cleared
     * first. Any new conditional should do the same, or a row may show the previous item's text,
     * colour or visibility. Each click handler keeps i as it was at bind time, so list changes
     * must be followed by a notify call that rebinds the rows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        List<?> list = this.itemList;
        switch (type) {
            case 0: {
                TextWithIconHolder textWithIconHolder = (TextWithIconHolder) holder;
                String doctorName = ((DocRoomResponseData) list.get(i)).getDoctorName();
                textWithIconHolder.getTitle().setText(doctorName);
                // The location name must not be null. The subtitle shows the location name when it
                // is non-empty and is cleared otherwise.
                if (((DocRoomResponseData) list.get(i)).getLocationName().length() > 0) {
                    MaterialTextView subtitle = textWithIconHolder.getSubtitle();
                    // The same format resource builds type 2's detail text, there with the total
                    // length as its single argument.
                    subtitle.setText(subtitle.getResources().getString(2131952199, new Object[]{((DocRoomResponseData) list.get(i)).getLocationName()}));
                } else {
                    textWithIconHolder.getSubtitle().setText("");
                }
                // The icon is hidden only on the last row. With 3 items, row 2 hides it and rows 0
                // and 1 show it.
                if (i == list.size() - 1) {
                    textWithIconHolder.getIcon().setVisibility(8);
                } else {
                    textWithIconHolder.getIcon().setVisibility(0);
                }
                // Each type passes its own third number here: 1 for this type, 2 for type 1, 4 for
                // type 3, and so on.
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 1));
                return;
            }
            case 1: {
                CardHolder cardHolder = (CardHolder) holder;
                cardHolder.getTitle().setText(((AppointmentTypeData1) list.get(i)).getTypename());
                cardHolder.getSubtitle().setText(((AppointmentTypeData1) list.get(i)).getTypelen());
                cardHolder.getDetail().setText(((AppointmentTypeData1) list.get(i)).getStatus_Desc());
                // Color.parseColor throws IllegalArgumentException on an empty or unparsable
                // string. Every type 1 item therefore needs a valid colour code such as "#FF8800".
                cardHolder.getCard().setCardBackgroundColor(Color.parseColor(((AppointmentTypeData1) list.get(i)).getColourCode()));
                // A true status picks one colour resource and a false status picks another. The
                // other status columns in this method reuse the same pair.
                if (((AppointmentTypeData1) list.get(i)).getStatus()) {
                    cardHolder.getDetail().setTextColor(cardHolder.getDetail().getResources().getColor(2131099763, holder.itemView.getResources().newTheme()));
                } else {
                    cardHolder.getDetail().setTextColor(cardHolder.getDetail().getResources().getColor(2131099775, holder.itemView.getResources().newTheme()));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 2));
                return;
            }
            case 2: {
                ImageCardHolder imageCardHolder = (ImageCardHolder) holder;
                TheatreDataDetail theatreDataDetail = (TheatreDataDetail) list.get(i);
                imageCardHolder.getTitle().setText(theatreDataDetail.getAdmissionTime());
                String statusValue = theatreDataDetail.getClinicStatus();
                String name = theatreDataDetail.getPatientName();
                // Cancelled patients are shown struck through.
                boolean cancelled = kotlin.text.StringsKt.startsWith(statusValue, "Cancelled", false);
                SpannableString spannableString = new SpannableString(name);
                // The strike covers the whole name, from 0 to name.length(). A new SpannableString
                // is built on each bind, so a row that is not cancelled carries no strike from a
                // recycled one. The match is a case-sensitive prefix: "Cancelled - late" is struck
                // and "cancelled" is not.
                if (cancelled) {
                    spannableString.setSpan(new StrikethroughSpan(), 0, name.length(), 33);
                }
                imageCardHolder.getSubtitle().setText(spannableString);
                // Unlike types 1 and 3, an empty session colour is skipped here, so the card keeps
                // its plain white, not a recycled row's colour. A non-empty value must still parse as a
                // colour.
                if (theatreDataDetail.getSessionColor().length() > 0) {
                    imageCardHolder.getCard().setCardBackgroundColor(Color.parseColor(theatreDataDetail.getSessionColor()));
                } else {
                    imageCardHolder.getCard().setCardBackgroundColor(Color.WHITE);
                }
                // The detail is the appointment type, a space, then the format resource filled
                // with the total length as text. For example, type "Consult" with length 30 gives
                // "Consult " followed by that string with "30".
                StringBuilder appType = new StringBuilder().append(theatreDataDetail.getAppType()).append(" ");
                MaterialTextView detail = imageCardHolder.getDetail();
                detail.setText(appType.append(detail.getResources().getString(2131952199, new Object[]{String.valueOf(theatreDataDetail.getTotalLength())})));
                // Allergy and alert are trimmed first, so a value of only spaces counts as empty
                // and hides its icon.
                if (kotlin.text.StringsKt.trim(theatreDataDetail.getAllergy()).toString().length() > 0) {
                    imageCardHolder.getImage().setVisibility(0);
                } else {
                    imageCardHolder.getImage().setVisibility(8);
                }
                if (kotlin.text.StringsKt.trim(theatreDataDetail.getPatientAlert()).toString().length() > 0) {
                    imageCardHolder.getBadge().setVisibility(0);
                } else {
                    imageCardHolder.getBadge().setVisibility(8);
                }
                // Type 2 uses a different handler class from the other types and passes the bound
                // TheatreDataDetail along with the position.
                holder.itemView.setOnClickListener(new billing.ClickHandler(this, i, theatreDataDetail));
                return;
            }
            case 3: {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                // Html.fromHtml renders markup in the name, so tags show as formatting and
                // entities such as &amp; show as characters.
                cardViewHolder.getTitleView().setText(Html.fromHtml(((AppointmentTypeData1) list.get(i)).getName(), 0));
                cardViewHolder.getSubtitleView().setText(((AppointmentTypeData1) list.get(i)).getCode());
                cardViewHolder.getDetailView().setText(((AppointmentTypeData1) list.get(i)).getStatus_Desc());
                // The same parseColor rule as type 1 applies: an empty or malformed colour code
                // throws.
                cardViewHolder.getCardView().setCardBackgroundColor(Color.parseColor(((AppointmentTypeData1) list.get(i)).getColourCode()));
                if (((AppointmentTypeData1) list.get(i)).getStatus()) {
                    cardViewHolder.getDetailView().setTextColor(cardViewHolder.getDetailView().getResources().getColor(2131099763, holder.itemView.getResources().newTheme()));
                } else {
                    cardViewHolder.getDetailView().setTextColor(cardViewHolder.getDetailView().getResources().getColor(2131099775, holder.itemView.getResources().newTheme()));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 4));
                return;
            }
            case 4: {
                ThreeTextViewHolder2 threeTextViewHolder2 = (ThreeTextViewHolder2) holder;
                // Type 4 sets no card colour, unlike types 1 and 3, which use the same model.
                threeTextViewHolder2.getFirstTextView().setText(((AppointmentTypeData1) list.get(i)).getName());
                threeTextViewHolder2.getSecondTextView().setText(((AppointmentTypeData1) list.get(i)).getCode());
                threeTextViewHolder2.getThirdTextView().setText(((AppointmentTypeData1) list.get(i)).getStatus_Desc());
                if (((AppointmentTypeData1) list.get(i)).getStatus()) {
                    threeTextViewHolder2.getThirdTextView().setTextColor(threeTextViewHolder2.getThirdTextView().getResources().getColor(2131099763, holder.itemView.getResources().newTheme()));
                } else {
                    threeTextViewHolder2.getThirdTextView().setTextColor(threeTextViewHolder2.getThirdTextView().getResources().getColor(2131099775, holder.itemView.getResources().newTheme()));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 6));
                return;
            }
            case 5: {
                FourTextViewHolder fourTextViewHolder = (FourTextViewHolder) holder;
                fourTextViewHolder.getTextOne().setText(((DoctorsDataList) list.get(i)).getName());
                fourTextViewHolder.getTextFour().setText(((DoctorsDataList) list.get(i)).getLocationName());
                // TextUtils.isEmpty treats null and "" alike, so a missing provider number shows
                // "-".
                if (!TextUtils.isEmpty(((DoctorsDataList) list.get(i)).getCproviderno())) {
                    fourTextViewHolder.getTextTwo().setText(((DoctorsDataList) list.get(i)).getCproviderno());
                } else {
                    fourTextViewHolder.getTextTwo().setText("-");
                }
                // The active label uses the same string resource as type 10's active label. The
                // inactive strings differ between the two types.
                if (((DoctorsDataList) list.get(i)).getActive()) {
                    fourTextViewHolder.getTextThree().setText(fourTextViewHolder.getTextThree().getResources().getString(2131951896));
                    fourTextViewHolder.getTextThree().setTextColor(fourTextViewHolder.getTextThree().getResources().getColor(2131099763));
                } else {
                    fourTextViewHolder.getTextThree().setText(fourTextViewHolder.getTextThree().getResources().getString(2131951884));
                    fourTextViewHolder.getTextThree().setTextColor(fourTextViewHolder.getTextThree().getResources().getColor(2131099775));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 8));
                return;
            }
            case 6: {
                FourTextRowViewHolder fourTextRowViewHolder = (FourTextRowViewHolder) holder;
                fourTextRowViewHolder.getColumnOne().setText(((AppointmentTypeData1) list.get(i)).getName());
                fourTextRowViewHolder.getColumnTwo().setText(((AppointmentTypeData1) list.get(i)).getCode());
                fourTextRowViewHolder.getColumnThree().setText(((AppointmentTypeData1) list.get(i)).getStatus_Desc());
                // Only this type fills a fourth column, from a view found by an extra id in
                // onCreateViewHolder.
                fourTextRowViewHolder.getColumnFour().setText(((AppointmentTypeData1) list.get(i)).getMHRTemplate());
                if (((AppointmentTypeData1) list.get(i)).getStatus()) {
                    fourTextRowViewHolder.getColumnThree().setTextColor(fourTextRowViewHolder.getColumnThree().getResources().getColor(2131099763, holder.itemView.getResources().newTheme()));
                } else {
                    fourTextRowViewHolder.getColumnThree().setTextColor(fourTextRowViewHolder.getColumnThree().getResources().getColor(2131099775, holder.itemView.getResources().newTheme()));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 10));
                return;
            }
            case 7: {
                ThreeTextRowViewHolder threeTextRowViewHolder = (ThreeTextRowViewHolder) holder;
                threeTextRowViewHolder.getRowOne().setText(((HospitalListData1) list.get(i)).getName());
                threeTextRowViewHolder.getRowTwo().setText(((HospitalListData1) list.get(i)).getProvider());
                threeTextRowViewHolder.getRowThree().setText(((HospitalListData1) list.get(i)).getStatus());
                // Objects.equals handles null and needs an exact match. Only "Active" gets the
                // first colour; "active", "ACTIVE" or null get the second. The status text itself
                // is shown unchanged.
                if (Objects.equals(((HospitalListData1) list.get(i)).getStatus(), "Active")) {
                    threeTextRowViewHolder.getRowThree().setTextColor(threeTextRowViewHolder.getRowThree().getResources().getColor(2131099763));
                } else {
                    threeTextRowViewHolder.getRowThree().setTextColor(threeTextRowViewHolder.getRowThree().getResources().getColor(2131099775));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 12));
                return;
            }
            case 8: {
                BillMethodViewHolder billMethodViewHolder = (BillMethodViewHolder) holder;
                billMethodViewHolder.getCode().setText(((BillMethodDataList) list.get(i)).getCode());
                billMethodViewHolder.getDescription().setText(((BillMethodDataList) list.get(i)).getDescription());
                // Bill method rows bind text only and have no status colouring.
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 14));
                return;
            }
            case 9: {
                ItemNumberViewHolder itemNumberViewHolder = (ItemNumberViewHolder) holder;
                itemNumberViewHolder.getDos().setText(((ItemNumberData) list.get(i)).getDOS());
                itemNumberViewHolder.getItem().setText(((ItemNumberData) list.get(i)).getItem());
                // The patient count text is set even when empty, and the view is then hidden
                // instead of left blank.
                itemNumberViewHolder.getNumPats().setText(((ItemNumberData) list.get(i)).getNumPats());
                if (TextUtils.isEmpty(((ItemNumberData) list.get(i)).getNumPats())) {
                    itemNumberViewHolder.getNumPats().setVisibility(8);
                } else {
                    itemNumberViewHolder.getNumPats().setVisibility(0);
                }
                // getNotes must not return null. When notes exist, the button is tinted one way
                // and enabled. Without notes it is tinted another way and disabled, and a disabled
                // view receives no clicks, so the listener below does not fire.
                if (((ItemNumberData) list.get(i)).getNotes().length() > 0) {
                    itemNumberViewHolder.getNotes().setBackgroundTintList(ColorStateList.valueOf(itemNumberViewHolder.getNotes().getResources().getColor(2131100698, null)));
                    itemNumberViewHolder.getNotes().setEnabled(true);
                } else {
                    itemNumberViewHolder.getNotes().setBackgroundTintList(ColorStateList.valueOf(itemNumberViewHolder.getNotes().getResources().getColor(2131100648, null)));
                    itemNumberViewHolder.getNotes().setEnabled(false);
                }
                // The touch and click listeners go on the notes view, not the whole row. The click
                // listener uses number 15.
                itemNumberViewHolder.getNotes().setOnTouchListener(new PressHighlightListener());
                itemNumberViewHolder.getNotes().setOnClickListener(new ItemClickListener(this, i, 15));
                return;
            }
            case 10: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.getDescription().setText(((ItemsDataList) list.get(i)).getDescription());
                itemViewHolder.getCode().setText(((ItemsDataList) list.get(i)).getCode());
                // The rule text is cleared before the check, so a recycled row never keeps the
                // previous item's rule.
                itemViewHolder.getRuleView().setText("");
                if (!TextUtils.isEmpty(((ItemsDataList) list.get(i)).getRule())) {
                    // The rule is the single argument of a format resource. The resources come
                    // from the status view, but any view in the row would give the same ones.
                    itemViewHolder.getRuleView().setText(itemViewHolder.getStatusView().getResources().getString(2131952031, new Object[]{((ItemsDataList) list.get(i)).getRule()}));
                }
                if (((ItemsDataList) list.get(i)).getActive()) {
                    itemViewHolder.getStatusView().setText(itemViewHolder.getStatusView().getResources().getString(2131951896));
                    itemViewHolder.getStatusView().setTextColor(itemViewHolder.getStatusView().getResources().getColor(2131099763));
                } else {
                    itemViewHolder.getStatusView().setText(itemViewHolder.getStatusView().getResources().getString(2131952180));
                    itemViewHolder.getStatusView().setTextColor(itemViewHolder.getStatusView().getResources().getColor(2131099775));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 16));
                return;
            }
            case 11: {
                DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
                // Elements must be CharSequence (a String qualifies); anything else throws
                // ClassCastException.
                CharSequence charSequence = (CharSequence) list.get(i);
                dividerViewHolder.getTextView().setText(charSequence);
                // The text view gets a ClickHandler built with the holder and number 1. The
                // divider gets a separate ItemClickListener with number 17, so the two views in
                // one row report separately.
                dividerViewHolder.getTextView().setOnClickListener(new ClickHandler(this, i, dividerViewHolder, 1));
                // The divider of the last entry is disabled and dimmed.
                boolean z = i != kotlin.collections.CollectionsKt.getLastIndex(list);
                dividerViewHolder.getDivider().setEnabled(z);
                // With 4 entries getLastIndex is 3. Rows 0 to 2 are enabled at full alpha, and row
                // 3 is disabled at half alpha.
                if (i == kotlin.collections.CollectionsKt.getLastIndex(list)) {
                    dividerViewHolder.getDivider().setAlpha(0.5f);
                } else {
                    dividerViewHolder.getDivider().setAlpha(1.0f);
                }
                // The listener is attached even to the disabled last divider, which receives no
                // clicks while disabled.
                dividerViewHolder.getDivider().setOnClickListener(new ItemClickListener(this, i, 17));
                return;
            }
            case 12: {
                ViewWrapper viewWrapper = (ViewWrapper) holder;
                viewWrapper.getAdmissionDate().setText(((AppointmentInPatientListDetails) list.get(i)).getStrAdmissionDate());
                viewWrapper.getAdmissionTime().setText(((AppointmentInPatientListDetails) list.get(i)).getAdmissionTime());
                viewWrapper.getDoctorName().setText(((AppointmentInPatientListDetails) list.get(i)).getDoctorName());
                MaterialTextView lengthView = viewWrapper.getLengthView();
                // The length is passed as an Integer to a format resource; for example, 45 fills
                // its single argument with 45.
                lengthView.setText(lengthView.getResources().getString(2131952001, new Object[]{Integer.valueOf(((AppointmentInPatientListDetails) list.get(i)).getLength())}));
                viewWrapper.getStatus().setText(((AppointmentInPatientListDetails) list.get(i)).getStatus_Desc());
                MaterialTextView status = viewWrapper.getStatus();
                MaterialCardView card = viewWrapper.getCard();
                // The status colour is first reset from a theme attribute read through the card.
                // Codes without a case below, such as 0, 3, 4 or 7 and above, keep that colour
                // instead of a recycled row's.
                status.setTextColor(MaterialColors.getColor(card, 2130968644));
                // Codes 1, 2, 5 and 6 each map to one colour resource. Code 2 and code 6 use the
                // pair that the other status columns use.
                switch (((AppointmentInPatientListDetails) list.get(i)).getStatus()) {
                    case 1:
                        status.setTextColor(status.getResources().getColor(2131099776, status.getResources().newTheme()));
                        break;
                    case 2:
                        status.setTextColor(status.getResources().getColor(2131099763, status.getResources().newTheme()));
                        break;
                    case 5:
                        status.setTextColor(status.getResources().getColor(2131099750, status.getResources().newTheme()));
                        break;
                    case 6:
                        status.setTextColor(status.getResources().getColor(2131099775, status.getResources().newTheme()));
                        break;
                }
                // Deleted rows tint the card background with one theme attribute and other rows
                // with another. Tinting on both branches stops a recycled card from keeping the
                // wrong tint.
                if (((AppointmentInPatientListDetails) list.get(i)).getDeleted()) {
                    card.getBackground().setTint(MaterialColors.getColor(card, 2130968638));
                } else {
                    card.getBackground().setTint(MaterialColors.getColor(card, 2130968658));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 18));
                return;
            }
            case 13: {
                ClinicalNoteViewHolder clinicalNoteViewHolder = (ClinicalNoteViewHolder) holder;
                clinicalNoteViewHolder.getDocname().setText(((ClinicalPatientDataDetails) list.get(i)).getDocname());
                clinicalNoteViewHolder.getReason().setText(((ClinicalPatientDataDetails) list.get(i)).getReason());
                clinicalNoteViewHolder.getStatus().setText(((ClinicalPatientDataDetails) list.get(i)).getStatus_Desc());
                // The visit date and time are joined with one space. String concatenation prints a
                // null part as "null".
                clinicalNoteViewHolder.getDate().setText(((ClinicalPatientDataDetails) list.get(i)).getVDate() + " " + ((ClinicalPatientDataDetails) list.get(i)).getVTime());
                TextView statusView = clinicalNoteViewHolder.getStatus();
                // Codes 0, 1 and 2 each choose a colour resource; any other code sets no colour
                // here.
                switch (((ClinicalPatientDataDetails) list.get(i)).getStatus()) {
                    case 0:
                        statusView.setTextColor(statusView.getResources().getColor(2131099763, statusView.getResources().newTheme()));
                        break;
                    case 1:
                        statusView.setTextColor(statusView.getResources().getColor(2131099776, statusView.getResources().newTheme()));
                        break;
                    case 2:
                        statusView.setTextColor(statusView.getResources().getColor(2131099775, statusView.getResources().newTheme()));
                        break;
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 19));
                return;
            }
            case 14: {
                LabelledViewHolder labelledViewHolder = (LabelledViewHolder) holder;
                labelledViewHolder.getTitle().setText(((PracticesDataList) list.get(i)).getName());
                labelledViewHolder.getSubtitle().setText(((PracticesDataList) list.get(i)).getAddress());
                // The click listener is set before the status check because the active branch
                // returns early. Moving it below that branch would leave active rows without a
                // listener.
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 21));
                if (((PracticesDataList) list.get(i)).getActive()) {
                    labelledViewHolder.getDetail().setTextColor(labelledViewHolder.getDetail().getResources().getColor(2131099763));
                    // The status text is a literal here, unlike types 5 and 10, which use string
                    // resources.
                    labelledViewHolder.getDetail().setText("Active");
                    return;
                }
                labelledViewHolder.getDetail().setTextColor(labelledViewHolder.getDetail().getResources().getColor(2131099775));
                labelledViewHolder.getDetail().setText("Inactive");
                return;
            }
            case 15: {
                ThreeTextViewHolder threeTextViewHolder = (ThreeTextViewHolder) holder;
                // The code goes into the title view and the name into the subtitle. For this type,
                // onCreateViewHolder wires the title to the id that type 14 uses for its subtitle.
                threeTextViewHolder.getTitleView().setText(((SpecialitiesDataList) list.get(i)).getCode());
                threeTextViewHolder.getSubtitleView().setText(((SpecialitiesDataList) list.get(i)).getName());
                if (((SpecialitiesDataList) list.get(i)).getStatus()) {
                    threeTextViewHolder.getDetailView().setTextColor(threeTextViewHolder.getDetailView().getResources().getColor(2131099763));
                    threeTextViewHolder.getDetailView().setText("Active");
                } else {
                    threeTextViewHolder.getDetailView().setTextColor(threeTextViewHolder.getDetailView().getResources().getColor(2131099775));
                    threeTextViewHolder.getDetailView().setText("Inactive");
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, i, 28));
                return;
            }
            default: {
                // Of the types the constructors set, only type 16 reaches this branch, since every
                // other type has its own case. The element must be a SuburbDataList.
                StatusLabelsViewHolder statusLabelsViewHolder = (StatusLabelsViewHolder) holder;
                statusLabelsViewHolder.getStatusView().setText(((SuburbDataList) list.get(i)).getSuburb());
                statusLabelsViewHolder.getDateView().setText(((SuburbDataList) list.get(i)).getState());
                statusLabelsViewHolder.getCountView().setText(((SuburbDataList) list.get(i)).getPostcode());
                // ItemClickHandler takes the position first, then the number 0, then the adapter,
                // which is a different argument order from ItemClickListener.
                holder.itemView.setOnClickListener(new ItemClickHandler(i, 0, this));
                return;
            }
        }
    }

    /**
     * Builds the holder for this adapter's type and ignores the viewType argument i. Each case
     * passes the parent, a layout resource and false to i.m. Types 0, 8, 9, 11 and the default
     * hand only the view to their holder's constructor. The other types also look up views by id
     * and set them on the holder, and bind later reads those views.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (type) {
            case 0: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558544, viewGroup, false);
                return new TextWithIconHolder(view);
            }
            case 1: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558545, viewGroup, false);
                CardHolder cardHolder = new CardHolder(view);
                // Types 1 and 3 use the same layout and look up the same four ids; only the holder
                // class differs.
                View findViewById = view.findViewById(2131363126);
                cardHolder.setTitle((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                cardHolder.setSubtitle((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                cardHolder.setDetail((TextView) findViewById);
                findViewById = view.findViewById(2131362091);
                cardHolder.setCard((MaterialCardView) findViewById);
                return cardHolder;
            }
            case 2: {
                // Type 2's text views are cast to MaterialTextView, and its two icons and its card
                // are looked up by id as well.
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558558, viewGroup, false);
                ImageCardHolder imageCardHolder = new ImageCardHolder(view);
                View findViewById = view.findViewById(2131363210);
                imageCardHolder.setTitle((MaterialTextView) findViewById);
                findViewById = view.findViewById(2131363126);
                imageCardHolder.setSubtitle((MaterialTextView) findViewById);
                findViewById = view.findViewById(2131363214);
                imageCardHolder.setDetail((MaterialTextView) findViewById);
                findViewById = view.findViewById(2131362535);
                imageCardHolder.setImage((ImageView) findViewById);
                findViewById = view.findViewById(2131362534);
                imageCardHolder.setBadge((ImageView) findViewById);
                findViewById = view.findViewById(2131361810);
                imageCardHolder.setCard((CardView) findViewById);
                return imageCardHolder;
            }
            case 3: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558545, viewGroup, false);
                CardViewHolder cardViewHolder = new CardViewHolder(view);
                View findViewById = view.findViewById(2131363126);
                cardViewHolder.setTitleView((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                cardViewHolder.setSubtitleView((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                cardViewHolder.setDetailView((TextView) findViewById);
                findViewById = view.findViewById(2131362091);
                cardViewHolder.setCardView((MaterialCardView) findViewById);
                return cardViewHolder;
            }
            case 4: {
                // Types 4, 6 and 7 use one layout and its first three ids. Type 6 also reads a
                // fourth id for the template column.
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558549, viewGroup, false);
                ThreeTextViewHolder2 threeTextViewHolder2 = new ThreeTextViewHolder2(view);
                View findViewById = view.findViewById(2131363126);
                threeTextViewHolder2.setFirstTextView((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                threeTextViewHolder2.setSecondTextView((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                threeTextViewHolder2.setThirdTextView((TextView) findViewById);
                return threeTextViewHolder2;
            }
            case 5: {
                // Types 5 and 13 use this layout and the same four ids.
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558548, viewGroup, false);
                FourTextViewHolder fourTextViewHolder = new FourTextViewHolder(view);
                View findViewById = view.findViewById(2131363126);
                fourTextViewHolder.setTextOne((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                fourTextViewHolder.setTextTwo((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                fourTextViewHolder.setTextThree((TextView) findViewById);
                findViewById = view.findViewById(2131363080);
                fourTextViewHolder.setTextFour((TextView) findViewById);
                return fourTextViewHolder;
            }
            case 6: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558549, viewGroup, false);
                FourTextRowViewHolder fourTextRowViewHolder = new FourTextRowViewHolder(view);
                View findViewById = view.findViewById(2131363126);
                fourTextRowViewHolder.setColumnOne((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                fourTextRowViewHolder.setColumnTwo((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                fourTextRowViewHolder.setColumnThree((TextView) findViewById);
                findViewById = view.findViewById(2131363203);
                fourTextRowViewHolder.setColumnFour((TextView) findViewById);
                return fourTextRowViewHolder;
            }
            case 7: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558549, viewGroup, false);
                ThreeTextRowViewHolder threeTextRowViewHolder = new ThreeTextRowViewHolder(view);
                View findViewById = view.findViewById(2131363126);
                threeTextRowViewHolder.setRowOne((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                threeTextRowViewHolder.setRowTwo((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                threeTextRowViewHolder.setRowThree((TextView) findViewById);
                return threeTextRowViewHolder;
            }
            case 8: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558562, viewGroup, false);
                return new BillMethodViewHolder(view);
            }
            case 9: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558565, viewGroup, false);
                return new ItemNumberViewHolder(view);
            }
            case 10: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558563, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(view);
                View findViewById = view.findViewById(2131363126);
                itemViewHolder.setDescription((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                itemViewHolder.setCode((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                itemViewHolder.setStatusView((TextView) findViewById);
                findViewById = view.findViewById(2131363178);
                itemViewHolder.setRuleView((TextView) findViewById);
                return itemViewHolder;
            }
            case 11: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558560, viewGroup, false);
                return new DividerViewHolder(view);
            }
            case 12: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558561, viewGroup, false);
                ViewWrapper viewWrapper = new ViewWrapper(view);
                // The card is looked up first because bind reads theme colours through it with
                // MaterialColors.getColor and tints its background.
                View findViewById = view.findViewById(2131362120);
                viewWrapper.setCard((MaterialCardView) findViewById);
                findViewById = view.findViewById(2131363201);
                viewWrapper.setAdmissionDate((MaterialTextView) findViewById);
                findViewById = view.findViewById(2131363200);
                viewWrapper.setStatus((MaterialTextView) findViewById);
                findViewById = view.findViewById(2131363210);
                viewWrapper.setAdmissionTime((MaterialTextView) findViewById);
                findViewById = view.findViewById(2131363248);
                viewWrapper.setLengthView((MaterialTextView) findViewById);
                findViewById = view.findViewById(2131363029);
                viewWrapper.setDoctorName((MaterialTextView) findViewById);
                return viewWrapper;
            }
            case 13: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558548, viewGroup, false);
                ClinicalNoteViewHolder clinicalNoteViewHolder = new ClinicalNoteViewHolder(view);
                View findViewById = view.findViewById(2131363126);
                clinicalNoteViewHolder.setDocname((TextView) findViewById);
                findViewById = view.findViewById(2131363130);
                clinicalNoteViewHolder.setReason((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                clinicalNoteViewHolder.setStatus((TextView) findViewById);
                findViewById = view.findViewById(2131363080);
                clinicalNoteViewHolder.setDate((TextView) findViewById);
                return clinicalNoteViewHolder;
            }
            case 14: {
                // Types 14 and 15 use one layout but swap which of two ids acts as title and which
                // as subtitle.
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558552, viewGroup, false);
                LabelledViewHolder labelledViewHolder = new LabelledViewHolder(view);
                View findViewById = view.findViewById(2131363126);
                labelledViewHolder.setTitle((TextView) findViewById);
                findViewById = view.findViewById(2131362966);
                labelledViewHolder.setSubtitle((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                labelledViewHolder.setDetail((TextView) findViewById);
                return labelledViewHolder;
            }
            case 15: {
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558552, viewGroup, false);
                ThreeTextViewHolder threeTextViewHolder = new ThreeTextViewHolder(view);
                View findViewById = view.findViewById(2131362966);
                threeTextViewHolder.setTitleView((TextView) findViewById);
                findViewById = view.findViewById(2131363126);
                threeTextViewHolder.setSubtitleView((TextView) findViewById);
                findViewById = view.findViewById(2131363200);
                threeTextViewHolder.setDetailView((TextView) findViewById);
                return threeTextViewHolder;
            }
            default: {
                // Suburb rows for type 16 come from this branch, and any unmatched type would too.
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", 2131558554, viewGroup, false);
                return new StatusLabelsViewHolder(view);
            }
        }
    }

    /**
     * Every branch, default included, returns itemList.size(), so the count follows the caller's
     * list. An empty list shows no rows and onBindViewHolder is not called.
     */
    @Override
    public final int getItemCount() {
        int size;
        switch (type) {
            case 0:
                size = this.itemList.size();
                break;
            case 1:
                size = this.itemList.size();
                break;
            case 2:
                size = this.itemList.size();
                break;
            case 3:
                size = this.itemList.size();
                break;
            case 4:
                size = this.itemList.size();
                break;
            case 5:
                size = this.itemList.size();
                break;
            case 6:
                size = this.itemList.size();
                break;
            case 7:
                size = this.itemList.size();
                break;
            case 8:
                size = this.itemList.size();
                break;
            case 9:
                size = this.itemList.size();
                break;
            case 10:
                size = this.itemList.size();
                break;
            case 11:
                size = this.itemList.size();
                break;
            case 12:
                size = this.itemList.size();
                break;
            case 13:
                size = this.itemList.size();
                break;
            case 14:
                size = this.itemList.size();
                break;
            case 15:
                size = this.itemList.size();
                break;
            default:
                size = this.itemList.size();
                break;
        }
        return size;
    }
}
