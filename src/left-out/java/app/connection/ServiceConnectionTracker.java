/*
 * Keeps one process-wide tracker that wraps Context.bindService and unbindService and records each
 * bound ServiceConnection in a concurrent map so a later unbind can find it. bindService first
 * refuses a component whose package has the stopped flag set. Unless the connection is a u_2, it
 * then records the connection, binds with or without an executor, and drops the map entry when
 * binding fails or throws. unbindService unbinds the recorded connection and removes its entry;
 * both unbind paths swallow the exceptions thrown for unknown or already-gone bindings.
 */
package app.connection;

import A2.c_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import w2.m_2;
import w2.u_2;

public final class ServiceConnectionTracker {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to an object that is only partly built.
     */
    public static volatile ServiceConnectionTracker serviceConnectionTracker;
    public static final Object lock = new Object();
    /**
     * Each key maps to itself, because bindService calls putIfAbsent(c, c); an entry means a bind
     * of that connection is still outstanding.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ServiceConnectionTracker getInstance() {
        // The first null check skips locking once the instance exists; the second, under the lock,
        // makes sure only one instance is created when two threads race here.
        if (serviceConnectionTracker == null) {
            synchronized (lock) {
                if (serviceConnectionTracker == null) {
                    serviceConnectionTracker = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker serviceConnectionTracker2 = serviceConnectionTracker;
        m_2.g(serviceConnectionTracker2);
        return serviceConnectionTracker2;
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Connections of type u_2 are never recorded by bindService, so they always take the plain
        // unbind below.
        if (!(serviceConnection instanceof u_2) && this.connections.containsKey(serviceConnection)) {
            try {
                context.unbindService((ServiceConnection) this.connections.get(serviceConnection));
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            } finally {
                // Runs after the return and after a swallowed exception alike, so the entry is
                // gone after every unbind attempt and a repeated unbind takes the untracked path.
                this.connections.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    public final boolean bindService(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            // Result is not used; every package is checked for the stopped state
            "com.google.android.gms".equals(packageName);
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED (bit 21); an unknown package throws
                // NameNotFoundException, which is ignored, and the bind is still attempted.
                if ((c_2.a(context).q.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof u_2)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // Binding the same object twice returns that object, so no warning is logged; the
            // warning only fires when a different but equal connection is already stored.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The Executor overload delivers the connection callbacks on that executor; the
                // three-argument form delivers them on the main thread.
                if (executor != null) {
                    bindService = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bindService = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable th) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection, then the error is rethrown to the caller.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bindService) {
                // A refused bind leaves nothing to unbind later, so the entry is removed and false
                // is returned.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
            return bindService;
        }
        if (executor == null) {
            executor = null;
        }
        // u_2 connections are bound directly and never enter the map.
        return executor != null ? context.bindService(intent, i, executor, serviceConnection) : context.bindService(intent, serviceConnection, i);
    }
}
