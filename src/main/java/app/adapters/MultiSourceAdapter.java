package app.adapters;

import A0.K0_2;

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
     * Holds the ArrayList for kinds 0 and 1 and the A0.h_2 group for kind 2. Every method casts it
     * according to kind, so the two must agree.
     */
    public final Object data;
    public final int kind;

    /**
     * Any kind other than 1 stores the list as settings data. Kind 2 must come from the array
     * constructor, since the kind-2 branches cast data to A0.h_2.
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

    /**
     * Adds the adapters in array order, skips any instance already present, and then sets the
     * combined stable-id mode.
     */
    public MultiSourceAdapter(RecyclerView.Adapter[] adapters) {
        this.kind = 2;
        List list = Arrays.asList(adapters);
        this.data = new A0.h_2(this);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) iterator.next();
            A0.h_2 adapterGroup = (A0.h_2) this.data;
            ArrayList wrappers = (ArrayList) adapterGroup.f;
            // Each wrapper is inserted at the current end of the list, so the wrapper order
            // matches the array order.
            int size = wrappers.size();
            if (size < 0 || size > wrappers.size()) {
                String message = "Index must be between 0 and " + wrappers.size() + ". Given:" + size;
                throw new IndexOutOfBoundsException(message);
            }
            // mode 1 means the combined adapter has no stable ids
            if (adapterGroup.b != 1) {
                H3.b_2.b("All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS",
                        adapter.b);
            } else if (adapter.b) {
                Log.w("ConcatAdapter",
                        "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids");
            }
            // The lookup compares with ==, so only the same adapter instance counts as already
            // added, not an equal one.
            int wrapperCount = wrappers.size();
            int index = 0;
            while (true) {
                if (index >= wrapperCount) {
                    index = -1;
                    break;
                }
                if (((A0.O_2) wrappers.get(index)).c == adapter) {
                    break;
                }
                index++;
            }
            // an adapter that is already added is skipped
            A0.O_2 existingWrapper = index == -1 ? null : (A0.O_2) wrappers.get(index);
            if (existingWrapper != null) {
                continue;
            }
            j3.e_2 stableIdLookup = ((A0.c_2) adapterGroup.i_2).x();
            K0_2 viewTypeStorage = (K0_2) adapterGroup.e;
            A0.O_2 adapterWrapper = new A0.O_2(adapter, adapterGroup, viewTypeStorage, stableIdLookup);
            wrappers.add(size, adapterWrapper);
            // The new sub-adapter is attached to every RecyclerView that is still tracked, so it
            // gets the same attach calls as the adapters added before it.
            for (WeakReference reference : (ArrayList<WeakReference>) (ArrayList) adapterGroup.c) {
                RecyclerView recyclerView = (RecyclerView) reference.get();
                if (recyclerView != null) {
                    adapter.l(recyclerView);
                }
            }
            // An empty sub-adapter sends no range notification.
            if (adapterWrapper.e > 0) {
                int offset = adapterGroup.c(adapterWrapper);
                int itemCount = adapterWrapper.e;
                ((MultiSourceAdapter) adapterGroup.d).j(offset, itemCount);
            }
            adapterGroup.b();
        }
        // The combined adapter reports stable ids exactly when the mode is not 1, the same test
        // applied to each sub-adapter above.
        v(((A0.h_2) this.data).b != 1);
    }

    /**
     * For kind 2, returns -1 for a holder that was never bound here. Otherwise it asks the owning
     * sub-adapter, using the holder's local position.
     */
    @Override
    public int b(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 2: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                A0.O_2 adapterWrapper = (A0.O_2) ((IdentityHashMap) adapterGroup.g).get(viewHolder);
                int relativePosition;
                if (adapterWrapper == null) {
                    relativePosition = -1;
                } else {
                    // For example, with i = 9 and an offset of 7 the local position is 2, which
                    // must be below the sub-adapter's count or the exception below is thrown.
                    int localPosition = i - adapterGroup.c(adapterWrapper);
                    RecyclerView.Adapter subAdapter = adapterWrapper.c;
                    int itemCount = subAdapter.getItemCount();
                    if (localPosition < 0 || localPosition >= itemCount) {
                        throw new IllegalStateException("Detected inconsistent adapter updates. The local position of the view holder maps to "
                                + localPosition + " which is out of bounds for the adapter with size " + itemCount
                                + ".Make sure to immediately call notify methods in your adapter when you change the backing dataviewHolder:"
                                + viewHolder + "adapter:" + adapter);
                    }
                    relativePosition = subAdapter.b(adapter, viewHolder, localPosition);
                }
                return relativePosition;
            }
            default: {
                return super.b(adapter, viewHolder, i);
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                return ((ArrayList) this.data).size();
            }
            case 1: {
                return ((ArrayList) this.data).size();
            }
            default: {
                int size = 0;
                for (A0.O_2 adapterWrapper : (ArrayList<A0.O_2>) ((A0.h_2) this.data).f) {
                    size += adapterWrapper.e;
                }
                return size;
            }
        }
    }


    /**
     * For kinds 0 and 1, the click listener captures i at bind time. For kind 2, the
     * holder-to-wrapper entry recorded here is what b, q and t look up later.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0: {
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                imageHolder.image.setImageResource(((SettingFragmentData) ((ArrayList) this.data).get(i)).getIcon());
                imageHolder.title.setText(((SettingFragmentData) ((ArrayList) this.data).get(i)).getTitle());
                imageHolder.subtitle.setText(((SettingFragmentData) ((ArrayList) this.data).get(i)).getDesc());
                // The row that was clicked is known only through this captured i.
                imageHolder.a.setOnClickListener(new ClickHandler(this, i, imageHolder, 2));
                return;
            }
            case 1: {
                ImageViewHolder2 imageViewHolder2 = (ImageViewHolder2) viewHolder;
                imageViewHolder2.imageView.setImageResource(((UserProfileData) ((ArrayList) this.data).get(i)).getIcon());
                imageViewHolder2.primaryTextView.setText(((UserProfileData) ((ArrayList) this.data).get(i)).getTitle());
                imageViewHolder2.secondaryTextView.setText(((UserProfileData) ((ArrayList) this.data).get(i)).getDesc());
                imageViewHolder2.dividerView.setOnClickListener(new ItemClickHandler(i, imageViewHolder2));
                return;
            }
            default: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                A0.g_2 locate = adapterGroup.d(i);
                ((IdentityHashMap) adapterGroup.g).put(viewHolder, (A0.O_2) locate.c);
                A0.O_2 adapterWrapper = (A0.O_2) locate.c;
                int localPosition = locate.b;
                adapterWrapper.c.a(viewHolder, localPosition);
                // hand the position info back for reuse
                locate.a = false;
                locate.c = null;
                locate.b = -1;
                adapterGroup.h = locate;
                return;
            }
        }
    }

    /**
     * The local view type is turned into a global one here. In o, K0_2.f and a.C must map that
     * global type back to the same wrapper and local type.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 2: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                A0.g_2 locate = adapterGroup.d(i);
                A0.O_2 adapterWrapper = (A0.O_2) locate.c;
                int localPosition = locate.b;
                int resolveGlobalViewType = adapterWrapper.a.E(adapterWrapper.c.e(localPosition));
                // The reset matches m, so the same locate object can be handed back after each
                // lookup.
                locate.a = false;
                locate.c = null;
                locate.b = -1;
                adapterGroup.h = locate;
                return resolveGlobalViewType;
            }
            default: {
                return super.e(i);
            }
        }
    }

    /**
     * The returned id is the sub-adapter's id after it passes through wrapper.b.f, not the raw id.
     */
    @Override
    public long getItemId(int i) {
        switch (this.kind) {
            case 2: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                A0.g_2 locate = adapterGroup.d(i);
                A0.O_2 adapterWrapper = (A0.O_2) locate.c;
                int localPosition = locate.b;
                long itemId = adapterWrapper.c.d(localPosition);
                long globalItemId = adapterWrapper.b.f(itemId);
                locate.a = false;
                locate.c = null;
                locate.b = -1;
                adapterGroup.h = locate;
                return globalItemId;
            }
            default: {
                return super.d(i);
            }
        }
    }

    /**
     * Attaching the same view twice is ignored. Views are held through WeakReference, so tracking
     * them here does not keep them alive.
     */
    @Override
    public void l(RecyclerView view) {
        switch (this.kind) {
            case 2: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                ArrayList recyclerViews = (ArrayList) adapterGroup.c;
                for (WeakReference reference : (ArrayList<WeakReference>) recyclerViews) {
                    if (reference.get() == view) {
                        return;
                    }
                }
                recyclerViews.add(new WeakReference(view));
                for (A0.O_2 adapterWrapper : (ArrayList<A0.O_2>) adapterGroup.f) {
                    adapterWrapper.c.l(view);
                }
                return;
            }
            default: {
                return;
            }
        }
    }


    /**
     * Kinds 0 and 1 inflate the same layout and differ only in the holder type. Kind 2 lets the
     * owning sub-adapter create the holder with its local view type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0: {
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
                // dividerView is the row root, and m puts the click listener on it.
                imageViewHolder2.dividerView = view;
                return imageViewHolder2;
            }
            default: {
                A0.O_2 wrapperForViewType = ((K0_2) ((A0.h_2) this.data).e).f(i);
                int localViewType = wrapperForViewType.a.C(i);
                return wrapperForViewType.c.o(viewGroup, localViewType);
            }
        }
    }

    /**
     * Sub-adapters are told about the detach even when the view was not found in the tracked list.
     */
    @Override
    public void p(RecyclerView view) {
        switch (this.kind) {
            case 2: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                ArrayList recyclerViews = (ArrayList) adapterGroup.c;
                // drops cleared references on the way to the detached view
                for (int index = recyclerViews.size() - 1; index >= 0; index--) {
                    Reference reference = (WeakReference) recyclerViews.get(index);
                    if (reference.get() == null) {
                        recyclerViews.remove(index);
                    } else if (reference.get() == view) {
                        recyclerViews.remove(index);
                        break;
                    }
                }
                for (A0.O_2 adapterWrapper : (ArrayList<A0.O_2>) adapterGroup.f) {
                    adapterWrapper.c.p(view);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Throws for a holder that was not bound by this adapter. The mapping is removed only after
     * the sub-adapter has answered.
     */
    @Override
    public boolean q(RecyclerView.ViewHolder viewHolder) {
        switch (this.kind) {
            case 2: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                IdentityHashMap holderToWrapper = (IdentityHashMap) adapterGroup.g;
                A0.O_2 adapterWrapper = (A0.O_2) holderToWrapper.get(viewHolder);
                if (adapterWrapper == null) {
                    throw new IllegalStateException("Cannot find wrapper for " + viewHolder
                            + ", seems like it is not bound by this adapter: " + adapterGroup);
                }
                boolean result = adapterWrapper.c.q(viewHolder);
                holderToWrapper.remove(viewHolder);
                return result;
            }
            default: {
                return super.q(viewHolder);
            }
        }
    }

    @Override
    public void r(RecyclerView.ViewHolder viewHolder) {
        switch (this.kind) {
            case 2: {
                ((A0.h_2) this.data).e(viewHolder).c.r(viewHolder);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void s(RecyclerView.ViewHolder viewHolder) {
        switch (this.kind) {
            case 2: {
                ((A0.h_2) this.data).e(viewHolder).c.s(viewHolder);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Throws for a holder that was not bound here. Once its mapping is removed, the holder must be
     * bound again before b, q or t can find it.
     */
    @Override
    public void t(RecyclerView.ViewHolder viewHolder) {
        switch (this.kind) {
            case 2: {
                A0.h_2 adapterGroup = (A0.h_2) this.data;
                IdentityHashMap holderToWrapper = (IdentityHashMap) adapterGroup.g;
                A0.O_2 adapterWrapper = (A0.O_2) holderToWrapper.get(viewHolder);
                if (adapterWrapper == null) {
                    throw new IllegalStateException("Cannot find wrapper for " + viewHolder
                            + ", seems like it is not bound by this adapter: " + adapterGroup);
                }
                adapterWrapper.c.t(viewHolder);
                holderToWrapper.remove(viewHolder);
                return;
            }
            default: {
                return;
            }
        }
    }
}
