/*
 * The stand-in server's endpoints (see StandInServer), by the paths of api/ApiService.java. The
 * token endpoint is here; each area's endpoints are in a file of their own, registered below
 * (AuthEndpoints: sign-in and two-step; ProfileEndpoints: PIN and log-out; DropDownEndpoints;
 * AccountEndpoints: account details, password, security settings; PatientRecordEndpoints: a
 * patient's details and referrals, with VerificationEndpoints; RecordEndpoints: a patient's
 * appointments, clinical notes and documents; BillingEndpoints: billing sheets;
 * AppointmentEndpoints: the appointment book).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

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
        AuthEndpoints.register(server);
        ProfileEndpoints.register(server);
        DropDownEndpoints.register(server);
        PatientEndpoints.register(server);
        AccountEndpoints.register(server);
        CodeListEndpoints.register(server);
        SettingsEndpoints.register(server);
        PatientRecordEndpoints.register(server);
        RecordEndpoints.register(server);
        BillingEndpoints.register(server);
        AppointmentEndpoints.register(server);
    }

    /** The refusal for a device with no (finished) sign-in: redirect 6 sends the app to sign-in. */
    static Reply signedOut() {
        return Reply.refuse("401", "Session expired. Please sign in again.", "6");
    }

    /**
     * The page of the found entries the request asks for (pageIndex from 0, pageSize rows, 10 when
     * not given), each entry's row numbered from 1 under rowKey, with the number found under totalKey.
     */
    static <T> JsonArray page(Request r, List<T> found, Function<T, JsonObject> row, String rowKey, String totalKey) {
        int size = r.number("pageSize") > 0 ? r.number("pageSize") : 10;
        int from = Math.max(r.number("pageIndex"), 0) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(from + size, found.size()); i++) {
            JsonObject o = row.apply(found.get(i));
            o.addProperty(rowKey, i + 1);
            o.addProperty(totalKey, found.size());
            rows.add(o);
        }
        return rows;
    }

    /** page with the row number under ROW and the number found under TotalRows. */
    static <T> JsonArray page(Request r, List<T> found, Function<T, JsonObject> row) {
        return page(r, found, row, "ROW", "TotalRows");
    }

    /** A dropdown row as the app's CommonResponseDropdown reads it. */
    static JsonObject code(String code, String description) {
        JsonObject row = new JsonObject();
        row.addProperty("Code", code);
        row.addProperty("Description", description);
        return row;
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
        u.addProperty("hospitalName", hospital == null ? "" : StandInServer.encrypt(hospital.uniqueName));
        u.addProperty("apiKey", StandInServer.encrypt(data.patientRecords.verificationKeys.getOrDefault(user.hospital, "")));
        u.addProperty("isPINSet", user.isPinSet());
        boolean authenticator = user.authenticatorConfirmed && user.authenticatorKey != null;
        u.addProperty("isGoogleAuthconfig", authenticator);
        u.addProperty("isGoogleAuth", user.twoStep == Data.TwoStep.AUTHENTICATOR);
        // The app sends this back as it is when the authenticator code is checked at sign-in.
        u.addProperty("googleAuthenticationCode", authenticator ? StandInServer.encrypt(user.authenticatorKey) : "");
        u.addProperty("isSMS", user.twoStep == Data.TwoStep.SMS);
        u.addProperty("communicationOptionEnum", user.communicationOption);
        u.addProperty("supportPhNumber", user.supportPhone);
        u.addProperty("locationID", user.locationId);
        Accounts.TimeZone zone = Accounts.timeZone(data, user.timeZoneId);
        u.addProperty("timeZoneID", user.timeZoneId);
        u.addProperty("timeZone_Desc", zone == null ? "" : zone.descr);
        return u;
    }
}
