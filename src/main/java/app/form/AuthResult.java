package app.form;

/**
 * One outcome of a biometric check: AuthSuccess, AuthenticationError, AuthenticationFailed, or,
 * before the prompt is shown, AuthUnavailable, AuthNotEnrolled or AuthNoHardware.
 */
public interface AuthResult
{
}
