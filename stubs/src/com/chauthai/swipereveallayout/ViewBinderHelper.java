// Stands in for com.chauthai.swipereveallayout:swipe-reveal-layout's ViewBinderHelper, which no
// registry reached here serves. Only the members that the app calls; own code.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each row's open state and swipe lock by item id across RecyclerView rebinding, so a
 * recycled SwipeRevealLayout shows the state of the item that it now holds.
 */
public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> lockedIds = Collections.synchronizedSet(new HashSet<>());
    private volatile boolean openOnlyOne = false;

    /** Ties the layout to the item id and gives it that item's open state and lock. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.stateListener = (swiped, opened) -> {
            openStates.put(id, opened);
            if (opened && openOnlyOne) {
                closeOthers(id);
            }
        };
        Boolean opened = openStates.get(id);
        if (opened != null && opened) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setLockDrag(lockedIds.contains(id));
    }

    /** When true, opening one row closes every other bound row. */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void lockSwipe(String... id) {
        setLockSwipe(true, id);
    }

    public void unlockSwipe(String... id) {
        setLockSwipe(false, id);
    }

    private void setLockSwipe(boolean lock, String... ids) {
        for (String id : ids) {
            if (lock) {
                lockedIds.add(id);
            } else {
                lockedIds.remove(id);
            }
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) {
                layout.setLockDrag(lock);
            }
        }
    }

    private void closeOthers(String openId) {
        synchronized (layouts) {
            for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                if (!entry.getKey().equals(openId) && entry.getValue().isOpened()) {
                    entry.getValue().close(true);
                }
            }
        }
    }
}
