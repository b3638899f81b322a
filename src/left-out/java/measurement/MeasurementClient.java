/*
 * Wraps the platform MeasurementManager and exposes its requests as methods that take a
 * continuation. getApiStatus, registerEventSource and registerTrigger follow one sequence: build a
 * g_2 from the continuation (passed through f0), call v() on it, hand the manager call a
 * DirectExecutor plus an L.e_2 built around that g_2, then return what u() yields. The manager is
 * looked up once in the constructor and shared by every request.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import h5.i;

import r5.g_2;

public final class MeasurementClient {
    /**
     * Resolved from context.getSystemService(MeasurementManager.class) in the constructor and
     * never reassigned, so each request method goes through this one instance.
     */
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        i.e(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        i.d(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        i.e(manager, "mMeasurementManager");
        this.manager = manager;
    }

    public Object deleteRegistrations(DeletionRequest request, Y4.d_2<? super U4.i> continuation) {
        new g_2(1, com.bumptech.glide.d_2.f0(continuation)).v();
        MeasurementCompat.prepareDeletion();
        throw null;
    }

    public Object getApiStatus(Y4.d_2<? super Integer> continuation) {
        g_2 cancellable = new g_2(1, com.bumptech.glide.d_2.f0(continuation));
        cancellable.v();
        // The status value is not read here; the manager reports it through the L.e_2 receiver,
        // and this method returns u() unchanged, so the Integer reaches the caller only through
        // the continuation.
        this.manager.getMeasurementApiStatus(new DirectExecutor(), new L.e_2(cancellable));
        return cancellable.u();
    }

    public Object registerEventSource(Uri uri, InputEvent inputEvent, Y4.d_2<? super U4.i> continuation) {
        g_2 cancellable = new g_2(1, com.bumptech.glide.d_2.f0(continuation));
        cancellable.v();
        this.manager.registerSource(uri, inputEvent, new DirectExecutor(), new L.e_2(cancellable));
        Object result = cancellable.u();
        // A COROUTINE_SUSPENDED result is passed back as is so the caller suspends; any other
        // value from u() is replaced by U4.i.a, so the method never hands a manager value to its
        // caller directly.
        return result == Z4.a_2.COROUTINE_SUSPENDED ? result : U4.i.a;
    }

    public Object registerTrigger(Uri uri, Y4.d_2<? super U4.i> continuation) {
        g_2 cancellable = new g_2(1, com.bumptech.glide.d_2.f0(continuation));
        cancellable.v();
        this.manager.registerTrigger(uri, new DirectExecutor(), new L.e_2(cancellable));
        Object result = cancellable.u();
        // Same result mapping as registerEventSource: anything but the COROUTINE_SUSPENDED marker
        // becomes U4.i.a.
        return result == Z4.a_2.COROUTINE_SUSPENDED ? result : U4.i.a;
    }

    public Object registerWebSource(WebSourceRequest request, Y4.d_2<? super U4.i> continuation) {
        new g_2(1, com.bumptech.glide.d_2.f0(continuation)).v();
        MeasurementCompat.prepareWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest request, Y4.d_2<? super U4.i> continuation) {
        new g_2(1, com.bumptech.glide.d_2.f0(continuation)).v();
        MeasurementCompat.prepareWebTrigger();
        throw null;
    }
}
