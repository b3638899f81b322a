/*
 * Handles a long press on a billing sheet row. It first checks that the row is still bound to an
 * adapter position. Then, for a sheet with status 0 or 1 and a non-empty name, it shows a bottom
 * sheet with two choices. Each choice dismisses the dialog and runs a DialogMessageTask for the
 * sheet's fragment, id and bold name, with code 0 for the first card and 1 for the second. The
 * long press is always consumed.
 */
package app.adapters;


import app.billing.BillMethodCallback2;
import app.billing.BillingSheetFragment;
import app.billing.DialogMessageTask;
import app.form.DismissClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetor.R;
import com.britetor.models.BillingSheetDataList;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetLongClickListener implements View.OnLongClickListener {
    public final SheetViewHolder holder;
    public final BillingSheetDataList sheet;
    public final BillingSheetAdapter owner;


    public SheetLongClickListener(SheetViewHolder sheetViewHolder, BillingSheetDataList billingSheetDataList, BillingSheetAdapter billingSheetAdapter) {
        this.holder = sheetViewHolder;
        this.sheet = billingSheetDataList;
        this.owner = billingSheetAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Works out the holder's position within its own adapter. Each step gives up with -1 when
        // the holder has no adapter, is not inside a RecyclerView, or has no layout position.
        // findRelativeAdapterPositionIn then maps the list position into the holder's own adapter.
        RecyclerView.ViewHolder baseViewHolder2 = this.holder;
        // position of the holder in its own adapter, or -1 when it is not bound
        int i = -1;
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        int positionOf;
        if (baseViewHolder2.getBindingAdapter() != null && (recyclerView = baseViewHolder2.itemView.getParent() instanceof RecyclerView ? (RecyclerView) baseViewHolder2.itemView.getParent() : null) != null && (adapter = recyclerView.getAdapter()) != null
                && (positionOf = recyclerView.getChildAdapterPosition(baseViewHolder2.itemView)) != -1) {
            i = adapter.findRelativeAdapterPositionIn(baseViewHolder2.getBindingAdapter(), baseViewHolder2, positionOf);
        }

        // The position serves only as a bound check: a row being removed gets -1 and shows no
        // dialog, and sheets with any other status get none either.
        if (i != -1 && (this.sheet.getStatus() == 1 || this.sheet.getStatus() == 0)) {
            BillMethodCallback2 billMethodCallback = this.owner.longClickListener;
            // Calling getClass throws NullPointerException at once if the callback is null.
            billMethodCallback.getClass();
            if (!TextUtils.isEmpty(this.sheet.getSheetName())) {
                String sheetNameHtml = "<b>" + this.sheet.getSheetName() + "</b>";
                BillingSheetFragment fragment = billMethodCallback.fragment;
                Context context = fragment.requireContext();
                String sheetId = this.sheet.getId();
                int patientCount = this.sheet.getPatientCount();
                // The two tasks share fragment, name, context and id; the last argument, 0 or 1,
                // is the only difference between the two actions.
                DialogMessageTask dialogMessageTask = new DialogMessageTask(fragment, sheetNameHtml, context, sheetId, 0);
                DialogMessageTask dialogMessageTask1 = new DialogMessageTask(fragment, sheetNameHtml, context, sheetId, 1);

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_yes_no_billing, (ViewGroup) null);
                MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.yes_card);
                MaterialCardView materialCardView2 = (MaterialCardView) inflate.findViewById(R.id.no_card);
                TextView textView = (TextView) inflate.findViewById(R.id.yes_text);
                TextView textView2 = (TextView) inflate.findViewById(R.id.no_text);
                materialCardView2.setCardBackgroundColor(context.getResources().getColor(R.color.clr_soft_grey_bg, context.getResources().newTheme()));
                materialCardView2.setStrokeWidth(0);
                textView.setTextColor(context.getResources().getColor(R.color.clr_text, context.getResources().newTheme()));
                materialCardView.setCardBackgroundColor(context.getResources().getColor(R.color.clr_digit_entry, context.getResources().newTheme()));
                textView2.setTextColor(context.getResources().getColor(R.color.clr_text, context.getResources().newTheme()));
                textView.setText(context.getResources().getString(R.string.send_to_oama));
                textView2.setText(context.getResources().getString(R.string.move_to_archive));
                // The first card appears only when the sheet has at least one patient; with zero
                // patients only the second choice is offered.
                if (patientCount > 0) {
                    materialCardView.setVisibility(View.VISIBLE);
                } else {
                    materialCardView.setVisibility(View.GONE);
                }
                bottomSheetDialog.setContentView(inflate);
                materialCardView.setOnClickListener(new DismissClickListener(bottomSheetDialog, dialogMessageTask, 0));
                materialCardView2.setOnClickListener(new DismissClickListener(bottomSheetDialog, dialogMessageTask1, 1));
                bottomSheetDialog.show();
            }
        }
        // Returning true even when no dialog was shown consumes the long press, so no click
        // follows it.
        return true;
    }
}
