package app.form;

/** The device has no fingerprint or face enrolled. */
public final class AuthNotEnrolled implements AuthResult
{
    public static final AuthNotEnrolled INSTANCE = new AuthNotEnrolled();

    private AuthNotEnrolled()
    {
    }
}
