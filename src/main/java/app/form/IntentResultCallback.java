package app.form;

import android.content.Intent;

import e.c_2;
import g5.l_2;

/**
 * Hands each received Intent to the launcher. All kind values behave the same way.
 */
public final class IntentResultCallback implements l_2
{
    public final int kind;
    public final c_2 launcher;

    public IntentResultCallback(c_2 launcher, int kind)
    {
        super();
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object l(Object value)
    {
        int kind = this.kind;
        switch (kind)
        {
            case 0:
                // The value must be an Intent; any other type throws ClassCastException.
                Intent intent = (Intent) value;
                h5.i.e(intent, "intent");
                this.launcher.a(intent);
                return U4.i.a;
            case 1:
                intent = (Intent) value;
                h5.i.e(intent, "intent");
                this.launcher.a(intent);
                return U4.i.a;
            default:
                intent = (Intent) value;
                h5.i.e(intent, "intent");
                this.launcher.a(intent);
                return U4.i.a;
        }
    }
}
