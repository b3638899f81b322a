/*
 * Pairs an activity with an unbuffered channel of authentication results and a flow over that
 * channel, so a callback can send results and a collector can receive them.
 */
package app.form;

import androidx.appcompat.app.AppCompatActivity;

public final class AuthSession
{
    public final AppCompatActivity activity;
    public final kotlinx.coroutines.channels.Channel resultChannel;
    public final kotlinx.coroutines.flow.Flow resultFlow;

    public AuthSession(AppCompatActivity activity)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Capacity 0 with SUSPEND gives a channel with no buffer, so a value is handed over only
        // while a receiver is waiting.
        this.resultChannel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        // receiveAsFlow delivers each element to one collector only.
        this.resultFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(resultChannel);
    }
}
