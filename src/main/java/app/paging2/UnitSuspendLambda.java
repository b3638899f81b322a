package app.paging2;

public final class UnitSuspendLambda extends a5.h_2 implements g5.p {

    public UnitSuspendLambda(int arity, Y4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        u5.i coroutineScope = (u5.i) obj;
        // Makes a fresh instance bound to the continuation and runs its body at once; m ignores
        // the scope.
        Object created = m((Y4.d_2) continuation, coroutineScope);
        U4.i unit = U4.i.a;
        ((UnitSuspendLambda) created).r(unit);
        return unit;
    }

    @Override
    public final Y4.d_2 m(Y4.d_2 continuation, Object obj) {
        // Arity 2 matches the two arguments of k.
        return new UnitSuspendLambda(2, continuation);
    }

    @Override
    public final Object r(Object obj) {
        C2.g_2.D(obj);
        // The result is always unit.
        return U4.i.a;
    }
}
