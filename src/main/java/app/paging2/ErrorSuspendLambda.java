/*
 * A three-argument suspend lambda that casts its arguments, builds a fresh instance on the given
 * continuation, runs its body with Unit and returns Unit; arguments of the wrong type fail the
 * casts with ClassCastException.
 */
package app.paging2;

public final class ErrorSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public ErrorSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object error, Object completion) {
        kotlinx.coroutines.flow.FlowCollector coroutineScope = (kotlinx.coroutines.flow.FlowCollector) scope;
        Throwable th = (Throwable) error;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        ErrorSuspendLambda lambda = new ErrorSuspendLambda(3, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // throwOnFailure rethrows only for a failed Result; Unit is a success value, so this call
        // just returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
