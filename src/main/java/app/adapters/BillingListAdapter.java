package app.adapters;

import A0.x0_2;

import app.billing.BillingListCallback;
import app.clicks.ItemClickListener;
import app.form.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.britetor.R;
import com.britetor.models.BillingPatientListDataList;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists billing patients as swipeable rows. One selectionTracker is created per adapter and shared
 * by all of its rows.
 */
public final class BillingListAdapter extends A0.Y_2 {

    public final List billingItems;
    public final o1.e_2 selectionTracker;
    public final BillingListCallback onItemClickListener;
    /**
     * A mode of 1 passes false to selectionTracker.b, and any other value passes true.
     */
    public final int mode;

    public BillingListAdapter(ArrayList arrayList, BillingListCallback billingListCallback, int i) {
        super();
        h5.i.e(arrayList, "billingListDataList");
        h5.i.e(billingListCallback, "onItemClickListener");

        this.billingItems = arrayList;
        this.onItemClickListener = billingListCallback;
        this.selectionTracker = new o1.e_2();
        this.mode = i;
    }

    @Override
    public final int c() {
        return this.billingItems.size();
    }

    /**
     * The tracker calls run before the text is set, and both use the item's getPatID().
     */
    @Override
    public final void m(x0_2 viewHolder, int i) {
        SwipeItemHolder swipeItemHolder = (SwipeItemHolder) viewHolder;
        this.selectionTracker.d = true;
        this.selectionTracker.a(swipeItemHolder.swipeLayout, ((BillingPatientListDataList) this.billingItems.get(i)).getPatID());
        swipeItemHolder.title.setText(((BillingPatientListDataList) this.billingItems.get(i)).getName());
        swipeItemHolder.detail.setText(((BillingPatientListDataList) this.billingItems.get(i)).getDoctor());
        swipeItemHolder.status.setText(((BillingPatientListDataList) this.billingItems.get(i)).getHospital());
        // When the created date is empty, subtitle is left unchanged, so a recycled holder keeps
        // the date of the row it showed before.
        if (!TextUtils.isEmpty(((BillingPatientListDataList) this.billingItems.get(i)).getCreatedDate())) {
            swipeItemHolder.subtitle.setText(AppUtils.INSTANCE.toDisplayDate(((BillingPatientListDataList) this.billingItems.get(i)).getCreatedDate()));
        }
        if (this.mode == 1) {
            this.selectionTracker.b(false, ((BillingPatientListDataList) this.billingItems.get(i)).getPatID());
        } else {
            this.selectionTracker.b(true, ((BillingPatientListDataList) this.billingItems.get(i)).getPatID());
        }
        // Both listeners capture i at bind time.
        swipeItemHolder.content.setOnClickListener(new ItemClickListener(this, i, 3));
        swipeItemHolder.actions.setOnClickListener(new ClickHandler(this, i, swipeItemHolder, 0));
        swipeItemHolder.swipeLayout.e(true);
    }

    /**
     * Each cast must match the view type declared in item_billing_list2 for that id, or binding
     * throws ClassCastException.
     */
    @Override
    public final x0_2 o(ViewGroup viewGroup, int i) {
        View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", R.layout.item_billing_list2, viewGroup, false);
        h5.i.b(view);
        SwipeItemHolder swipeItemHolder = new SwipeItemHolder(view);
        View findViewById = view.findViewById(R.id.title_text_view);
        h5.i.d(findViewById, "findViewById(...)");
        swipeItemHolder.title = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.subtitle_text_view);
        h5.i.d(findViewById2, "findViewById(...)");
        swipeItemHolder.subtitle = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.text_view_provider);
        h5.i.d(findViewById3, "findViewById(...)");
        swipeItemHolder.detail = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.text_view_location);
        h5.i.d(findViewById4, "findViewById(...)");
        swipeItemHolder.status = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.main_content);
        h5.i.d(findViewById5, "findViewById(...)");
        swipeItemHolder.content = (ConstraintLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.linear_layout_actions);
        h5.i.d(findViewById6, "findViewById(...)");
        swipeItemHolder.actions = (LinearLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.swipe_layout);
        h5.i.d(findViewById7, "findViewById(...)");
        swipeItemHolder.swipeLayout = (SwipeRevealLayout) findViewById7;
        return swipeItemHolder;
    }
}
