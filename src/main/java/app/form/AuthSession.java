package app.form;

public final class AuthSession
{
    public final h.f_2 activity;
    public final t5.b_2 resultChannel;
    public final u5.d_2 resultFlow;

    public AuthSession(h.f_2 activity)
    {
        h5.i.e(activity, "activity");
        this.activity = activity;
        this.resultChannel = t5.i.a(0, 0, 7);
        // resultFlow is created from the same channel that BiometricCallback writes to.
        this.resultFlow = new u5.d_2(resultChannel, false);
    }
}
