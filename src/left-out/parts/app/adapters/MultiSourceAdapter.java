// first commit, lines 3-4
import A0.K0_2;
import A0.x0_2;
// first commit, lines 48-48
                h5.i.e(arrayList, "settingDataList");
// first commit, lines 56-129
     * Adds the adapters in array order, skips any instance already present, and then sets the
     * combined stable-id mode.
     */
    public MultiSourceAdapter(A0.Y_2[] adapters) {
        this.kind = 2;
        List list = Arrays.asList(adapters);
        this.data = new A0.h_2(this);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            A0.Y_2 adapter = (A0.Y_2) iterator.next();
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
// first commit, lines 132-162
    public int b(A0.Y_2 adapter, x0_2 viewHolder, int i) {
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
                    A0.Y_2 subAdapter = adapterWrapper.c;
                    int itemCount = subAdapter.c();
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
// first commit, lines 173-175
                for (A0.O_2 adapterWrapper : (ArrayList<A0.O_2>) ((A0.h_2) this.data).f) {
                    size += adapterWrapper.e;
                }
// first commit, lines 206-223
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
// first commit, lines 230-243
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
// first commit, lines 256-268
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
// first commit, lines 276-303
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
// first commit, lines 312-312
                h5.i.b(view);
// first commit, lines 315-315
                h5.i.d(findViewById, "findViewById(...)");
// first commit, lines 318-318
                h5.i.d(findViewById2, "findViewById(...)");
// first commit, lines 321-321
                h5.i.d(findViewById3, "findViewById(...)");
// first commit, lines 327-327
                h5.i.b(view);
// first commit, lines 330-330
                h5.i.d(findViewById4, "findViewById(...)");
// first commit, lines 333-333
                h5.i.d(findViewById5, "findViewById(...)");
// first commit, lines 336-336
                h5.i.d(findViewById6, "findViewById(...)");
// first commit, lines 343-450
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
    public boolean q(x0_2 viewHolder) {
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
    public void r(x0_2 viewHolder) {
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
    public void s(x0_2 viewHolder) {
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
    public void t(x0_2 viewHolder) {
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
