/*
 * The stand-in server's dropdown lists (see StandInServer, registered from Endpoints):
 * GetDropDowns answers by its body's dropdownEnum; each list is read from Data. So far: 16, the
 * country phone codes ({CountryID, CountryName, CountryCodes}); 17, the time zones (Accounts);
 * 18 and 2, the sexes and health funds (PatientEndpoints). Another list is one more case.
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
                case PatientEndpoints.SEXES:
                case PatientEndpoints.HEALTH_FUNDS:
                    return Reply.ok(PatientEndpoints.dropDown(r.data, list));
                case Accounts.TIME_ZONES:
                    return Reply.ok(Accounts.timeZoneRows(r.data));
                case BillingEndpoints.DOCTORS:
                case BillingEndpoints.SHEET_STATUSES:
                case BillingEndpoints.RECORD_DOCTORS:
                case BillingEndpoints.REFERRAL_FLAGS:
                case BillingEndpoints.PREVIOUS_REFERRALS:
                    return Reply.ok(BillingEndpoints.dropDown(r));
                default:
                    return Reply.refuse("400", "Unknown dropdown " + list + ".");
            }
        });
        // The settings lists, by the body's dDno.
        server.on("/api/DropDownList/GetDropDownsforSettings", r -> {
            JsonArray rows = BillingEndpoints.settingsDropDown(r);
            return rows != null ? Reply.ok(rows) : Reply.refuse("400", "Unknown dropdown " + r.text("dDno") + ".");
        });
    }
}
