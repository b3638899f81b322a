/*
 * The stand-in server's patient endpoints (see StandInServer, registered from Endpoints), on
 * Data's patients: the paged, searched and filtered list, the existing-patient check, adding a
 * patient and a patient's record; and the patient area's dropdowns (18 sexes, 2 health funds).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Reply;

final class PatientEndpoints {
    static final int HEALTH_FUNDS = 2;
    static final int SEXES = 18;
    /** The date the app sends when no date of birth was picked. */
    static final String NO_DATE = "1753-01-01T00:00:00";

    private PatientEndpoints() {
    }

    /** The patient area's seed: the health funds, an archived and a deceased patient. */
    static void seed(Data data) {
        data.patients.get(0).email = "john.citizen@mail.example";
        data.funds.add(new Data.Fund(1, "DHF", "Demo Health Fund"));
        data.funds.add(new Data.Fund(2, "CHC", "Coastal Health Cover"));
        data.funds.add(new Data.Fund(3, "MCS", "Mutual Care Society"));
        data.addPatient("Mr", "Peter", "Archer", "1950-07-21", "Male", "", "0400777888").archived = true;
        data.addPatient("Mrs", "Edith", "Brown", "1931-03-14", "Female", "", "").deathDate = "2023-11-02T00:00:00";
    }

    static void register(StandInServer server) {
        // One page of the patients that the search and the two filters select, by surname; both
        // filters at once (the appointment book's patient list) select every patient.
        server.on("/api/Patient/GetAllPatient", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            String keyword = r.text("searchKeyword").trim().toLowerCase(Locale.ROOT);
            boolean archived = r.flag("archieve");
            boolean deceased = r.flag("deceaseValue");
            List<Data.Patient> found = new ArrayList<>();
            for (Data.Patient p : r.data.patients) {
                boolean shown = archived && deceased || (archived ? p.archived : deceased ? isDeceased(p) && !p.archived : !p.archived && !isDeceased(p));
                if (shown && (keyword.isEmpty() || matches(p, keyword))) {
                    found.add(p);
                }
            }
            found.sort(Comparator.comparing((Data.Patient p) -> p.surname.toLowerCase(Locale.ROOT))
                    .thenComparing(p -> p.firstName.toLowerCase(Locale.ROOT)).thenComparingInt(p -> p.id));
            int size = r.number("pageSize") > 0 ? r.number("pageSize") : 10;
            int from = Math.max(r.number("pageIndex"), 0) * size;
            JsonArray rows = new JsonArray();
            for (int i = from; i < Math.min(from + size, found.size()); i++) {
                Data.Patient p = found.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("PatID", String.valueOf(p.id));
                row.addProperty("PatientName", p.surname + " " + p.firstName);
                row.addProperty("ddob", p.dob);
                row.addProperty("Totalpatient", found.size());
                row.addProperty("decease", isDeceased(p) ? 1 : 0);
                row.addProperty("Archive", p.archived ? 1 : 0);
                row.addProperty("PatientImage", p.image);
                row.addProperty("sex", p.sex);
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        // Whether a patient of the same names and date of birth is on file already.
        server.on("/api/Patient/CheckExistPatient", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            for (Data.Patient p : r.data.patients) {
                if (p.firstName.equalsIgnoreCase(r.text("cgivenname").trim()) && p.surname.equalsIgnoreCase(r.text("csurname").trim())
                        && p.dob.equals(r.text("ddob"))) {
                    return Reply.refuse("409", "A patient named " + p.firstName + " " + p.surname
                            + " with this date of birth already exists (ID " + p.id + "). Add a new patient anyway?");
                }
            }
            return Reply.ok(new JsonObject(), "No patient with these details is on file.", "0");
        });
        // A new patient from the add sheet; data.value is the new patient's id.
        server.on("/api/Patient/AddPatient", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            String given = r.text("cgivenname").trim();
            String surname = r.text("csurname").trim();
            String dob = r.text("ddob").isEmpty() ? NO_DATE : r.text("ddob");
            String medicare = r.text("cmedicareno").trim();
            int sex = r.number("nsex");
            int fund = r.number("cfundcode");
            if (given.isEmpty() || surname.isEmpty()) {
                return Reply.refuse("400", "Please enter the patient's first name and surname.");
            }
            if (!dob.matches("\\d{4}-\\d{2}-\\d{2}T00:00:00")) {
                return Reply.refuse("400", "The date of birth is not a date.");
            }
            if (!medicare.isEmpty() && !validMedicare(medicare)) {
                return Reply.refuse("400", "The Medicare number is not valid.");
            }
            if (sex < 0 || sex >= r.data.sexes.size()) {
                return Reply.refuse("400", "Unknown sex.");
            }
            if (fund != 0 && fund(r.data, fund) == null) {
                return Reply.refuse("400", "Unknown health fund.");
            }
            Data.Patient p = r.data.addPatient(r.text("ctitle").trim(), given, surname, dob, r.data.sexes.get(sex), medicare,
                    r.text("cmobileno").trim());
            p.dva = r.text("cdvaclaimno").trim();
            p.fundId = fund;
            p.membershipNo = r.text("cmembershipno").trim();
            p.refNo = r.text("refNo").trim();
            JsonObject value = new JsonObject();
            value.addProperty("value", p.id);
            return Reply.ok(value, "Patient added successfully.", "0");
        });
        // A patient's record by id (query patID), as the app's PatientData reads it.
        server.on("/api/Patient/GetPatientBasicDetailById", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Data.Patient p = patient(r.data, r.query("patID"));
            if (p == null) {
                return Reply.refuse("404", "Patient not found.");
            }
            return Reply.ok(patientJson(r.data, p));
        });
    }

    /** Dropdown rows of the patient area (18 sexes, 2 health funds), or null for another list. */
    static JsonArray dropDown(Data data, int list) {
        JsonArray rows = new JsonArray();
        if (list == SEXES) {
            for (int code = 0; code < data.sexes.size(); code++) {
                JsonObject row = new JsonObject();
                row.addProperty("Description", data.sexes.get(code));
                row.addProperty("Code", String.valueOf(code));
                row.addProperty("CodeDescription", code + " - " + data.sexes.get(code));
                rows.add(row);
            }
            return rows;
        }
        if (list == HEALTH_FUNDS) {
            for (Data.Fund f : data.funds) {
                JsonObject row = new JsonObject();
                row.addProperty("FundID", f.id);
                row.addProperty("cfundcode", f.code);
                row.addProperty("cfundname", f.name);
                row.addProperty("active", true);
                row.addProperty("Descr", f.code + " - " + f.name);
                rows.add(row);
            }
            return rows;
        }
        return null;
    }

    /** A patient by id ("12"), or null. */
    static Data.Patient patient(Data data, String id) {
        for (Data.Patient p : data.patients) {
            if (String.valueOf(p.id).equals(id.trim())) {
                return p;
            }
        }
        return null;
    }

    static Data.Fund fund(Data data, int id) {
        for (Data.Fund f : data.funds) {
            if (f.id == id) {
                return f;
            }
        }
        return null;
    }

    static boolean isDeceased(Data.Patient p) {
        return !p.deathDate.isEmpty();
    }

    /** A patient as the app's PatientData reads it: every field present, "" or 0 where none is kept. */
    static JsonObject patientJson(Data data, Data.Patient p) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"Address1", "AliasName", "AliasSurname", "Archive_desc", "Billmethod", "Billmethod_desc",
                "CardExpiry", "CardNo", "CardType_desc", "DVAAuthDate", "DVAAuthNo", "DocumentAlert", "Eligibility",
                "Eligibility_desc", "ExternalID", "FeeLevel_desc", "Filenumber", "InsuranceStatus", "InsuranceStatus_desc",
                "LastHealthFundCheck", "LastMedicareCheck", "Maiden", "MedicareExpiry", "MiddleName", "Notes", "PhonenoHome",
                "PhonenoWork", "PrefName", "PreferredDoctor_desc", "SendInvoice_lbladd", "SendInvoice_lbladd2",
                "SendInvoice_lblsuburb", "SendInvoice_onotheropt", "SendInvoicesTo_desc", "Suburb", "Survey", "Survey_desc", "UPI",
                "VeteranCardColour", "VeteranCardColour_desc", "callergy", "cpostcode", "cstate", "lopvdva",
                "lopvconsession", "patalert", "CfundCodec", "insidno", "capabid", "mADV", "mLocId", "mLocName", "Gender_desc",
                "Location_desc", "FamilyGP_Desc", "MailingAddress", "MailingSuburb", "MailingState", "MailingPostcode"}) {
            o.addProperty(key, "");
        }
        for (String key : new String[] {"CardType", "FeeLevel", "PreferredDoctor", "PreviousReferrals", "SendInvoicesTo", "Gender",
                "LocationID", "FamilyGPID"}) {
            o.addProperty(key, 0);
        }
        for (String key : new String[] {"clinicTotal", "HospitalTotal", "GrandTotal"}) {
            o.addProperty(key, 0.0);
        }
        for (String key : new String[] {"DOBEstimate", "mFundCheck", "OrgActv", "SystemParamWebService"}) {
            o.addProperty(key, false);
        }
        o.addProperty("PatID", String.valueOf(p.id));
        o.addProperty("emailaddress", p.email);
        o.addProperty("Title", p.title);
        o.addProperty("FirstName", p.firstName);
        o.addProperty("LastName", p.surname);
        o.addProperty("ddob", p.dob);
        int sex = Math.max(data.sexes.indexOf(p.sex), 0);
        o.addProperty("nsex", sex);
        o.addProperty("nsex_desc", data.sexes.get(sex));
        o.addProperty("Medicareno", p.medicare);
        o.addProperty("VeteransNo", p.dva);
        o.addProperty("FundName", p.fundId);
        Data.Fund fund = fund(data, p.fundId);
        o.addProperty("FundName_desc", fund == null ? "" : fund.name);
        o.addProperty("MembershipNo", p.membershipNo);
        o.addProperty("Ref", p.refNo);
        o.addProperty("mobileno", p.mobile);
        o.addProperty("Archive", p.archived);
        o.addProperty("decease", p.deathDate);
        o.addProperty("PatientImage", p.image);
        PatientRecordEndpoints.fill(data, p, o);
        return o;
    }

    private static boolean matches(Data.Patient p, String keyword) {
        String name = (p.firstName + " " + p.surname).toLowerCase(Locale.ROOT);
        String reversed = (p.surname + " " + p.firstName).toLowerCase(Locale.ROOT);
        return name.contains(keyword) || reversed.contains(keyword) || String.valueOf(p.id).equals(keyword)
                || p.medicare.equals(keyword.replace("-", "").replace(" ", ""));
    }

    /** A Medicare card number: ten digits, the ninth a weighted check of the first eight. */
    static boolean validMedicare(String number) {
        if (!number.matches("\\d{10}")) {
            return false;
        }
        int[] weights = {1, 3, 7, 9, 1, 3, 7, 9};
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return sum % 10 == number.charAt(8) - '0';
    }
}
