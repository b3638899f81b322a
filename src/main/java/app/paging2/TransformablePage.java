/*
 * Value holding one page of data with the page offset it came from, stored both as a one-element
 * offsets array and as the hint offset. EMPTY is a shared page at offset 0 with an empty list.
 */
package app.paging2;

import java.util.Arrays;
import java.util.List;

public final class TransformablePage {
    public static final TransformablePage EMPTY = new TransformablePage(0, kotlin.collections.CollectionsKt.emptyList());
    public final List data;
    public final int[] originalPageOffsets;
    public final int hintOriginalPageOffset;

    public TransformablePage(int i, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
        // Both offset fields get the same i; offset 3 gives originalPageOffsets [3] and
        // hintOriginalPageOffset 3.
        int[] offsets = new int[1];
        offsets[0] = i;
        this.originalPageOffsets = offsets;
        this.data = list;
        this.hintOriginalPageOffset = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransformablePage transformablePage = (TransformablePage) obj;
        // Arrays.equals compares the offset arrays by content, since each page builds its own
        // array.
        if (!Arrays.equals(this.originalPageOffsets, transformablePage.originalPageOffsets)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, transformablePage.data) || this.hintOriginalPageOffset != transformablePage.hintOriginalPageOffset) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The offsets array is hashed by content, the data part comes from a helper, and the hint
        // offset is added before a final multiply by 31.
        int hash = Arrays.hashCode(this.originalPageOffsets) * 31;
        return (com.google.android.material.datepicker.i.k(this.data, hash, 31) + this.hintOriginalPageOffset) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TransformablePage(originalPageOffsets=").append(Arrays.toString(this.originalPageOffsets))
                .append(", data=").append(this.data).append(", hintOriginalPageOffset=").append(this.hintOriginalPageOffset).append(", hintOriginalIndices=null)").toString();
    }
}
