/*
 * Immutable value that bundles the refresh, prepend and append load states with the source states
 * and optional mediator states. equals, hashCode and toString cover all five fields, so two
 * instances with matching states act as the same value.
 */
package app.paging2;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

public final class CombinedLoadStates {
    public final LoadState append;
    public final LoadState prepend;
    public final LoadState refresh;
    public final LoadStates source;
    /**
     * The only field allowed to be null; the constructor does not check it and hashCode counts
     * null as 0.
     */
    public final LoadStates mediator;

    public CombinedLoadStates(LoadState refresh, LoadState prepend, LoadState append, LoadStates source, LoadStates loadStates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refresh, "refresh");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prepend, "prepend");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(append, "append");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = loadStates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class comparison, so only another CombinedLoadStates can be equal.
        if (other == null || CombinedLoadStates.class != other.getClass()) {
            return false;
        }
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.refresh, combinedLoadStates.refresh)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prepend, combinedLoadStates.prepend)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.append, combinedLoadStates.append)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, combinedLoadStates.source)) {
            return false;
        }
        // areEqual also covers both mediator fields being null, which counts as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mediator, combinedLoadStates.mediator);
    }

    @Override
    public final int hashCode() {
        // Folds refresh, prepend, append and source, multiplying by 31 at each step, then adds the
        // mediator hash or 0; with hashes 1, 2, 3, 4 and no mediator the result is 986110.
        int hash = (this.source.hashCode() + ((this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31)) * 31)) * 31;
        LoadStates loadStates = this.mediator;
        return hash + (loadStates != null ? loadStates.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ')';
    }
}
