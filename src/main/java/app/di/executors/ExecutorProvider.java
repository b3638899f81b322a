/*
 * Firebase component factories that look up a qualified Executor in the component container and
 * return it wrapped as a coroutine dispatcher. The four shared instances differ only in the kind
 * code fixed at construction, and create uses that code to choose the qualifier: Background,
 * Lightweight, Blocking or UiThread. The container must already provide an Executor under the
 * chosen qualifier, because a null result fails the Kotlin null check and throws.
 */
package app.di.executors;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorProvider implements ComponentFactory {
    public static final ExecutorProvider ioExecutorProvider = new ExecutorProvider(0);
    public static final ExecutorProvider computationExecutorProvider = new ExecutorProvider(1);
    public static final ExecutorProvider blockingExecutorProvider = new ExecutorProvider(2);
    public static final ExecutorProvider uiExecutorProvider = new ExecutorProvider(3);
    /**
     * Selects the qualifier in create: 0 is Background, 1 is Lightweight, 2 is Blocking, and any
     * other value is UiThread.
     */
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer c2) {
        switch (kind) {
            case 0:
                Object obj = c2.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                // Each call to create wraps the container's executor in a new dispatcher object.
                return ExecutorsKt.from(executor);
            case 1:
                Object obj2 = c2.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor2 = (Executor) obj2;
                return ExecutorsKt.from(executor2);
            case 2:
                Object obj3 = c2.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor3 = (Executor) obj3;
                return ExecutorsKt.from(executor3);
            // Every kind outside 0 to 2, not only 3, falls through to the UiThread executor.
            default:
                Object obj4 = c2.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor4 = (Executor) obj4;
                return ExecutorsKt.from(executor4);
        }
    }
}
