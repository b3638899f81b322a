/*
 * Accessibility delegate for one RecyclerView. It runs the default handling first, then passes
 * events, node info and actions on to the view's layout manager. Each of these steps first checks
 * that M() returns false and that a layout manager is set. The constructor creates an
 * ItemDelegateRouter that points back to this object, and the router uses this object to reach the
 * same RecyclerView.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;

/** Accessibility delegate of a RecyclerView that hands the work on to its layout manager. */
public class RecyclerAccessibilityDelegate extends P.b_2 {
    public final ItemDelegateRouter itemDelegate;
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // No item delegate is supplied here, so a new one is always created.
        this.itemDelegate = new ItemDelegateRouter(this);
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        // Only events whose host is a RecyclerView are forwarded. The layout manager used is the
        // host's, read from the cast host rather than from this.recyclerView.
        if (host instanceof RecyclerView && !this.recyclerView.M()) {
            RecyclerView recyclerView = (RecyclerView) host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().Z(event);
            }
        }
    }

    @Override
    public void d(View host, Q.j info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.M() && recyclerView.getLayoutManager() != null) {
            a_2 layoutManager = recyclerView.getLayoutManager();
            RecyclerView ownerView = layoutManager.b;
            // The r and w0 arguments come from the layout manager's b field, not from
            // this.recyclerView directly.
            layoutManager.a0(ownerView.r, ownerView.w0, info);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // The inherited action handling takes priority; the layout manager is asked only when that
        // returns false.
        if (super.g(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.M() && recyclerView.getLayoutManager() != null) {
            a_2 layoutManager = recyclerView.getLayoutManager();
            RecyclerView ownerView = layoutManager.b;
            return layoutManager.o0(ownerView.r, ownerView.w0, action, args);
        }
        // Returned when M() is true or no layout manager is set.
        return false;
    }
}
