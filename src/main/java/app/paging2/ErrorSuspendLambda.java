package app.paging2;

public final class ErrorSuspendLambda extends a5.h_2 implements g5.q_2 {

    public ErrorSuspendLambda(int arity, Y4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object scope, Object error, Object completion) {
        u5.i coroutineScope = (u5.i) scope;
        Throwable th = (Throwable) error;
        Y4.d_2 continuation = (Y4.d_2) completion;
        // Arity 3 matches the three arguments of i; scope and error are cast but otherwise unused.
        ErrorSuspendLambda lambda = new ErrorSuspendLambda(3, continuation);
        // Any value passed in, the result is always unit.
        U4.i unit = U4.i.a;
        lambda.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        C2.g_2.D(obj);
        return U4.i.a;
    }
}
