/*
 * Accessibility delegate for item views, paired with RecyclerAccessibilityDelegate. Each
 * overridden callback looks up its view in delegateMap and forwards the call to the P.b_2 stored
 * there; with no entry, it falls back to super or to the inherited field a. The node-info and
 * action callbacks also reach the owning RecyclerView through recyclerDelegate. They involve its
 * layout manager only when M() returns false and a layout manager is set. Because the map holds
 * its keys weakly, a registration does not keep an item view alive.
 */
package app.adapter;

import A0.n0_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * Routes accessibility calls for single item views to the delegate registered for that view,
 * falling back to the default handling when none is registered.
 */
public final class ItemDelegateRouter extends P.b_2 {
    /**
     * Raw map from view to delegate. Values are cast to P.b_2 on every lookup, so storing any
     * other type fails at the next callback for that view.
     */
    public final WeakHashMap delegateMap = new WeakHashMap();
    public final RecyclerAccessibilityDelegate recyclerDelegate;

    public ItemDelegateRouter(RecyclerAccessibilityDelegate recyclerAccessibilityDelegate) {
        this.recyclerDelegate = recyclerAccessibilityDelegate;
    }

    @Override
    public final boolean a(View host, AccessibilityEvent event) {
        P.b_2 delegate = (P.b_2) this.delegateMap.get(host);
        if (delegate != null) {
            return delegate.a(host, event);
        }
        // With no registered delegate, the result of a's dispatchPopulateAccessibilityEvent is
        // returned directly.
        return a.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final U5.h_2 b(View host) {
        P.b_2 delegate = (P.b_2) this.delegateMap.get(host);
        if (delegate != null) {
            return delegate.b(host);
        }
        return super.b(host);
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        P.b_2 delegate = (P.b_2) this.delegateMap.get(host);
        if (delegate != null) {
            delegate.c(host, event);
        } else {
            super.c(host, event);
        }
    }

    @Override
    public final void d(View view, Q.j info) {
        RecyclerAccessibilityDelegate recyclerAccessibilityDelegate = this.recyclerDelegate;
        // The layout manager fills the item's info first, and then the registered delegate or a
        // adds to it. When M() is true or there is no layout manager, only a runs.
        if (!recyclerAccessibilityDelegate.recyclerView.M() && recyclerAccessibilityDelegate.recyclerView.getLayoutManager() != null) {
            recyclerAccessibilityDelegate.recyclerView.getLayoutManager().c0(view, info);
            P.b_2 delegate = (P.b_2) this.delegateMap.get(view);
            if (delegate != null) {
                delegate.d(view, info);
                return;
            } else {
                a.onInitializeAccessibilityNodeInfo(view, info.a);
                return;
            }
        }
        a.onInitializeAccessibilityNodeInfo(view, info.a);
    }

    @Override
    public final void e(View view, AccessibilityEvent event) {
        P.b_2 delegate = (P.b_2) this.delegateMap.get(view);
        if (delegate != null) {
            delegate.e(view, event);
        } else {
            super.e(view, event);
        }
    }

    @Override
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        // Here the lookup key is the parent viewGroup, not the child view that raised the event.
        P.b_2 delegate = (P.b_2) this.delegateMap.get(viewGroup);
        if (delegate != null) {
            return delegate.f(viewGroup, view, event);
        }
        return a.onRequestSendAccessibilityEvent(viewGroup, view, event);
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        RecyclerAccessibilityDelegate recyclerAccessibilityDelegate = this.recyclerDelegate;
        // A handled action returns true at once. An unhandled one returns false from this block,
        // without a second attempt through super.
        if (!recyclerAccessibilityDelegate.recyclerView.M()) {
            RecyclerView recyclerView = recyclerAccessibilityDelegate.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                // A registered delegate replaces super here: when the delegate returns false,
                // super.g is not tried.
                P.b_2 delegate = (P.b_2) this.delegateMap.get(host);
                if (delegate != null) {
                    if (delegate.g(host, action, args)) {
                        return true;
                    }
                } else if (super.g(host, action, args)) {
                    return true;
                }
                n0_2 recycler = recyclerView.getLayoutManager().b.r;
                return false;
            }
        }
        // Reached only when M() is true or no layout manager is set.
        return super.g(host, action, args);
    }

    @Override
    public final void h(View host, int eventType) {
        P.b_2 delegate = (P.b_2) this.delegateMap.get(host);
        if (delegate != null) {
            delegate.h(host, eventType);
        } else {
            super.h(host, eventType);
        }
    }

    @Override
    public final void i(View host, AccessibilityEvent event) {
        P.b_2 delegate = (P.b_2) this.delegateMap.get(host);
        if (delegate != null) {
            delegate.i(host, event);
        } else {
            super.i(host, event);
        }
    }
}
