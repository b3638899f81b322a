/*
 * Shows billing patients as swipeable rows. onCreateViewHolder finds each row's views once and
 * keeps them in a SwipeItemHolder, and onBindViewHolder fills them from the
 * BillingPatientListDataList at that position. One ViewBinderHelper, shared by all rows, keeps
 * each row's swipe state under its patient id. The mode given to the constructor decides whether
 * rows can be swiped open. Taps on a row's content and on its action area go to click handlers
 * built with this adapter and the row position.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingListCallback;
import app.clicks.ItemClickListener;
import utils.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.britetor.R;
import com.britetor.models.BillingPatientListDataList;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class BillingListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so a caller that changes the list must notify the adapter;
     * every bind reads it by position.
     */
    public final List billingItems;
    /**
     * One helper serves all rows, so swipe state is kept per patient id rather than per recycled
     * holder.
     */
    public final ViewBinderHelper selectionTracker;
    public final BillingListCallback onItemClickListener;
    /** The same list as billingItems and the same callback as onItemClickListener, under the names the row clicks read. */
    public final List items;
    public final BillingListCallback listener;
    /**
     * 1 lets rows be swiped open; any other value locks every row's swipe.
     */
    public final int mode;

    /**
     * The Kotlin checks throw NullPointerException when the list or the callback is null; the mode
     * is not checked.
     */
    public BillingListAdapter(ArrayList arrayList, BillingListCallback billingListCallback, int i) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "billingListDataList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingListCallback, "onItemClickListener");

        this.billingItems = arrayList;
        this.onItemClickListener = billingListCallback;
        this.items = this.billingItems;
        this.listener = this.onItemClickListener;
        this.selectionTracker = new ViewBinderHelper();
        this.mode = i;
    }

    @Override
    public final int getItemCount() {
        return this.billingItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SwipeItemHolder swipeItemHolder = (SwipeItemHolder) viewHolder;
        // Allows only one row to be swiped open at a time across the list.
        this.selectionTracker.setOpenOnlyOne(true);
        // Binding by patient id rather than by position keeps a row's swipe state with its patient
        // when holders are reused; rows that share an id would share that state.
        this.selectionTracker.bind(swipeItemHolder.swipeLayout, ((BillingPatientListDataList) this.billingItems.get(i)).getPatID());
        swipeItemHolder.title.setText(((BillingPatientListDataList) this.billingItems.get(i)).getName());
        swipeItemHolder.detail.setText(((BillingPatientListDataList) this.billingItems.get(i)).getDoctor());
        swipeItemHolder.status.setText(((BillingPatientListDataList) this.billingItems.get(i)).getHospital());
        // The subtitle is set only when a created date exists, so toDisplayDate never receives
        // empty text.
        if (!TextUtils.isEmpty(((BillingPatientListDataList) this.billingItems.get(i)).getCreatedDate())) {
            swipeItemHolder.subtitle.setText(AppUtils.INSTANCE.toDisplayDate(((BillingPatientListDataList) this.billingItems.get(i)).getCreatedDate()));
        }
        // Lock state uses the same patient id as the bind call above, so it applies to this row.
        if (this.mode == 1) {
            this.selectionTracker.unlockSwipe(((BillingPatientListDataList) this.billingItems.get(i)).getPatID());
        } else {
            this.selectionTracker.lockSwipe(((BillingPatientListDataList) this.billingItems.get(i)).getPatID());
        }
        // Each handler keeps the position i from this bind, so the adapter must be notified after
        // list changes for taps to reach the right item.
        swipeItemHolder.content.setOnClickListener(new ItemClickListener(this, i, 3));
        swipeItemHolder.actions.setOnClickListener(new ClickHandler(this, i, swipeItemHolder, 0));
        // Each bind ends with the row closed.
        swipeItemHolder.swipeLayout.close(true);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses item_billing_list2; each lookup below is checked, so a missing id fails
        // here with a NullPointerException instead of at bind time.
        View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", R.layout.item_billing_list2, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        SwipeItemHolder swipeItemHolder = new SwipeItemHolder(view);
        View findViewById = view.findViewById(R.id.title_text_view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        swipeItemHolder.title = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.subtitle_text_view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        swipeItemHolder.subtitle = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.text_view_provider);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        swipeItemHolder.detail = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.text_view_location);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        swipeItemHolder.status = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.main_content);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        swipeItemHolder.content = (ConstraintLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.linear_layout_actions);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        swipeItemHolder.actions = (LinearLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.swipe_layout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        swipeItemHolder.swipeLayout = (SwipeRevealLayout) findViewById7;
        return swipeItemHolder;
    }
}
