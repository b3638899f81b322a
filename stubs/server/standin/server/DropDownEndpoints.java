/*
 * The stand-in server's dropdown lists (see StandInServer, registered from Endpoints):
 * GetDropDowns answers by its body's dropdownEnum; each list is read from Data. So far: 16, the
 * country phone codes ({CountryID, CountryName, CountryCodes}); 17, the time zones (Accounts);
 * 18 and 2, the sexes and health funds (PatientEndpoints); the patient form's lists, with a
 * patient's previous referrals (7) and the doctors a referral goes to (9), in
 * PatientRecordEndpoints.dropDown; those of a patient's appointments, notes and documents (21, 25
 * to 29) in RecordEndpoints; 22, 23 and 24, the billing lists (BillingEndpoints); the appointment
 * form's referring doctors (30) in AppointmentEndpoints. Another list is one more case.
 * GetDropDownsforSettings answers by its body's dDno: 23, the MHR templates of document types;
 * the appointment form's lists (17-22) from AppointmentEndpoints; "0", the hospitals a billing
 * record is billed in (BillingEndpoints); the other lists from SettingsEndpoints.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.StandInServer.Reply;

final class DropDownEndpoints {
    static final int COUNTRY_CODES = 16;
    static final int MHR_TEMPLATES = 23;

    private DropDownEndpoints() {
    }

    static void register(StandInServer server) {
        server.on("/api/DropDownList/GetDropDowns", r -> {
            int list = r.number("dropdownEnum");
            JsonArray record = PatientRecordEndpoints.dropDown(r.data, list, r.text("patID"));
            if (record != null) {
                return Reply.ok(record);
            }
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
                case 30:
                    return AppointmentEndpoints.dropDown(r);
                case PatientEndpoints.SEXES:
                case PatientEndpoints.HEALTH_FUNDS:
                    return Reply.ok(PatientEndpoints.dropDown(r.data, list));
                case Accounts.TIME_ZONES:
                    return Reply.ok(Accounts.timeZoneRows(r.data));
                case SettingsData.FEE_LEVELS:
                case SettingsData.BILL_METHODS:
                    return Reply.ok(SettingsEndpoints.doctorList(list, r.data.settings));
                case 21: case 25: case 26: case 27: case 28: case 29:
                    return Reply.ok(RecordEndpoints.dropDown(r));
                case BillingEndpoints.SHEET_STATUSES:
                case BillingEndpoints.RECORD_DOCTORS:
                case BillingEndpoints.REFERRAL_FLAGS:
                    return Reply.ok(BillingEndpoints.dropDown(r));
                default:
                    return Reply.refuse("400", "Unknown dropdown " + list + ".");
            }
        });
        // The settings screens' lists, by the body's dDno (with locationID and isFlagLocation).
        server.on("/api/DropDownList/GetDropDownsforSettings", r -> {
            int list = r.number("dDno");
            switch (list) {
                case MHR_TEMPLATES:
                    return Reply.ok(CodeListEndpoints.mhrTemplates(r.data));
                case 17: case 18: case 19: case 20: case 21: case 22:
                    return AppointmentEndpoints.settingsDropDown(r);
                default:
                    // "0" (not "", which reads as 0 as well): the hospitals of a billing record.
                    if (BillingEndpoints.RECORD_HOSPITALS.equals(r.text("dDno"))) {
                        return Reply.ok(BillingEndpoints.hospitals(r.data));
                    }
                    // The doctors', hospitals', items' and referring doctors' lists.
                    return SettingsEndpoints.dropDowns(r);
            }
        });
    }
}
