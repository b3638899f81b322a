/*
 * Wraps a Kotlin Function1 as a LiveData Observer, forwarding each changed value to the function.
 * Equality and hashing go through the wrapped function, so two adapters around the same function
 * compare equal and share a hash code.
 */
package app.appointment;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, kotlin.jvm.internal.FunctionAdapter {
    // Selects which call site created this adapter; all variants behave alike.
    public final int variant;
    /**
     * The wrapped function; if it were null, onChanged and hashCode would throw
     * NullPointerException, while equals would not.
     */
    public final kotlin.jvm.functions.Function1 function;

    public ObserverAdapter(int variant, kotlin.jvm.functions.Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                {
                    // The changed value is passed as is, including null, and the function's return
                    // value is discarded.
                    this.function.invoke(obj);
                    return;
                }
            case 1:
                {
                    this.function.invoke(obj);
                    return;
                }
            default:
                {
                    this.function.invoke(obj);
                    return;
                }
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (variant) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (variant) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionAdapter whose
                // delegate is areEqual to this one; an adapter wrapping the same function with a
                // different variant is therefore equal.
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate())
                        : false;
            case 1:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate())
                        : false;
            default:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate())
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (variant) {
            case 0:
                // Hashes the delegate, which keeps hashCode consistent with equals, since equals
                // also compares only delegates.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
