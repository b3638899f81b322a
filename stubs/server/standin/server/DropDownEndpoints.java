/*
 * The stand-in server's dropdown lists (see StandInServer, registered from Endpoints):
 * GetDropDowns answers by its body's dropdownEnum; each list is read from Data. So far: 16, the
 * country phone codes ({CountryID, CountryName, CountryCodes}); the appointment form's lists (7, 9,
 * 13, 30) in AppointmentEndpoints. Another list is one more case.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.StandInServer.Reply;

final class DropDownEndpoints {
    static final int COUNTRY_CODES = 16;

    private DropDownEndpoints() {
    }

    static void register(StandInServer server) {
        server.on("/api/DropDownList/GetDropDowns", r -> {
            int list = r.number("dropdownEnum");
            JsonArray rows = new JsonArray();
            switch (list) {
                case COUNTRY_CODES:
                    for (Data.Country c : r.data.countries) {
                        JsonObject row = new JsonObject();
                        row.addProperty("CountryID", c.id);
                        row.addProperty("CountryName", c.name);
                        row.addProperty("CountryCodes", c.code);
                        rows.add(row);
                    }
                    return Reply.ok(rows);
                case 7: case 9: case 13: case 30:
                    return AppointmentEndpoints.dropDown(r);
                default:
                    return Reply.refuse("400", "Unknown dropdown " + list + ".");
            }
        });
    }
}
