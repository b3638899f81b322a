package app.appointment;

import androidx.lifecycle.Observer;

/**
 * Wraps a function as an Observer; equality and hash follow the wrapped function, so two adapters
 * around the same function are equal whatever their variant.
 */
public final class ObserverAdapter implements Observer, h5.f_2 {
    // Selects which call site created this adapter; all variants behave alike.
    public final int variant;
    public final g5.l_2 function;

    public ObserverAdapter(int variant, g5.l_2 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                {
                    this.function.l(obj);
                    return;
                }
            case 1:
                {
                    this.function.l(obj);
                    return;
                }
            default:
                {
                    this.function.l(obj);
                    return;
                }
        }
    }

    @Override
    public final U4.a_2 b() {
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
                // Accepts any Observer that also implements h5.f_2; the concrete class and variant
                // are not compared.
                return obj instanceof Observer && obj instanceof h5.f_2 ? h5.i.a(b(), ((h5.f_2) obj).b())
                        : false;
            case 1:
                return obj instanceof Observer && obj instanceof h5.f_2 ? h5.i.a(b(), ((h5.f_2) obj).b())
                        : false;
            default:
                return obj instanceof Observer && obj instanceof h5.f_2 ? h5.i.a(b(), ((h5.f_2) obj).b())
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (variant) {
            case 0:
                // function must be non-null: b() returns it as is and hashCode is called on it.
                return b().hashCode();
            case 1:
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
