/*
 * Adapts an ActivityResultLauncher to a one-argument function: each invoke casts its argument to
 * an Intent and launches it. All three kind branches run the same steps, so kind does not change
 * the outcome.
 */
package app.form;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;

public final class IntentResultCallback implements Function1
{
    public final int kind;
    public final ActivityResultLauncher launcher;

    public IntentResultCallback(ActivityResultLauncher launcher, int kind)
    {
        super();
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object value)
    {
        int kind = this.kind;
        switch (kind)
        {
            case 0:
                Intent intent = (Intent) value;
                // A value that is not an Intent fails the cast with ClassCastException, and null
                // fails this check, both before anything is launched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                this.launcher.launch(intent);
                return kotlin.Unit.INSTANCE;
            case 1:
                intent = (Intent) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                this.launcher.launch(intent);
                return kotlin.Unit.INSTANCE;
            default:
                intent = (Intent) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                this.launcher.launch(intent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
