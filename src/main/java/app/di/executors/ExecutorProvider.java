package app.di.executors;

import B5.F_2;

import L3.a_2;
import L3.b_2;
import L3.c_2;
import L3.d_2;

import M3.e_2;
import M3.s_2;

import h5.i;

import java.util.concurrent.Executor;

import r5.P_2;

/**
 * Each shared instance resolves the Executor bound under one qualifier class and wraps it in P_2;
 * kind selects which.
 */
public final class ExecutorProvider implements e_2 {
    public static final ExecutorProvider ioExecutorProvider = new ExecutorProvider(0);
    public static final ExecutorProvider computationExecutorProvider = new ExecutorProvider(1);
    public static final ExecutorProvider blockingExecutorProvider = new ExecutorProvider(2);
    public static final ExecutorProvider uiExecutorProvider = new ExecutorProvider(3);
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object d(F_2 c2) {
        // Kind 0 uses a_2, 1 uses c_2, 2 uses b_2; 3 and any other value fall to d_2.
        switch (kind) {
            case 0:
                Object obj = c2.d(new s_2(a_2.class, Executor.class));
                i.d(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new P_2(executor);
            case 1:
                Object obj2 = c2.d(new s_2(c_2.class, Executor.class));
                i.d(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor2 = (Executor) obj2;
                return new P_2(executor2);
            case 2:
                Object obj3 = c2.d(new s_2(b_2.class, Executor.class));
                i.d(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor3 = (Executor) obj3;
                return new P_2(executor3);
            // There is no range check on kind, so an unexpected value gets the d_2 executor.
            default:
                Object obj4 = c2.d(new s_2(d_2.class, Executor.class));
                i.d(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor4 = (Executor) obj4;
                return new P_2(executor4);
        }
    }
}
