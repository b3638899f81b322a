package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        // The system service is cast to MeasurementManager once, and every call below goes through
        // this instance.
        MeasurementManager manager = (MeasurementManager) systemService;
        Intrinsics.checkNotNullParameter(manager, "mMeasurementManager");
        this.manager = manager;
    }

    public Object deleteRegistrations(DeletionRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        MeasurementCompat.prepareDeletion();
        throw null;
    }

    /**
     * Returns the status once the callback resumes the continuation, or the suspension marker if
     * it has not resumed yet.
     */
    public Object getApiStatus(kotlin.coroutines.Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        this.manager.getMeasurementApiStatus(new DirectExecutor(), new L.e_2(cancellable));
        return cancellable.getResult();
    }

    public Object registerEventSource(Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        this.manager.registerSource(uri, inputEvent, new DirectExecutor(), new L.e_2(cancellable));
        // A suspension marker is passed back unchanged. Any other result is replaced by kotlin.Unit.INSTANCE, so
        // callers never see the callback's own value.
        Object result = cancellable.getResult();
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        this.manager.registerTrigger(uri, new DirectExecutor(), new L.e_2(cancellable));
        // Same rule as registerEventSource: only the suspension marker passes through, and
        // anything else becomes kotlin.Unit.INSTANCE.
        Object result = cancellable.getResult();
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        MeasurementCompat.prepareWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        MeasurementCompat.prepareWebTrigger();
        throw null;
    }
}
