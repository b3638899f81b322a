/*
 * The stand-in server's billing sheet endpoints (see StandInServer, registered from Endpoints):
 * the sheets (list by dates, status and search, page by page; add; send; archive), the patient
 * records on a sheet (list, summary, remove, add or update with attached files), the item numbers
 * a record bills, and the billing dropdowns (sheet statuses 22, the doctors with their types 23,
 * referral flags 24, a patient's referrals 7; a record's hospitals, dDno "0"). Data is
 * data.billing (BillingData), the doctors the records' (data.records), the hospitals and item
 * numbers the settings' (data.settings).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import standin.server.BillingData.BilledItem;
import standin.server.BillingData.Record;
import standin.server.BillingData.Sheet;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class BillingEndpoints {
    static final int SHEET_STATUSES = 22;
    /** The doctors again, with their types (a specialist's bill takes a referral). */
    static final int RECORD_DOCTORS = 23;
    static final int REFERRAL_FLAGS = 24;
    /** The settings list (dDno) of a record's hospitals; a sheet's are the settings' own (13). */
    static final String RECORD_HOSPITALS = "0";
    /** Files a record may carry, and their size (the app's own limits). */
    static final int MAX_FILES = 5;
    static final long MAX_FILE_BYTES = 5L * 1024 * 1024;
    /** The date the app sends for a bound that is not set. */
    private static final String NO_DATE = "1753-01-01";

    private BillingEndpoints() {
    }

    static void register(StandInServer server) {
        server.on("/api/BillingSheet/GetBillingSheetlist", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            String from = day(r.text("fromDate"));
            String to = day(r.text("todate"));
            int status = r.number("status");
            String search = r.text("search").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (Sheet s : r.data.billing.sheets) {
                String date = day(s.date);
                if ((from != null && date.compareTo(from) < 0) || (to != null && date.compareTo(to) > 0)
                        || (status != 0 && s.status != status)
                        || !(s.name + " " + doctorName(r.data, s.doctor) + " " + hospitalName(r.data, s.hospital))
                        .toLowerCase(Locale.ROOT).contains(search)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("Id", s.id);
                row.addProperty("SheetName", s.name);
                row.addProperty("Doctor", doctorName(r.data, s.doctor));
                row.addProperty("Hospital", hospitalName(r.data, s.hospital));
                row.addProperty("CreatedDate", s.date);
                row.addProperty("Status", s.status);
                row.addProperty("Status_Desc", BillingData.STATUS_NAMES.get(s.status));
                row.addProperty("PatientCount", s.records.size());
                rows.add(row);
            }
            return Reply.ok(Endpoints.page(r, rows, Function.identity()));
        });
        server.on("/api/BillingSheet/AddBillingSheet", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            String name = r.text("sheetName").trim();
            int doctor = parse(r.text("doctorID"));
            boolean inHospital = r.flag("isHospital");
            String hospital = r.text("hospitalID");
            if (name.isEmpty() || r.data.records.doctor(doctor) == null || day(r.text("billingDate")) == null) {
                return Reply.refuse("400", "Please enter the sheet name, doctor and date.");
            }
            if (inHospital && hospital(r.data, hospital) == null) {
                return Reply.refuse("400", "Please select the hospital.");
            }
            r.data.billing.addSheet(name, doctor, r.text("billingDate"), inHospital, inHospital ? hospital : "");
            return Reply.ok(new JsonObject(), "Billing sheet added successfully.", "0");
        });
        server.on("/api/BillingSheet/SubmittingBillingSheet", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Sheet sheet = r.data.billing.sheet(r.text("bsid"));
            if (sheet == null) {
                return Reply.refuse("404", "Billing sheet not found.");
            }
            if (sheet.status != BillingData.OPEN) {
                return Reply.refuse("400", "Only an open billing sheet can be sent.");
            }
            if (sheet.records.isEmpty()) {
                return Reply.refuse("400", "A billing sheet with no patients can't be sent.");
            }
            sheet.status = BillingData.SENT;
            sheet.submittedDate = r.text("submittedDate");
            return Reply.ok(new JsonObject(), sheet.name + " has been sent.", "0");
        });
        // Archiving: the sheet id comes in the query string.
        server.on("/api/BillingSheet/DeleteBillingSheet", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Sheet sheet = r.data.billing.sheet(r.query("BillingSheet"));
            if (sheet == null) {
                return Reply.refuse("404", "Billing sheet not found.");
            }
            if (sheet.status != BillingData.OPEN) {
                return Reply.refuse("400", "Only an open billing sheet can be archived.");
            }
            sheet.status = BillingData.ARCHIVED;
            return Reply.ok(new JsonObject(), sheet.name + " has been moved to the archive.", "0");
        });
        server.on("/api/BillingSheet/GetBillingPatientlist", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Sheet sheet = r.data.billing.sheet(r.text("billingID"));
            if (sheet == null) {
                return Reply.refuse("404", "Billing sheet not found.");
            }
            String search = r.text("searchEngine").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (Record record : sheet.records) {
                Data.Patient p = patient(r.data, record.patient);
                String name = p == null ? "" : p.firstName + " " + p.surname;
                if (!name.toLowerCase(Locale.ROOT).contains(search)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("Name", name);
                row.addProperty("PatID", String.valueOf(record.patient));
                row.addProperty("Doctor", doctorName(r.data, record.doctor));
                row.addProperty("Hospital", hospitalName(r.data, record.hospital));
                row.addProperty("CreatedDate", record.created);
                row.addProperty("BSRecordID", record.id);
                rows.add(row);
            }
            return Reply.ok(Endpoints.page(r, rows, Function.identity()));
        });
        // A record of a sheet (bsRecordID), or what a new record of a patient starts from (the
        // sheet's doctor and hospital).
        server.on("/api/BillingSheet/GetSubmittedSummary", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Sheet sheet = r.data.billing.sheet(r.text("bsid"));
            if (sheet == null) {
                return Reply.refuse("404", "Billing sheet not found.");
            }
            Record record = record(sheet, r.text("bsRecordID"));
            if (record == null && !r.text("bsRecordID").isEmpty()) {
                return Reply.refuse("404", "Billing record not found.");
            }
            if (record == null) {
                record = new Record();
                record.id = "";
                record.patient = parse(r.text("patID"));
                record.doctor = sheet.doctor;
                record.inHospital = sheet.inHospital;
                record.hospital = sheet.hospital;
            }
            Data.Patient p = patient(r.data, record.patient);
            if (p == null) {
                return Reply.refuse("404", "Patient not found.");
            }
            return Reply.ok(summary(r.data, sheet, record, p));
        });
        server.on("/api/BillingSheet/DeleteBillingPatientRecord", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Sheet sheet = r.data.billing.sheet(r.text("bsid"));
            Record record = sheet == null ? null : record(sheet, r.text("brID"));
            if (record == null || !String.valueOf(record.patient).equals(r.text("bPatientID"))) {
                return Reply.refuse("404", "Billing record not found.");
            }
            if (sheet.status != BillingData.OPEN) {
                return Reply.refuse("400", "Records can only be removed from an open billing sheet.");
            }
            sheet.records.remove(record);
            return Reply.ok(new JsonObject(), "Patient removed from the billing sheet.", "0");
        });
        // A new record (ID empty) or an update of one, with its files (fileDetails parts).
        server.on("/api/BillingSheet/AddBillingPatientRecord", BillingEndpoints::saveRecord);
        // The item numbers a record can bill, searched by code or description, page by page.
        server.on("/api/DropDownList/GetBillingItems", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            String search = r.text("searchKeyword").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (SettingsData.Item item : r.data.settings.items) {
                if (!item.active || !(item.number + " " + item.description).toLowerCase(Locale.ROOT).contains(search)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("Code", item.number);
                row.addProperty("Description", item.description);
                row.addProperty("Rule", item.rule);
                rows.add(row);
            }
            return Reply.ok(Endpoints.page(r, rows, Function.identity()));
        });
    }

    /** The billing lists of GetDropDowns (doctors, sheet statuses and referral flags). */
    static JsonArray dropDown(Request r) {
        JsonArray rows = new JsonArray();
        switch (r.number("dropdownEnum")) {
            case RECORD_DOCTORS:
                return RecordEndpoints.doctorRows(r.data.records);
            case SHEET_STATUSES:
                rows.add(Endpoints.code("0", "All statuses"));
                for (int status : new int[] {BillingData.OPEN, BillingData.SENT, BillingData.ARCHIVED}) {
                    rows.add(Endpoints.code(String.valueOf(status), BillingData.STATUS_NAMES.get(status)));
                }
                return rows;
            case REFERRAL_FLAGS:
                for (String[] flag : BillingData.REFERRAL_FLAGS) {
                    rows.add(Endpoints.code(flag[0], flag[1]));
                }
                return rows;
            default:
                throw new IllegalArgumentException("Not a billing list: " + r.number("dropdownEnum"));
        }
    }

    /** A record's hospitals for GetDropDownsforSettings: the settings' active hospitals. */
    static JsonArray hospitals(Data data) {
        JsonArray rows = new JsonArray();
        for (SettingsData.Hospital h : data.settings.hospitals) {
            if (h.active) {
                JsonObject row = new JsonObject();
                row.addProperty("insno", String.valueOf(h.number));
                row.addProperty("insidno", h.provider);
                row.addProperty("insname", h.name);
                rows.add(row);
            }
        }
        return rows;
    }

    private static Reply saveRecord(Request r) {
        if (r.user() == null) {
            return Endpoints.signedOut();
        }
        Sheet sheet = r.data.billing.sheet(r.text("BillingID"));
        if (sheet == null) {
            return Reply.refuse("404", "Billing sheet not found.");
        }
        if (sheet.status != BillingData.OPEN) {
            return Reply.refuse("400", "Only an open billing sheet can be changed.");
        }
        Record record = r.text("ID").isEmpty() ? null : record(sheet, r.text("ID"));
        if (record == null && !r.text("ID").isEmpty()) {
            return Reply.refuse("404", "Billing record not found.");
        }
        int patient = parse(r.text("Patid"));
        if (patient(r.data, patient) == null || (record != null && record.patient != patient)) {
            return Reply.refuse("404", "Patient not found.");
        }
        int doctor = parse(r.text("DocID"));
        if (r.data.records.doctor(doctor) == null) {
            return Reply.refuse("400", "Please select the doctor.");
        }
        boolean inHospital = Boolean.parseBoolean(r.text("Inpatient"));
        if (inHospital && hospital(r.data, r.text("HosId")) == null) {
            return Reply.refuse("400", "Please select the hospital.");
        }
        List<BilledItem> items = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.text("items").isEmpty() ? "[]" : r.text("items")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            BilledItem item = new BilledItem();
            item.item = string(o, "Item");
            item.dos = string(o, "DOS");
            item.notes = string(o, "Notes");
            item.numPats = string(o, "NumPats");
            if (!item.item.isEmpty()) {
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            return Reply.refuse("400", "Please add at least one item number.");
        }
        List<String> deleted = new ArrayList<>();
        for (String id : r.text("DeletedFiles").split(",")) {
            if (!id.trim().isEmpty()) {
                deleted.add(id.trim());
            }
        }
        int kept = 0;
        if (record != null) {
            for (BillingData.StoredFile f : record.files) {
                kept += deleted.contains(path(sheet, record, f)) ? 0 : 1;
            }
        }
        if (kept + r.files.size() > MAX_FILES) {
            return Reply.refuse("400", "A record can have up to " + MAX_FILES + " files.");
        }
        for (Multipart.Part part : r.files) {
            if (part.bytes.length > MAX_FILE_BYTES) {
                return Reply.refuse("400", part.fileName + " is larger than 5 MB.");
            }
        }
        if (record == null) {
            record = r.data.billing.addRecord(sheet, patient, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(r.data.now())));
        }
        record.doctor = doctor;
        record.inHospital = inHospital;
        record.hospital = inHospital ? r.text("HosId") : "";
        record.surgicalAssist = Boolean.parseBoolean(r.text("SurgicalAssist"));
        record.knownGap = Boolean.parseBoolean(r.text("knownGap"));
        record.gapAmount = record.knownGap ? Double.parseDouble(r.text("knownAmt").isEmpty() ? "0" : r.text("knownAmt")) : 0;
        record.notes = r.text("Instructions");
        record.refFlag = r.text("Refflag");
        record.patRefId = r.text("patrefid");
        record.items.clear();
        record.items.addAll(items);
        Record saved = record;
        record.files.removeIf(f -> deleted.contains(path(sheet, saved, f)));
        for (Multipart.Part part : r.files) {
            BillingData.StoredFile file = new BillingData.StoredFile();
            file.id = r.data.billing.nextId("F");
            file.name = part.fileName;
            file.contentType = part.contentType;
            file.bytes = part.bytes;
            record.files.add(file);
        }
        return Reply.ok(new JsonObject(), "Billing record saved successfully.", "0");
    }

    /** A record as the app's SubmittedSummaryDataDetail reads it, the patient's details with it. */
    private static JsonObject summary(Data data, Sheet sheet, Record record, Data.Patient p) {
        JsonObject o = new JsonObject();
        o.addProperty("PatID", String.valueOf(p.id));
        o.addProperty("Gender", p.sex.isEmpty() ? "" : p.sex.substring(0, 1));
        o.addProperty("Gender_Desc", p.sex);
        o.addProperty("PatientName", p.title + " " + p.firstName + " " + p.surname);
        o.addProperty("FirstName", p.firstName);
        o.addProperty("LastName", p.surname);
        o.addProperty("ddob", p.dob);
        o.addProperty("Medicareno", p.medicare);
        o.addProperty("Ref", p.refNo);
        o.addProperty("MedicareExpiry", "");
        o.addProperty("VeteransNo", p.dva);
        o.addProperty("VeteranCardColour", "");
        o.addProperty("FundName", "");
        o.addProperty("MembershipNo", p.membershipNo);
        o.addProperty("UPI", "");
        o.addProperty("eligibility", "");
        o.addProperty("DoctorID", record.doctor);
        o.addProperty("DoctorName", doctorName(data, record.doctor));
        o.addProperty("InHospital", record.inHospital);
        o.addProperty("SurgicalAssist", record.surgicalAssist);
        o.addProperty("HospitalID", record.hospital);
        o.addProperty("HospitalName", hospitalName(data, record.hospital));
        o.addProperty("KnownGap", record.knownGap);
        o.addProperty("GapAmount", record.gapAmount);
        o.addProperty("Refno", 0);
        o.addProperty("Refno_Desc", "");
        o.addProperty("RefDate", "");
        o.addProperty("RefPeriod", 0);
        o.addProperty("Reffirstc", "");
        o.addProperty("RefTo", 0);
        o.addProperty("RefTo_Desc", "");
        o.addProperty("RefSite", false);
        o.addProperty("Notes", record.notes);
        o.addProperty("BillingId", sheet.id);
        JsonArray items = new JsonArray();
        int n = 0;
        for (BilledItem item : record.items) {
            JsonObject i = new JsonObject();
            i.addProperty("noteId", n++);
            i.addProperty("dos", item.dos);
            i.addProperty("item", item.item);
            i.addProperty("notes", item.notes);
            i.addProperty("numPats", item.numPats);
            items.add(i);
        }
        o.add("Items", items);
        JsonArray files = new JsonArray();
        for (BillingData.StoredFile f : record.files) {
            files.add(path(sheet, record, f));
        }
        o.addProperty("FileAttached", record.files.isEmpty() ? "" : sheet.id + "/" + record.id);
        o.add("ListFileAttached", files);
        o.addProperty("RefFlag", record.refFlag);
        o.addProperty("RefFlag_Desc", "");
        o.addProperty("BillMethod", "");
        o.addProperty("BillMethod_Desc", "");
        // The date of service new item rows start from: the sheet's date.
        o.addProperty("DOS", sheet.date);
        o.addProperty("patrefid", record.patRefId);
        return o;
    }

    /** Where a record's file is kept (the app lists it so, and names it so to delete it). */
    static String path(Sheet sheet, Record record, BillingData.StoredFile file) {
        return sheet.id + "/" + record.id + "/" + file.id + "_" + file.name;
    }

    private static String doctorName(Data data, int id) {
        Records.Doctor d = data.records.doctor(id);
        return d == null ? "" : d.name;
    }

    /** A hospital by the number the app holds as text, or null. */
    private static SettingsData.Hospital hospital(Data data, String number) {
        return number.isEmpty() ? null : data.settings.hospital(parse(number));
    }

    private static String hospitalName(Data data, String number) {
        SettingsData.Hospital h = hospital(data, number);
        return h == null ? "" : h.name;
    }

    private static Record record(Sheet sheet, String id) {
        for (Record record : sheet.records) {
            if (record.id.equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static Data.Patient patient(Data data, int id) {
        for (Data.Patient p : data.patients) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** The yyyy-MM-dd day of a date the app sends, or null for none (or its "not set" date). */
    private static String day(String date) {
        return date == null || date.length() < 10 || date.startsWith(NO_DATE) ? null : date.substring(0, 10);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
