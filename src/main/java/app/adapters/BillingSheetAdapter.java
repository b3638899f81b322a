/*
 * Shows billing sheets in a paged list whose rows can be swiped open to reveal extra controls.
 * Each row is built from the item_list_billing_sheet data-binding layout. On bind, the row's
 * doctor, sheet name, status and patient count are written to the layout. The status text is
 * coloured by the numeric status code. Click and long-click listeners are attached that carry both
 * the holder and the adapter. A single ViewBinderHelper, shared by all rows, keeps track of which
 * swipe layout belongs to which sheet id while views are recycled.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeItemBindingBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.billing.BillMethodCallback2;
import app.billing.SignInCallback;

import app.doctors.MultiClickListener;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import com.britetor.R;
import com.britetor.models.BillingSheetDataList;
import com.google.android.material.textview.MaterialTextView;

import androidx.paging.PagingDataAdapter;

/**
 * Items are typed as Object by the paging base class and are cast to BillingSheetDataList on bind.
 */
public final class BillingSheetAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Callbacks given by the caller and kept for the row listeners, which receive this adapter as
     * the holder's owner.
     */
    public final SignInCallback clickListener;
    public final BillMethodCallback2 longClickListener;
    /**
     * A single instance for the whole adapter, so swipe state is kept per sheet id rather than per
     * recycled view.
     */
    public final ViewBinderHelper selectionTracker;

    public BillingSheetAdapter(SignInCallback clickListener, BillMethodCallback2 longClickListener) {
        // The diff callback lets PagingDataAdapter work out which rows changed when a new page of
        // data is submitted.
        super(new ItemDiffCallback(0));
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.selectionTracker = new ViewBinderHelper();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // Every holder this adapter creates is a SheetViewHolder, so the cast holds for views made
        // by onCreateViewHolder.
        SheetViewHolder sheetViewHolder = (SheetViewHolder) baseViewHolder;
        BillingSheetDataList billingSheetDataList = (BillingSheetDataList) getItem(i);
        // getItem can return null for a position whose data is not loaded yet; such a row is left
        // unbound and keeps whatever its recycled view last showed.
        if (billingSheetDataList != null) {
            // owner is the adapter passed in onCreateViewHolder, so these helpers are this
            // adapter's own shared tracker.
            BillingSheetAdapter billingSheetAdapter = sheetViewHolder.owner;
            ViewBinderHelper selectionState = billingSheetAdapter.selectionTracker;
            // Allows at most one row to be swiped open at a time; opening another row closes the
            // previous one.
            selectionState.setOpenOnlyOne(true);
            // Binding by sheet id ties the recycled swipe layout to this sheet, so state follows
            // the data and not the view.
            selectionState.bind(sheetViewHolder.binding.swipeLayout, billingSheetDataList.getId());
            ViewBinderHelper selectionState2 = billingSheetAdapter.selectionTracker;
            // Locking by the same id just bound stops the user from swiping this row open.
            selectionState2.lockSwipe(billingSheetDataList.getId());
            sheetViewHolder.binding.statusText.setText(billingSheetDataList.getStatus_Desc());
            sheetViewHolder.binding.subtitleText.setText(billingSheetDataList.getSheetName());
            sheetViewHolder.binding.titleText.setText(billingSheetDataList.getDoctor());
            MaterialTextView materialTextView = sheetViewHolder.binding.dateText;
            // The patient count is formatted into a string resource, so a count of 12 shows the
            // resource text with 12 in its placeholder.
            materialTextView.setText(materialTextView.getResources().getString(R.string.text_sheets_patients, Integer.valueOf(billingSheetDataList.getPatientCount())));
            // Status text color by sheet status.
            switch (billingSheetDataList.getStatus()) {
                case 1:
                    MaterialTextView materialTextView2 = sheetViewHolder.binding.statusText;
                    materialTextView2.setTextColor(materialTextView2.getResources().getColor(R.color.red, null));
                    break;
                case 2:
                    MaterialTextView materialTextView3 = sheetViewHolder.binding.statusText;
                    materialTextView3.setTextColor(materialTextView3.getResources().getColor(R.color.green, null));
                    break;
                case 3:
                    MaterialTextView materialTextView4 = sheetViewHolder.binding.statusText;
                    materialTextView4.setTextColor(materialTextView4.getResources().getColor(R.color.blue, null));
                    break;
                case 4:
                    MaterialTextView materialTextView5 = sheetViewHolder.binding.statusText;
                    materialTextView5.setTextColor(materialTextView5.getResources().getColor(R.color.teal_700, null));
                    break;
                case 5:
                    MaterialTextView materialTextView6 = sheetViewHolder.binding.statusText;
                    materialTextView6.setTextColor(materialTextView6.getResources().getColor(R.color.colorPrimary, null));
                    break;
                case 6:
                    MaterialTextView materialTextView7 = sheetViewHolder.binding.statusText;
                    materialTextView7.setTextColor(materialTextView7.getResources().getColor(R.color.green_dark, null));
                    break;
                case 7:
                    MaterialTextView materialTextView8 = sheetViewHolder.binding.statusText;
                    materialTextView8.setTextColor(materialTextView8.getResources().getColor(R.color.red, null));
                    break;
                default:
                    MaterialTextView materialTextView9 = sheetViewHolder.binding.statusText;
                    materialTextView9.setTextColor(materialTextView9.getResources().getColor(R.color.text_state, null));
                    break;
            }
            // Closing with animation resets a row that a recycled view may have left open.
            sheetViewHolder.binding.swipeLayout.close(true);

            // New listeners are made on every bind, so each one captures the sheet for the current
            // position rather than the one the view showed before.
            sheetViewHolder.binding.rootLayout.setOnLongClickListener(new SheetLongClickListener(sheetViewHolder, billingSheetDataList, sheetViewHolder.owner));
            sheetViewHolder.binding.rootLayout.setOnClickListener(new MultiClickListener(sheetViewHolder, sheetViewHolder.owner, billingSheetDataList, 8));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i = SwipeItemBindingBase.sDefaultIndex;
        // attachToParent is false because RecyclerView adds the row to its parent itself. The null
        // binding component makes DataBindingUtil use its default component.
        SwipeItemBindingBase swipeItemBindingBase = (SwipeItemBindingBase) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_list_billing_sheet, viewGroup, false, null);
        // Passing this sets the holder's owner, which onBindViewHolder reads to reach the shared
        // swipe tracker.
        return new SheetViewHolder(this, swipeItemBindingBase);
    }
}
