/*
 * One click listener class serves several screens: the type code decides how the stored target is
 * cast and what the tap does with the stored position. Type 0 passes the position to a
 * PositionCallback, and type 1 picks a time zone on the account details screen. Type 2 opens a
 * profile screen chosen by row, and any other type removes an item number and refreshes that list.
 * Target and position are fixed at construction, so a handler acts on the row it was bound for.
 */
package app.adapters;

import app.binding.AccountDetailsBinding;
import app.profile.AccountDetailsResponseHandler;

import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity;
import com.britetor.models.TimeZoneDataList;
import com.britetor.user_profile.AccountDetailsActivity;
import com.britetor.user_profile.ChangePasswordActivity;
import com.britetor.user_profile.PinForgetActivity;
import com.britetor.user_profile.SecurityActivity;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;


    /**
     * The type must match the target's class for the cast in onClick; a mismatch throws
     * ClassCastException only when the row is tapped.
     */
    public ItemClickHandler(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;

    }

    /**
     * Shortcut for type 2, which MultiSourceAdapter uses for its profile rows.
     */
    public ItemClickHandler(int position, ImageViewHolder2 imageViewHolder2) {
        this.type = 2;
        this.position = position;
        this.target = imageViewHolder2;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                ((PositionCallback) ((MultiTypeListAdapter) this.target).listener).onPositionSelected(this.position);
                return;
            case 1:
                AccountDetailsActivity accountDetailsActivity = ((AccountDetailsResponseHandler) ((FilterableListAdapter) this.target).listener).activity;
                // timeZoneId is assigned before the binding check, so it changes even when the
                // binding is missing and the method throws.
                accountDetailsActivity.timeZoneId =
                        ((TimeZoneDataList) accountDetailsActivity.pendingItems.get(this.position)).getTimeZoneID();
                AccountDetailsBinding accountDetailsBinding = accountDetailsActivity.binding;
                if (accountDetailsBinding != null) {
                    accountDetailsBinding.timeZoneText.setText(((TimeZoneDataList) accountDetailsActivity.pendingItems.get(this.position)).getDescr());
                    // checkNotNull throws if this dialog was never created; otherwise the dialog
                    // is dismissed once the chosen description is shown.
                    AppCompatDialog loadingDialog = accountDetailsActivity.secondaryHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(loadingDialog);
                    loadingDialog.dismiss();
                    return;
                }
                // Kotlin's lateinit error for binding; the throw after it is never reached and
                // only ends the case.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ImageViewHolder2 imageViewHolder2 = (ImageViewHolder2) this.target;

                // each row position opens its own screen
                int i = this.position;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                Intent intent = new Intent(imageViewHolder2.dividerView.getContext(), (Class<?>) SecurityActivity.class);
                                imageViewHolder2.dividerView.getContext().startActivity(intent);
                                return;
                            }
                            // Positions above 3 do nothing.
                            return;
                        }
                        Intent intent2 = new Intent(imageViewHolder2.dividerView.getContext(), (Class<?>) PinForgetActivity.class);
                        imageViewHolder2.dividerView.getContext().startActivity(intent2);
                        return;
                    }
                    Intent intent3 = new Intent(imageViewHolder2.dividerView.getContext(), (Class<?>) ChangePasswordActivity.class);
                    imageViewHolder2.dividerView.getContext().startActivity(intent3);
                    return;
                }
                Intent intent4 = new Intent(imageViewHolder2.dividerView.getContext(), (Class<?>) AccountDetailsActivity.class);
                imageViewHolder2.dividerView.getContext().startActivity(intent4);
                return;
            default:
                AddItemNumbersActivity addItemNumbersActivity = (AddItemNumbersActivity) this.target;
                // remove(int) shifts later items down, for example removing index 1 from [A, B, C]
                // leaves [A, C], so notifyDataSetChanged redraws every row rather than leaving
                // shifted rows stale; a missing adapter throws Kotlin's lateinit error.
                addItemNumbersActivity.itemNumberList.remove(this.position);
                RecyclerView.Adapter adapter = addItemNumbersActivity.adapterItemNumbers;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterItemNumbers");
                    throw null;
                }


        }
    }
}
