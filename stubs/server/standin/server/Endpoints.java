/*
 * The stand-in server's endpoints (see StandInServer), by the paths of api/ApiService.java.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.Set;

import standin.server.StandInServer.Reply;

final class Endpoints {
    /** Paths answered without a token. */
    static final Set<String> OPEN = Set.of("/api/getauthenticationtoken/getauthenticationtoken");

    private Endpoints() {
    }

    static void register(StandInServer server) {
        // A token for the device; an app older than the minimum version is told to update.
        server.on("/api/GetAuthenticationToken/GetAuthenticationToken", r -> {
            String device = r.deviceId.isEmpty() ? r.text("deviceID") : r.deviceId;
            if (device.isEmpty()) {
                return Reply.refuse("400", "Device id is required");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", r.data.issueToken(device));
            data.addProperty("appUpdate", Data.older(r.appVersion, r.data.minimumAppVersion));
            return Reply.ok(data);
        });
        // The signed-in user of this device.
        server.on("/api/UserAuthentication/HospitalUserDetail", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Reply.refuse("401", "Session expired. Please sign in again.", "6");
            }
            return Reply.ok(userJson(r.data, user));
        });
        AppointmentEndpoints.register(server);
    }

    /** A user as the app's UserData reads it; the fields the app decrypts travel encrypted. */
    static JsonObject userJson(Data data, Data.User user) {
        JsonObject u = new JsonObject();
        u.addProperty("loginID", StandInServer.encrypt(String.valueOf(user.id)));
        u.addProperty("email", StandInServer.encrypt(user.email));
        u.addProperty("mobileNumber", StandInServer.encrypt(user.mobile));
        u.addProperty("firstName", user.firstName);
        u.addProperty("lastName", user.lastName);
        u.addProperty("userName", user.firstName + " " + user.lastName);
        u.addProperty("userType", user.userType);
        u.addProperty("hospitalID", user.hospital);
        Data.Hospital hospital = data.hospitals.get(user.hospital);
        u.addProperty("hospitalName", hospital == null ? "" : hospital.name);
        u.addProperty("isPINSet", user.isPinSet());
        return u;
    }
}
