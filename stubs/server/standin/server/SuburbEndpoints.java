/*
 * The stand-in server's suburb search and new suburbs (see StandInServer, registered from
 * SettingsEndpoints), for every address field of the app: GetSuburb pages the suburbs that match the
 * typed text; ADDSuburb adds one after checking its state and postcode.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Reply;

final class SuburbEndpoints {
    private SuburbEndpoints() {
    }

    static void register(StandInServer server) {
        server.on("/api/DropDownList/GetSuburb", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            List<Suburbs.Suburb> found = r.data.suburbs.search(r.text("searchText"));
            return Reply.ok(Endpoints.page(r, found, s -> {
                JsonObject row = new JsonObject();
                row.addProperty("Suburb", s.name);
                row.addProperty("State", s.state);
                row.addProperty("Postcode", s.postcode);
                return row;
            }));
        });
        server.on("/api/Patient/ADDSuburb", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            String name = r.text("csuburb").trim().toUpperCase(Locale.ROOT);
            String state = r.text("cstate").trim().toUpperCase(Locale.ROOT);
            String postcode = r.text("cpostcode").trim();
            if (name.isEmpty() || !Suburbs.STATES.contains(state)) {
                return Reply.refuse("400", "Please enter a suburb and an Australian state.");
            }
            if (!postcode.matches("\\d{4}")) {
                return Reply.refuse("400", "A postcode has four digits.");
            }
            if (r.data.suburbs.contains(name, state, postcode)) {
                return Reply.refuse("409", "This suburb is already in the list.");
            }
            r.data.suburbs.all.add(new Suburbs.Suburb(name, state, postcode));
            return Reply.ok(new JsonObject(), "Suburb added successfully.", "0");
        });
    }
}
