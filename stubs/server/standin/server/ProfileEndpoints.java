/*
 * The stand-in server's endpoints of the signed-in user's own settings (see StandInServer,
 * registered from Endpoints): the mobile PIN and log-out.
 *
 * MobileNewChangePin takes {OldPin, NewPin (both encrypted, "" when unused), PinChangeFlag}, all
 * three keys in every body: 0 checks OldPin
 * against the PIN (unlock), 1 sets the first PIN, 2 sets a new PIN with the account password as
 * OldPin (PIN forgotten), 3 changes the PIN with the old PIN. A PIN is 4 digits.
 */
package standin.server;

import com.google.gson.JsonObject;

import standin.server.StandInServer.Reply;

final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(StandInServer server) {
        server.on("/api/UserProfile/MobileNewChangePin", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Endpoints.signedOut();
            }
            if (!r.body.has("OldPin") || !r.body.has("NewPin") || !r.body.has("PinChangeFlag")) {
                return Reply.refuse("400", "The request is incomplete.");
            }
            String oldPin = r.secret("OldPin");
            String newPin = r.secret("NewPin");
            int flag = r.number("PinChangeFlag");
            if (flag == 0) {
                if (user.pin == null) {
                    return Reply.refuse("404", "No PIN is set. Please sign in again.", "6");
                }
                return user.pin.equals(oldPin) ? Reply.ok(pinData(user)) : Reply.refuse("400", "The PIN is incorrect.");
            }
            String done;
            if (flag == 1) {
                if (user.pin != null) {
                    return Reply.refuse("409", "A PIN is already set.");
                }
                done = "Your PIN has been set.";
            } else if (flag == 2) {
                if (!user.password.equals(oldPin)) {
                    return Reply.refuse("400", "The password is incorrect.");
                }
                done = "Your PIN has been reset.";
            } else if (flag == 3) {
                if (user.pin == null || !user.pin.equals(oldPin)) {
                    return Reply.refuse("400", "The old PIN is incorrect.");
                }
                done = "Your PIN has been changed.";
            } else {
                return Reply.refuse("400", "Unknown PIN change.");
            }
            if (!newPin.matches("\\d{4}")) {
                return Reply.refuse("400", "The PIN must be 4 digits.");
            }
            user.pin = newPin;
            return Reply.ok(pinData(user), done, "0");
        });

        // Ends the device's session.
        server.on("/api/UserProfile/MobileLogout", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            r.data.endSession(r.deviceId);
            return Reply.ok(null, "You have been signed out.", "0");
        });
    }

    private static JsonObject pinData(Data.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("isPINSet", user.isPinSet());
        return data;
    }
}
