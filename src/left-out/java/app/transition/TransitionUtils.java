/*
 * Starts delayed transitions and holds their shared state. beginTransition marks a laid-out scene
 * root as pending and pauses that root's running transitions. It then captures start values on a
 * clone of the given or default transition and registers a TransitionPreDrawListener, which
 * completes the work on the next frame. getRunningTransitions returns the current thread's map
 * from each scene root to its running transitions.
 */
package app.transition;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionUtils {
    /**
     * A clone of this group is used when beginTransition receives null.
     */
    public static final TransitionGroup defaultTransition = new TransitionGroup();
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    /**
     * Static and shared by all threads; a root stays here from beginTransition until the
     * listener's first callback removes it.
     */
    public static final ArrayList pendingRoots = new ArrayList();

    public static void beginTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList arrayList = pendingRoots;
        // A root that is already pending or not yet laid out is ignored, so a second call before
        // the next frame has no effect and the first transition wins.
        if (!arrayList.contains(viewGroup) && viewGroup.isLaidOut()) {
            arrayList.add(viewGroup);
            // Captured values go onto the clone rather than onto the caller's instance or the
            // shared default.
            Transition clone = (transition == null ? defaultTransition : transition).clone();
            ArrayMap runningTransitions2 = getRunningTransitions();
            Object orDefault = runningTransitions2.getOrDefault(viewGroup, null);
            ArrayList arrayList2 = (ArrayList) orDefault;
            if (arrayList2 != null && arrayList2.size() > 0) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).pause(viewGroup);
                }
            }
            clone.captureValues(viewGroup, true);
            com.google.android.material.datepicker.i.y(viewGroup.getTag(2131362951));
            viewGroup.setTag(2131362951, null);
            TransitionPreDrawListener transitionPreDrawListener2 = new TransitionPreDrawListener();
            transitionPreDrawListener2.transition = clone;
            transitionPreDrawListener2.sceneRoot = viewGroup;
            viewGroup.addOnAttachStateChangeListener(transitionPreDrawListener2);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionPreDrawListener2);
        }
    }

    public static ArrayMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        // The map is reachable only through a per-thread WeakReference, so it can be collected
        // once nothing else holds it; a missing or cleared reference yields a new empty map, which
        // is stored for the next call.
        Reference reference = (WeakReference) threadLocal.get();
        if (reference != null) {
            ArrayMap existing = (ArrayMap) reference.get();
            if (existing != null) {
                return existing;
            }
        }
        ArrayMap arrayMap = new ArrayMap();
        WeakReference weakReference2 = new WeakReference(arrayMap);
        threadLocal.set(weakReference2);
        return arrayMap;
    }
}
