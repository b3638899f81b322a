/*
 * The stand-in server's endpoints of the signed-in user's own account (see StandInServer,
 * registered from Endpoints): the account details (names, e-mail address, time zone), the
 * password, and the security settings (authenticator on or off, mobile number reset). The
 * authenticator's key and its codes are AuthEndpoints' (GetGoogleAuthentication,
 * ValidateTwoFactorPIN).
 */
package standin.server;

import standin.server.StandInServer.Reply;

final class AccountEndpoints {
    /** The app's rule for a new password: 12 or more, a digit, both cases, one of @#$%^&+=, no spaces. */
    static final String PASSWORD_RULE = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{12,}$";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private AccountEndpoints() {
    }

    static void register(StandInServer server) {
        // {firstName, lastName, timeZoneId, email (encrypted), timeZone_Desc, newEmailStatus}: the
        // user's names, time zone (one of the list's) and e-mail address (not another user's).
        server.on("/api/UserProfile/AddupdateuserAccDetail", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Endpoints.signedOut();
            }
            String firstName = r.text("firstName").trim();
            String lastName = r.text("lastName").trim();
            String email = r.secret("email").trim();
            Accounts.TimeZone zone = Accounts.timeZone(r.data, r.number("timeZoneId"));
            if (firstName.isEmpty() || lastName.isEmpty()) {
                return Reply.refuse("400", "Please enter the first and last name.");
            }
            if (!email.matches(EMAIL)) {
                return Reply.refuse("400", "Please enter a valid e-mail address.");
            }
            Data.User holder = r.data.userByEmail(email);
            if (holder != null && holder != user) {
                return Reply.refuse("409", "This e-mail address is already in use.");
            }
            if (zone == null) {
                return Reply.refuse("400", "Please choose a time zone.");
            }
            user.firstName = firstName;
            user.lastName = lastName;
            user.email = email;
            user.timeZoneId = zone.id;
            return Reply.ok(null, "Your account details have been saved.", "0");
        });

        // {oldpassword, password}, both encrypted: the old password checked, the new one kept to
        // the app's rule. The user's sign-ins end: the app signs in again.
        server.on("/api/UserProfile/ChangePassword", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Endpoints.signedOut();
            }
            String password = r.secret("password");
            if (!user.password.equals(r.secret("oldpassword"))) {
                return Reply.refuse("400", "The old password is incorrect.");
            }
            if (!password.matches(PASSWORD_RULE)) {
                return Reply.refuse("400", "The new password does not meet the password rules.");
            }
            if (password.equals(user.password)) {
                return Reply.refuse("400", "The new password must differ from the old one.");
            }
            user.password = password;
            r.data.sessions.values().removeIf(session -> session.userId == user.id);
            return Reply.ok(null, "Your password has been changed. Please sign in again.", "0");
        });

        // {isResetMobile, isGoogleAuth}: the authenticator turned on (its key confirmed by a code
        // first) or off (no second step); a mobile number reset is cleared, and a user whose codes
        // come by SMS gives and confirms a new one at the next sign-in.
        server.on("/api/UserProfile/Addupdateuserprofile", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Endpoints.signedOut();
            }
            if (r.flag("isGoogleAuth")) {
                if (!user.authenticatorConfirmed || user.authenticatorKey == null) {
                    return Reply.refuse("400", "Please confirm a code from your authenticator app first.");
                }
                user.twoStep = Data.TwoStep.AUTHENTICATOR;
            } else if (user.twoStep == Data.TwoStep.AUTHENTICATOR) {
                user.twoStep = Data.TwoStep.NONE;
            }
            if (r.flag("isResetMobile")) {
                user.mobile = "";
                if (user.twoStep == Data.TwoStep.SMS) {
                    user.twoStep = Data.TwoStep.NEW_MOBILE;
                }
            }
            return Reply.ok(null, "Your security settings have been saved.", "0");
        });
    }
}
