package utils;

/**
 * Values kept for the running session. supportPhoneNumber is the support number of the signed-in
 * user, copied by the dashboard when it loads the user data.
 */
public final class SessionData {
    public static String supportPhoneNumber = "";

    private SessionData() {
    }
}
