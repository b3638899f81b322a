package app.paging2;

import app.paging2.S_2;
import app.paging2.T_2;

public final class CombinedLoadStates {
    public final S_2 append;
    public final S_2 prepend;
    public final S_2 refresh;
    public final T_2 source;
    public final T_2 mediator;

    /**
     * hashCode calls refresh, prepend, append and source directly, so none may be null; only
     * loadStates, kept as mediator, may be null.
     */
    public CombinedLoadStates(S_2 refresh, S_2 prepend, S_2 append, T_2 source, T_2 loadStates) {
        h5.i.e(refresh, "refresh");
        h5.i.e(prepend, "prepend");
        h5.i.e(append, "append");
        h5.i.e(source, "source");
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
        if (other == null || CombinedLoadStates.class != other.getClass()) {
            return false;
        }
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) other;
        if (!h5.i.a(this.refresh, combinedLoadStates.refresh)) {
            return false;
        }
        if (!h5.i.a(this.prepend, combinedLoadStates.prepend)) {
            return false;
        }
        if (!h5.i.a(this.append, combinedLoadStates.append)) {
            return false;
        }
        if (!h5.i.a(this.source, combinedLoadStates.source)) {
            return false;
        }
        return h5.i.a(this.mediator, combinedLoadStates.mediator);
    }

    @Override
    public final int hashCode() {
        // Folds refresh, prepend, append, source with multiplier 31, e.g. hashes 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810, then *31 = 986110.
        int hash = (this.source.hashCode() + ((this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31)) * 31)) * 31;
        T_2 loadStates = this.mediator;
        // A null mediator adds 0 rather than throwing, so the example above stays 986110.
        return hash + (loadStates != null ? loadStates.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ')';
    }
}
