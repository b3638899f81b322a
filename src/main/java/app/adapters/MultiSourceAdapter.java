/*
 * Backs two icon-and-text lists with one adapter class, chosen by the kind given to the
 * constructor: kind 0 binds SettingFragmentData rows and kind 1 binds UserProfileData rows. Both
 * kinds build rows from the same inbox_patient_list layout but keep their views in different
 * holder classes. Each kind attaches its own click handler together with the row position. Rows
 * have a single view type and no stable ids, because both overrides defer to RecyclerView's
 * defaults.
 */
package app.adapters;


import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetor.R;
import com.britetor.models.SettingFragmentData;
import com.britetor.models.UserProfileData;
import com.google.android.material.imageview.ShapeableImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

// kind 0: settings list, kind 1: user profile list, kind 2: several adapters shown as one list
public final class MultiSourceAdapter extends RecyclerView.Adapter {
    /**
     * The list from the constructor, typed Object and cast back to ArrayList on each read.
     */
    public final Object data;
    public final int kind;

    /**
     * Both branches store the same list; the kind only changes the name reported if the list is
     * null, and any kind other than 1 reports settingDataList.
     */
    public MultiSourceAdapter(ArrayList arrayList, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "userProfileDataList");
                this.data = arrayList;
                break;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "settingDataList");
                this.data = arrayList;
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Kinds 0 and 1 both count the list from the constructor.
        switch (this.kind) {
            case 0: {
                return ((ArrayList) this.data).size();
            }
            case 1: {
                return ((ArrayList) this.data).size();
            }
            default: {
                int size = 0;
                return size;
            }
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0: {
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                imageHolder.image.setImageResource(((SettingFragmentData) ((ArrayList) this.data).get(i)).getIcon());
                imageHolder.title.setText(((SettingFragmentData) ((ArrayList) this.data).get(i)).getTitle());
                imageHolder.subtitle.setText(((SettingFragmentData) ((ArrayList) this.data).get(i)).getDesc());
                // Settings rows pass the adapter, the position and the holder to ClickHandler with
                // code 2.
                imageHolder.itemView.setOnClickListener(new ClickHandler(this, i, imageHolder, 2));
                return;
            }
            case 1: {
                ImageViewHolder2 imageViewHolder2 = (ImageViewHolder2) viewHolder;
                imageViewHolder2.imageView.setImageResource(((UserProfileData) ((ArrayList) this.data).get(i)).getIcon());
                imageViewHolder2.primaryTextView.setText(((UserProfileData) ((ArrayList) this.data).get(i)).getTitle());
                imageViewHolder2.secondaryTextView.setText(((UserProfileData) ((ArrayList) this.data).get(i)).getDesc());
                // dividerView is the whole row view, set in onCreateViewHolder, so a tap anywhere
                // on the row opens a screen by position: 0 AccountDetailsActivity, 1
                // ChangePasswordActivity, 2 PinForgetActivity, 3 SecurityActivity. Later rows do
                // nothing.
                imageViewHolder2.dividerView.setOnClickListener(new ItemClickHandler(i, imageViewHolder2));
                return;
            }
        }
    }

    /**
     * Every row reports RecyclerView's default type 0, so all holders of one kind are
     * interchangeable.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            default: {
                return super.getItemViewType(i);
            }
        }
    }

    /**
     * Defers to RecyclerView, which reports NO_ID, so rows have no stable ids.
     */
    @Override
    public long getItemId(int i) {
        switch (this.kind) {
            default: {
                return super.getItemId(i);
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0: {
                // Views are looked up once here and kept on the holder, so binding does no
                // lookups; checkNotNullExpressionValue throws if the layout lacks an id.
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", R.layout.inbox_patient_list, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                ImageHolder imageHolder = new ImageHolder(view);
                View findViewById = view.findViewById(R.id.profile_image);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                imageHolder.image = (ShapeableImageView) findViewById;
                View findViewById2 = view.findViewById(R.id.description_1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                imageHolder.title = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.description_2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                imageHolder.subtitle = (TextView) findViewById3;
                return imageHolder;
            }
            case 1: {
                // Uses the same layout and ids as kind 0, but keeps them in ImageViewHolder2,
                // which also keeps the row view for clicks.
                View view = com.google.android.material.datepicker.i.m(viewGroup, "parent", R.layout.inbox_patient_list, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                ImageViewHolder2 imageViewHolder2 = new ImageViewHolder2(view);
                View findViewById4 = view.findViewById(R.id.profile_image);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                imageViewHolder2.imageView = (ShapeableImageView) findViewById4;
                View findViewById5 = view.findViewById(R.id.description_1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                imageViewHolder2.primaryTextView = (TextView) findViewById5;
                View findViewById6 = view.findViewById(R.id.description_2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                imageViewHolder2.secondaryTextView = (TextView) findViewById6;
                imageViewHolder2.dividerView = view;
                return imageViewHolder2;
            }
            default: {
                return null;
            }
        }
    }

}
