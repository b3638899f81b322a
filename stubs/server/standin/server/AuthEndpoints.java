/*
 * The stand-in server's sign-in endpoints (see StandInServer, registered from Endpoints): the
 * password, the forgotten-password request, the second step by a one-time code (SMS or e-mail) or
 * by an authenticator app, the two-step set-up, and the signed-in user's detail.
 *
 * A sign-in with the right password answers the redirect code of the user's two-step mode
 * (Data.TwoStep); the device's session is verified at once when no second step is due (mode NONE,
 * or a device remembered for 30 days), else once the code is checked. Codes: 6 digits, made and
 * kept here, sent to Data.outbox, valid 3 minutes, each once; five wrong codes end the sign-in
 * (redirect 6). Authenticator codes: Totp (RFC 6238).
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class AuthEndpoints {
    static final String ISSUER = "Britetor";

    private AuthEndpoints() {
    }

    static void register(StandInServer server) {
        // E-mail and password, both encrypted; the reply's redirect names the second step.
        server.on("/api/UserAuthentication", r -> {
            String email = r.secret("userEmail");
            String password = r.secret("password");
            if (email.isEmpty() || password.isEmpty()) {
                return Reply.refuse("400", "Please enter your e-mail address and password.");
            }
            Data.User user = r.data.userByEmail(email);
            if (user == null || !user.password.equals(password)) {
                return Reply.refuse("401", "The e-mail address or password is incorrect.");
            }
            Data.TwoStep step = r.data.remembered(user, r.deviceId) ? Data.TwoStep.NONE : user.twoStep;
            r.data.startSignIn(r.deviceId, user, step == Data.TwoStep.NONE);
            JsonObject u = Endpoints.userJson(r.data, user);
            u.addProperty("hutoken", r.data.randomToken(16));
            return Reply.ok(u, "", String.valueOf(step.redirect));
        });

        // The signed-in user of this device.
        server.on("/api/UserAuthentication/HospitalUserDetail", r -> {
            Data.User user = r.user();
            return user == null ? Endpoints.signedOut() : Reply.ok(Endpoints.userJson(r.data, user));
        });

        // Hospital and e-mail, encrypted: the request is recorded, and a matching account gets a
        // reset link by e-mail.
        server.on("/api/ForgotPassword", r -> {
            Data.ResetRequest request = new Data.ResetRequest();
            request.hospital = r.secret("hospitalUniqueName");
            request.email = r.secret("userEmail");
            request.at = r.data.now();
            r.data.resetRequests.add(request);
            Data.Hospital hospital = r.data.hospital(request.hospital);
            if (hospital == null) {
                return Reply.refuse("404", "No hospital was found by that name.");
            }
            Data.User user = r.data.userByEmail(request.email);
            if (user == null || !user.hospital.equals(hospital.uniqueName)) {
                return Reply.refuse("404", "No account with this e-mail address was found at this hospital.");
            }
            request.userId = user.id;
            request.token = r.data.randomToken(16);
            Data.Message mail = new Data.Message();
            mail.to = user.email;
            mail.code = request.token;
            mail.text = "Reset your password with this link: https://reset.example/password?token=" + request.token;
            r.data.outbox.add(mail);
            return Reply.ok(null, "A link to reset your password has been sent to your e-mail address.", "0");
        });

        // Makes and sends a one-time code: by SMS (sendSMS) to the number sent or the user's, else
        // by e-mail to the address sent or the user's. The reply's data is the code's reference,
        // encrypted, which the app sends back with the code the user enters.
        server.on("/api/UserAuthentication/SendSMS", r -> {
            Data.User user = r.signingInUser();
            if (user == null) {
                return Endpoints.signedOut();
            }
            boolean sms = r.flag("sendSMS");
            String to;
            if (sms) {
                to = r.secret("mobilenumber").replace(" ", "");
                if (to.isEmpty()) {
                    to = user.mobile;
                }
                if (!to.matches("\\+?\\d{6,15}")) {
                    return Reply.refuse("400", "Please enter a valid mobile number.");
                }
                String country = r.text("countryCode");
                if (!country.isEmpty() && !to.startsWith("+")) {
                    to = "+" + country + to.replaceFirst("^0", "");
                }
            } else {
                to = r.secret("email");
                if (to.isEmpty()) {
                    to = user.email;
                }
                if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return Reply.refuse("400", "Please enter a valid e-mail address.");
                }
            }
            Data.OneTimeCode code = r.data.sendCode(user, sms, to);
            return Reply.ok(StandInServer.encrypt(code.reference),
                    sms ? "A verification code has been sent to your mobile." : "A verification code has been sent to your e-mail address.", "0");
        });

        // Checks the code entered (verificationCode) against the one kept under its reference
        // (apiVerificationCode): right, unused, in time and the device's user's.
        server.on("/api/UserAuthentication/VerifySMS", r -> {
            Data.User user = r.signingInUser();
            if (user == null) {
                return Endpoints.signedOut();
            }
            Data.OneTimeCode code = r.data.codes.get(r.secret("apiVerificationCode"));
            if (code == null || code.userId != user.id || code.used || !code.code.equals(r.secret("verificationCode").trim())) {
                return wrongCode(r, "The verification code is incorrect.", null);
            }
            if (code.expires < r.data.now()) {
                return Reply.refuse("410", "The verification code has expired. Please request a new one.");
            }
            code.used = true;
            // A number or address given on the set-up screens becomes the user's, and the mode
            // the user's second step from now on.
            if (code.sms && user.twoStep == Data.TwoStep.NEW_MOBILE) {
                user.mobile = code.destination;
                user.twoStep = Data.TwoStep.SMS;
            } else if (!code.sms && user.twoStep == Data.TwoStep.NEW_EMAIL) {
                user.email = code.destination;
                user.twoStep = Data.TwoStep.EMAIL;
            }
            return verified(r, user);
        });

        // A new authenticator key for the user (kept until a code from it is confirmed): the QR
        // code of its otpauth URI as a PNG data URI, and the key to type in by hand.
        server.on("/api/UserAuthentication/GetGoogleAuthentication", r -> {
            Data.User user = r.signingInUser();
            if (user == null) {
                return Endpoints.signedOut();
            }
            String asked = r.query("Username").trim();
            if (asked.startsWith("\"")) {
                // The app keeps the user name as JSON text.
                asked = JsonParser.parseString(asked).getAsString();
            }
            if (!asked.equalsIgnoreCase(user.userName()) && !asked.equalsIgnoreCase(user.email)) {
                return Reply.refuse("403", "The user name does not match the signed-in user.");
            }
            if (user.pendingAuthenticatorKey == null) {
                user.pendingAuthenticatorKey = r.data.newAuthenticatorKey();
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("authenticationBarCodeImage",
                    Totp.qrPngDataUri(Totp.uri(ISSUER, user.email, user.pendingAuthenticatorKey)));
            auth.addProperty("authenticationManualCode", user.pendingAuthenticatorKey);
            auth.addProperty("authenticationTitle", ISSUER + " (" + user.email + ")");
            auth.addProperty("authenticationCode", user.pendingAuthenticatorKey);
            return Reply.ok(auth);
        });

        // An authenticator code (pin) for a key (authenticationCode), both encrypted: at sign-in
        // (isFromlogin) the user's confirmed key, else the key being set up, which this confirms.
        server.on("/api/UserAuthentication/ValidateTwoFactorPIN", r -> {
            Data.User user = r.signingInUser();
            if (user == null) {
                return Endpoints.signedOut();
            }
            boolean atSignIn = r.flag("isFromlogin");
            String key = r.secret("authenticationCode");
            String expected = atSignIn ? (user.authenticatorConfirmed ? user.authenticatorKey : null) : user.pendingAuthenticatorKey;
            if (expected == null || !expected.equals(key) || !user.email.equalsIgnoreCase(StandInServer.decrypt(r.text("userEmail")))) {
                return Reply.refuse("400", "The authenticator is not set up for this account.", "0", false);
            }
            if (!Totp.check(key, r.secret("pin"), r.data.now())) {
                return wrongCode(r, "The authenticator code is incorrect.", false);
            }
            if (!atSignIn) {
                user.authenticatorKey = key;
                user.authenticatorConfirmed = true;
                user.pendingAuthenticatorKey = null;
                user.twoStep = Data.TwoStep.AUTHENTICATOR;
            }
            Reply reply = verified(r, user);
            return Reply.ok(true, reply.message, reply.redirect);
        });

        // The other option than the authenticator at two-step set-up: codes by SMS, to a mobile
        // number the user gives and confirms next (redirect 3, the SMS verification screen).
        server.on("/api/UserAuthentication/SkipandSetupLater", r -> {
            Data.User user = r.signingInUser();
            if (user == null) {
                return Endpoints.signedOut();
            }
            if (user.twoStep != Data.TwoStep.UNSET) {
                return Reply.refuse("409", "Two-step verification is already set up.");
            }
            user.twoStep = Data.TwoStep.NEW_MOBILE;
            user.communicationOption = 4;
            return Reply.ok(Endpoints.userJson(r.data, user), "", "3");
        });
    }

    /** The second step is done: the device's sign-in is verified (and remembered if asked). */
    private static Reply verified(Request r, Data.User user) {
        Data.Session session = r.data.session(r.deviceId);
        session.verified = true;
        session.failures = 0;
        if (r.flag("chkRemeber")) {
            user.rememberedDevices.put(r.deviceId, r.data.now() + Data.REMEMBER_MS);
        }
        return Reply.ok(Endpoints.userJson(r.data, user), "Verified successfully.", String.valueOf(Data.TwoStep.NONE.redirect));
    }

    /** A wrong code; the fifth in one sign-in ends it (redirect 6: sign in again). */
    private static Reply wrongCode(Request r, String message, Object payload) {
        Data.Session session = r.data.session(r.deviceId);
        session.failures++;
        if (session.failures >= Data.MAX_CODE_FAILURES) {
            r.data.endSession(r.deviceId);
            return Reply.refuse("401", "Too many incorrect codes. Please sign in again.", "6", payload);
        }
        return Reply.refuse("400", message, "0", payload);
    }
}
