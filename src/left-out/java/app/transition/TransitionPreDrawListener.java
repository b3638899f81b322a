/*
 * Finishes a delayed transition on the first pre-draw after the scene root has changed. It
 * captures end values, pairs every captured start value with an end value, cancels conflicting
 * animators that are still running, and then creates and runs new animators.
 * TransitionUtils.beginTransition builds this listener, registers it for pre-draw and attach-state
 * events, and adds the root to the static pendingRoots list. Whichever of onPreDraw or
 * onViewDetachedFromWindow fires first removes both registrations and takes the root out of
 * pendingRoots. Running transitions are shared through the per-thread map from TransitionUtils,
 * keyed by scene root.
 */
package app.transition;

import app.adapter.ConnectionPool;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields are set by TransitionUtils.beginTransition before registration; transition is a
     * clone whose start values are already captured.
     */
    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver;
        ViewGroup viewGroup;
        TransitionValues transitionValues2;
        TransitionInfo transitionInfo;
        View view;
        ViewGroup viewGroup2 = this.sceneRoot;
        viewTreeObserver = viewGroup2.getViewTreeObserver();
        // Unregistering first makes the work below run once, although pre-draw fires for every
        // frame.
        viewTreeObserver.removeOnPreDrawListener(this);
        viewGroup2.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = TransitionUtils.pendingRoots;
        viewGroup = this.sceneRoot;
        // If the root is no longer pending, for example because a detach removed it, no transition
        // runs; returning true lets the frame draw.
        if (!arrayList.remove(viewGroup)) {
            return true;
        }
        ArrayMap runningTransitions = TransitionUtils.getRunningTransitions();
        Object orDefault = runningTransitions.getOrDefault(viewGroup, null);
        ArrayList arrayList2 = (ArrayList) orDefault;
        ArrayList arrayList3 = null;
        // A missing list is created and stored in the map, so later lookups for this root find the
        // new transition.
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
            runningTransitions.put(viewGroup, arrayList2);
        } else if (arrayList2.size() > 0) {
            // Snapshot of the transitions that were running before this one is added, so the resume
            // loop below does not touch the new transition.
            arrayList3 = new ArrayList(arrayList2);
        }
        Transition transition = this.transition;
        arrayList2.add(transition);
        transition.addListener(new RunningTransitionListener(this, runningTransitions));
        // The capture with true in beginTransition and the capture with false here form the before
        // and after snapshots that startValues and endValues hold below.
        transition.captureValues(viewGroup, false);
        // The earlier transitions are resumed only after the end state has been captured.
        if (arrayList3 != null) {
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(viewGroup);
            }
        }
        // The two lists stay index-aligned: entry i of startValuesList pairs with entry i of
        // endValuesList, and null marks a missing side.
        transition.startValuesList = new ArrayList();
        transition.endValuesList = new ArrayList();
        ConnectionPool startValues = transition.startValues;
        ConnectionPool connectionPool2 = transition.endValues;
        // These are copies, so matched entries can be removed without touching the captured maps;
        // whatever is left afterwards is unmatched.
        ArrayMap arrayMap = new ArrayMap((ArrayMap) startValues.viewValues);
        ArrayMap arrayMap2 = new ArrayMap((ArrayMap) connectionPool2.viewValues);
        // Pair start and end values, one pass per entry of transitionTypes
        int i = 0;
        while (true) {
            int[] iArr = transition.transitionTypes;
            if (i >= iArr.length) {
                break;
            }
            // Strategies run in array order, and a pair matched by one is removed from both
            // copies, so a later strategy can't match it again; types other than 1 to 4 match
            // nothing.
            int i2 = iArr[i];
            if (i2 != 1) {
                // Type 2 pairs views stored under equal keys in the nameValues maps.
                if (i2 == 2) {
                    ArrayMap arrayMap3 = (ArrayMap) startValues.nameValues;
                    ArrayMap arrayMap4 = (ArrayMap) connectionPool2.nameValues;
                    int size = arrayMap3.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        View view2 = (View) arrayMap3.valueAt(i3);
                        if (view2 != null && transition.isValidTarget(view2) && (view = (View) arrayMap4.getOrDefault(arrayMap3.keyAt(i3), null)) != null && transition.isValidTarget(view)) {
                            TransitionValues transitionValues3 = (TransitionValues) arrayMap.getOrDefault(view2, null);
                            TransitionValues transitionValues4 = (TransitionValues) arrayMap2.getOrDefault(view, null);
                            // A pair is kept only if both views have captured values; otherwise
                            // both stay for later passes or for the leftover loops.
                            if (transitionValues3 != null && transitionValues4 != null) {
                                transition.startValuesList.add(transitionValues3);
                                transition.endValuesList.add(transitionValues4);
                                arrayMap.remove(view2);
                                arrayMap2.remove(view);
                            }
                        }
                    }
                } else if (i2 != 3) {
                    // Type 4 pairs views that share a long key in the itemIdValues arrays.
                    if (i2 == 4) {
                        LongSparseArray longSparseArray = (LongSparseArray) startValues.itemIdValues;
                        int size2 = longSparseArray.size();
                        for (int i4 = 0; i4 < size2; i4++) {
                            View view3 = (View) longSparseArray.valueAt(i4);
                            if (view3 != null && transition.isValidTarget(view3)) {
                                long keyAt = longSparseArray.keyAt(i4);
                                View view4 = (View) ((LongSparseArray) connectionPool2.itemIdValues).get(keyAt, null);
                                if (view4 != null && transition.isValidTarget(view4)) {
                                    TransitionValues transitionValues5 = (TransitionValues) arrayMap.getOrDefault(view3, null);
                                    TransitionValues transitionValues6 = (TransitionValues) arrayMap2.getOrDefault(view4, null);
                                    if (transitionValues5 != null && transitionValues6 != null) {
                                        transition.startValuesList.add(transitionValues5);
                                        transition.endValuesList.add(transitionValues6);
                                        arrayMap.remove(view3);
                                        arrayMap2.remove(view4);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Type 3 pairs views that share an int key in the idValues arrays.
                    SparseArray sparseArray = (SparseArray) startValues.idValues;
                    SparseArray sparseArray2 = (SparseArray) connectionPool2.idValues;
                    int size3 = sparseArray.size();
                    for (int i5 = 0; i5 < size3; i5++) {
                        View view5 = (View) sparseArray.valueAt(i5);
                        if (view5 != null && transition.isValidTarget(view5)) {
                            View view6 = (View) sparseArray2.get(sparseArray.keyAt(i5));
                            if (view6 != null && transition.isValidTarget(view6)) {
                                TransitionValues transitionValues7 = (TransitionValues) arrayMap.getOrDefault(view5, null);
                                TransitionValues transitionValues8 = (TransitionValues) arrayMap2.getOrDefault(view6, null);
                                if (transitionValues7 != null && transitionValues8 != null) {
                                    transition.startValuesList.add(transitionValues7);
                                    transition.endValuesList.add(transitionValues8);
                                    arrayMap.remove(view5);
                                    arrayMap2.remove(view6);
                                }
                            }
                        }
                    }
                }
            } else {
                // Type 1 pairs a view with itself when it appears in both maps; the loop runs
                // backwards because removeAt shrinks arrayMap.
                for (int size4 = arrayMap.size() - 1; size4 >= 0; size4--) {
                    View view7 = (View) arrayMap.keyAt(size4);
                    if (view7 != null && transition.isValidTarget(view7) && (transitionValues2 = (TransitionValues) arrayMap2.remove(view7)) != null) {
                        View view8 = transitionValues2.view;
                        if (transition.isValidTarget(view8)) {
                            TransitionValues transitionValues9 = (TransitionValues) arrayMap.removeAt(size4);
                            transition.startValuesList.add(transitionValues9);
                            transition.endValuesList.add(transitionValues2);
                        }
                    }
                }
            }
            i++;
        }
        // Leftover start values get a null end entry.
        for (int i6 = 0; i6 < arrayMap.size(); i6++) {
            TransitionValues transitionValues10 = (TransitionValues) arrayMap.valueAt(i6);
            if (transition.isValidTarget(transitionValues10.view)) {
                transition.startValuesList.add(transitionValues10);
                transition.endValuesList.add(null);
            }
        }
        // Leftover end values get a null start entry. Example: start {A, B} and end {B, C} with
        // type 1 give the pairs (B, B), (A, null) and (null, C).
        for (int i7 = 0; i7 < arrayMap2.size(); i7++) {
            TransitionValues transitionValues11 = (TransitionValues) arrayMap2.valueAt(i7);
            if (transition.isValidTarget(transitionValues11.view)) {
                transition.endValuesList.add(transitionValues11);
                transition.startValuesList.add(null);
            }
        }
        SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        int size5 = runningAnimators.size();
        WindowId windowId = viewGroup.getWindowId();
        // Walks the animators that are still running from the last index down, so a remove()
        // inside the loop can't shift an entry not yet visited; only animators from the same
        // window are considered.
        for (int i8 = size5 - 1; i8 >= 0; i8--) {
            Animator animator = (Animator) runningAnimators.keyAt(i8);
            if (animator != null && (transitionInfo = (TransitionInfo) runningAnimators.getOrDefault(animator, null)) != null && (view = transitionInfo.view) != null && windowId.equals(transitionInfo.windowId)) {
                TransitionValues startValues2 = transition.getStartValues(view, true);
                TransitionValues endValues = transition.getEndValues(view, true);
                // When neither lookup finds the view, the raw end-values map is used as a
                // fallback.
                if (startValues2 == null && endValues == null) {
                    endValues = (TransitionValues) ((ArrayMap) transition.endValues.viewValues).getOrDefault(view, null);
                }
                if (startValues2 != null || endValues != null) {
                    TransitionValues transitionValues12 = transitionInfo.startValues;
                    Transition transition2 = transitionInfo.transition;
                    // When isTransitionRequired reports that the old start values and the new end
                    // values differ, the old animator is cancelled if it is running or started;
                    // otherwise it is only dropped from the map.
                    if (transition2.isTransitionRequired(transitionValues12, endValues)) {
                        transition2.getPathMotion().getClass();
                        if (animator.isRunning() || animator.isStarted()) {
                            animator.cancel();
                        } else {
                            runningAnimators.remove(animator);
                        }
                    }
                }
            }
        }
        // Animators are created from the full maps and the aligned pair lists, then started.
        transition.createAnimators(viewGroup, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // A detach before the next draw abandons the pending transition. It removes both
        // registrations and takes the root out of pendingRoots, so a later onPreDraw returns at
        // once. It also pauses transitions already running on the root and calls
        // cancelTransitions(true) on this one.
        ViewTreeObserver viewTreeObserver;
        ViewGroup viewGroup;
        ViewGroup viewGroup2 = this.sceneRoot;
        viewTreeObserver = viewGroup2.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        viewGroup2.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = TransitionUtils.pendingRoots;
        viewGroup = this.sceneRoot;
        arrayList.remove(viewGroup);
        ArrayList arrayList2 = (ArrayList) TransitionUtils.getRunningTransitions().getOrDefault(viewGroup, null);
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).pause(viewGroup);
            }
        }
        this.transition.cancelTransitions(true);
    }
}
