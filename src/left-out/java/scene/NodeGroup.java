/*
 * Keeps child nodes in an array whose first childCount slots are in use. collectDependents first
 * adds each child to diff.members, skipping ones already present, and only then runs
 * DependencyFinder.collect on each, so every direct child is a member before any traversal.
 */
package scene;

import java.util.ArrayList;

import grouping.DependencyFinder;
import grouping.DependencyGroup;

public abstract class NodeGroup extends Node {
    public Node[] children = new Node[4];
    public int childCount = 0;

    public final void collectDependents(int updateCycle, ArrayList inheritedProps, DependencyGroup diff) {
        for (int i = 0; i < childCount; i++) {
            Node child = children[i];
            if (!diff.members.contains(child)) {
                diff.members.add(child);
            }
        }
        for (int i = 0; i < childCount; i++) {
            DependencyFinder.collect(children[i], updateCycle, inheritedProps, diff);
        }
    }

    public void onDetach() {
    }
}
