/*
 * The stand-in server's endpoints of a patient's record beyond the details (see StandInServer,
 * registered from Endpoints), on Data's records (Records): the patient's appointments (filtered by
 * status, deleted ones shown or not), clinical notes (listed, saved as drafts, submitted as final,
 * after which they no longer change; the user's note permissions; the clinic of the patient's last
 * note), documents (listed, searched and filtered, uploaded as multipart with their files, edited,
 * deleted; their types are the settings' document types); and the dropdown lists of these screens
 * (21, 25 to 29).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.Map;

import standin.server.Records.Document;
import standin.server.Records.Note;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class RecordEndpoints {
    static final int DOCTORS = 21;
    static final int APPOINTMENT_STATUSES = 25;
    static final int DOCUMENT_TYPES = 26;
    static final int NOTE_LOCATIONS = 27;
    static final int NOTE_DOCTORS = 28;
    static final int ADMISSIONS = 29;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ROOT);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);

    private RecordEndpoints() {
    }

    static void register(StandInServer server) {
        // One page of a patient's appointments, latest first: one status or all (0), deleted ones
        // only when asked for.
        server.on("/api/Patient/AppointmentListByPatID", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            int patient = patientId(r);
            if (patient == 0) {
                return Reply.refuse("404", "Patient not found.");
            }
            int status = parse(r.text("appoinmentDateType"));
            List<Records.Appointment> found = new ArrayList<>();
            for (Records.Appointment a : r.data.records.appointments) {
                if (a.patientId == patient && (status == 0 || a.status == status) && (!a.deleted || r.flag("isShowDeleted"))) {
                    found.add(a);
                }
            }
            found.sort(Comparator.comparing((Records.Appointment a) -> a.at).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (Records.Appointment a : found) {
                JsonObject row = new JsonObject();
                row.addProperty("strAdmissionDate", a.at.format(DAY));
                row.addProperty("AdmissionDate", a.at.toLocalDate().atStartOfDay().format(ISO));
                row.addProperty("AdmissionTime", a.at.format(TIME));
                row.addProperty("Status", a.status);
                row.addProperty("Status_Desc", Records.STATUSES.get(a.status));
                row.addProperty("Typename", a.typeName);
                row.addProperty("AppointmentTypeId", a.typeId);
                row.addProperty("Length", a.minutes);
                Records.Doctor doctor = r.data.records.doctor(a.doctorId);
                row.addProperty("DoctorName", doctor == null ? "" : doctor.name);
                row.addProperty("DocId", a.doctorId);
                row.addProperty("ID", a.id);
                row.addProperty("Deleted", a.deleted);
                rows.add(row);
            }
            return Reply.ok(Endpoints.page(r, rows, Function.identity(), "ROW", "TotalRows"));
        });
        // One page of a patient's clinical notes, latest visit first.
        server.on("/api/Patient/ClinicalNotesByPatID", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            int patient = patientId(r);
            if (patient == 0) {
                return Reply.refuse("404", "Patient not found.");
            }
            List<Note> found = new ArrayList<>();
            for (Note n : r.data.records.notes) {
                if (n.patientId == patient) {
                    found.add(n);
                }
            }
            found.sort(Comparator.comparing((Note n) -> n.visit).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (Note n : found) {
                rows.add(noteJson(n));
            }
            return Reply.ok(Endpoints.page(r, rows, Function.identity(), "row", "totalRows"));
        });
        // Whether the user picks the doctor of a new note (disableDoc: the user is the doctor).
        server.on("/api/UserAuthentication/GetUserPermission", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Endpoints.signedOut();
            }
            boolean isDoctor = false;
            for (Records.Doctor d : r.data.records.doctors()) {
                isDoctor |= d.email.equalsIgnoreCase(user.email);
            }
            JsonObject data = new JsonObject();
            data.addProperty("disableDoc", isDoctor);
            return Reply.ok(data);
        });
        // The clinic a new note starts at: that of the user's last note of the patient, else the
        // user's own location.
        server.on("/api/Patient/PN_GetSavedNotesDataByID", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Endpoints.signedOut();
            }
            int patient = patientId(r);
            if (patient == 0) {
                return Reply.refuse("404", "Patient not found.");
            }
            String location = user.locationId;
            LocalDateTime last = null;
            for (Note n : r.data.records.notes) {
                Records.Location l = r.data.records.locationNamed(n.location);
                if (n.patientId == patient && n.authorId == user.id && l != null && (last == null || n.saved.isAfter(last))) {
                    last = n.saved;
                    location = l.code;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("locationId", location);
            return Reply.ok(data);
        });
        // A new clinical note (id 0) or a change to a draft: saved as a draft (notesStatus 1) or
        // submitted as final (0); a final note changes no more.
        server.on("/api/Patient/AddUpdateClinicalNotes", r -> {
            Data.User user = r.user();
            if (user == null) {
                return Endpoints.signedOut();
            }
            int patient = patientId(r);
            if (patient == 0) {
                return Reply.refuse("404", "Patient not found.");
            }
            int status = r.number("notesStatus");
            if (status != Records.DRAFT && status != Records.FINAL) {
                return Reply.refuse("400", "Unknown note status.");
            }
            if (r.text("reason").trim().isEmpty()) {
                return Reply.refuse("400", "Please give the reason for the visit.");
            }
            if (status == Records.FINAL && r.text("txtEditor").trim().isEmpty()) {
                return Reply.refuse("400", "An empty note can't be submitted.");
            }
            LocalDateTime visit;
            try {
                visit = LocalDateTime.parse(r.text("visitedDate"), ISO);
            } catch (DateTimeParseException e) {
                return Reply.refuse("400", "The visit date is not a date.");
            }
            Records.Doctor doctor = r.data.records.doctor(r.number("docID"));
            if (r.number("docID") != 0 && doctor == null) {
                return Reply.refuse("400", "Unknown doctor.");
            }
            Note note;
            if (r.number("id") == 0) {
                note = new Note();
                note.id = r.data.records.notes.isEmpty() ? 1 : r.data.records.notes.get(r.data.records.notes.size() - 1).id + 1;
                note.patientId = patient;
                note.authorId = user.id;
                note.author = user.userName();
                r.data.records.notes.add(note);
            } else {
                note = r.data.records.note(r.number("id"));
                if (note == null || note.patientId != patient) {
                    return Reply.refuse("404", "Clinical note not found.");
                }
                if (note.status == Records.FINAL) {
                    return Reply.refuse("409", "This clinical note has been submitted and can no longer be changed.");
                }
            }
            note.doctorId = doctor == null ? 0 : doctor.id;
            note.doctorName = doctor == null ? "" : doctor.name;
            note.doctorLocationId = r.number("docLocID");
            note.location = r.text("locName").trim();
            note.reason = r.text("reason").trim();
            note.visit = visit;
            note.text = r.text("txtEditor").trim();
            note.status = status;
            note.saved = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(r.data.now()), ZoneId.systemDefault());
            JsonObject data = new JsonObject();
            data.addProperty("noteID", note.id);
            data.addProperty("lastSave", note.saved.format(DAY) + " " + note.saved.format(TIME));
            return Reply.ok(data, status == Records.FINAL ? "Clinical note submitted." : "Clinical note saved as a draft.", "0");
        });
        // One page of a patient's documents, newest first: active or inactive (status), of one
        // type or all, whose name or type holds the search text.
        server.on("/api/Patient/DocumentListByPatID", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            int patient = patientId(r);
            if (patient == 0) {
                return Reply.refuse("404", "Patient not found.");
            }
            String keyword = r.text("searchKeyword").trim().toLowerCase(Locale.ROOT);
            String type = r.text("documentType").trim();
            List<Document> found = new ArrayList<>();
            for (Document d : r.data.records.documents) {
                String typeName = typeName(r.data, d.typeId);
                if (d.patientId == patient && d.inactive == r.flag("status") && (type.isEmpty() || type.equals(String.valueOf(d.typeId)))
                        && (d.name.toLowerCase(Locale.ROOT).contains(keyword) || typeName.toLowerCase(Locale.ROOT).contains(keyword))) {
                    found.add(d);
                }
            }
            found.sort(Comparator.comparing((Document d) -> d.created).thenComparingInt(d -> d.id).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (Document d : found) {
                rows.add(documentJson(r.data, d));
            }
            return Reply.ok(Endpoints.page(r, rows, Function.identity(), "row", "totalRows"));
        });
        // A new document with its file (ID 0) or a change to a document's name, type, doctor or
        // admission (its file stays); multipart.
        server.on("/api/Patient/AddUpdateImportDocument", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            int patient = patientId(r, "PatID");
            if (patient == 0) {
                return Reply.refuse("404", "Patient not found.");
            }
            Records records = r.data.records;
            String name = r.text("FileName").trim();
            int type = parse(r.text("TypeID"));
            int doctor = parse(r.text("DocID"));
            int admission = parse(r.text("AdmissionID"));
            if (name.isEmpty()) {
                return Reply.refuse("400", "Please give the document a name.");
            }
            CodeLists.Entry documentType = CodeLists.byCode(r.data.codeLists.documentTypes, String.valueOf(type));
            if (documentType == null || !documentType.active) {
                return Reply.refuse("400", "Please choose the document's type.");
            }
            if (doctor != 0 && records.doctor(doctor) == null) {
                return Reply.refuse("400", "Unknown doctor.");
            }
            Records.Admission a = records.admission(admission);
            if (admission != 0 && (a == null || a.patientId != patient)) {
                return Reply.refuse("400", "Unknown admission.");
            }
            Document d;
            int id = parse(r.text("ID"));
            if (id == 0) {
                Multipart.Part file = null;
                for (Multipart.Part p : r.files) {
                    file = "File".equals(p.name) ? p : file;
                }
                if (file == null || file.bytes.length == 0) {
                    return Reply.refuse("400", "Please attach the document's file.");
                }
                d = new Document();
                d.id = records.documents.isEmpty() ? 1 : records.documents.get(records.documents.size() - 1).id + 1;
                d.patientId = patient;
                d.created = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(r.data.now()), ZoneId.systemDefault());
                d.fileName = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                d.contentType = file.contentType;
                d.bytes = file.bytes;
                records.documents.add(d);
            } else {
                d = records.document(id);
                if (d == null || d.patientId != patient || d.inactive) {
                    return Reply.refuse("404", "Document not found.");
                }
            }
            d.name = name;
            d.typeId = type;
            d.doctorId = doctor;
            d.admissionId = admission;
            JsonObject data = new JsonObject();
            data.addProperty("value", d.id);
            return Reply.ok(data, id == 0 ? "Document uploaded successfully." : "Document updated successfully.", "0");
        });
        // A document made inactive; it stays on file.
        server.on("/api/Patient/DeleteImportedDocument", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Document d = r.data.records.document(r.number("id"));
            if (d == null || d.inactive) {
                return Reply.refuse("404", "Document not found.");
            }
            d.inactive = true;
            return Reply.ok(new JsonObject(), "Document deleted successfully.", "0");
        });
    }

    /** The practice's doctors as a dropdown's rows, with their service type (Doctype). */
    static JsonArray doctorRows(Records records) {
        JsonArray rows = new JsonArray();
        for (Records.Doctor d : records.doctors()) {
            JsonObject row = new JsonObject();
            row.addProperty("Code", d.id);
            row.addProperty("Description", d.name);
            row.addProperty("BillMethod", "");
            row.addProperty("BillMethod_Desc", "");
            row.addProperty("Doctype", d.type);
            rows.add(row);
        }
        return rows;
    }

    /** The rows of this area's dropdowns (21, 25 to 29), or null for another list. */
    static JsonArray dropDown(Request r) {
        Records records = r.data.records;
        JsonArray rows = new JsonArray();
        switch (r.number("dropdownEnum")) {
            case DOCTORS:
                return doctorRows(records);
            case APPOINTMENT_STATUSES:
                for (Map.Entry<Integer, String> s : Records.STATUSES.entrySet()) {
                    rows.add(Endpoints.code(String.valueOf(s.getKey()), s.getValue()));
                }
                return rows;
            case DOCUMENT_TYPES:
                for (CodeLists.Entry t : r.data.codeLists.documentTypes) {
                    if (t.active) {
                        JsonObject row = new JsonObject();
                        row.addProperty("ctype", "DOC");
                        row.addProperty("ccode2", t.code);
                        row.addProperty("cdesc", t.name);
                        row.addProperty("Active", true);
                        rows.add(row);
                    }
                }
                return rows;
            case NOTE_LOCATIONS:
                for (Records.Location l : records.locations()) {
                    rows.add(Endpoints.code(l.code, l.name));
                }
                return rows;
            case NOTE_DOCTORS:
                for (Records.Doctor d : records.doctors()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ROW", rows.size() + 1);
                    row.addProperty("TotalRows", records.doctors().size());
                    row.addProperty("Name", d.name);
                    row.addProperty("DocID", d.id);
                    row.addProperty("isflagLocation", 1);
                    row.addProperty("LocationName", d.location == null ? "" : d.location.name);
                    row.addProperty("cproviderno", d.providerNo);
                    row.addProperty("Active", d.active);
                    row.addProperty("LocID", d.location == null ? 0 : d.location.id);
                    rows.add(row);
                }
                return rows;
            case ADMISSIONS:
                for (Records.Admission a : records.admissions) {
                    if (String.valueOf(a.patientId).equals(r.text("patID"))) {
                        rows.add(Endpoints.code(String.valueOf(a.id), a.description));
                    }
                }
                return rows;
            default:
                return null;
        }
    }

    static JsonObject noteJson(Note n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("docid", n.doctorId);
        o.addProperty("docLocID", n.doctorLocationId);
        o.addProperty("docname", n.doctorName);
        o.addProperty("locid", "");
        o.addProperty("location", n.location);
        o.addProperty("reason", n.reason);
        o.addProperty("visitdatetime", n.visit.format(ISO));
        o.addProperty("createdon", n.saved.format(DAY) + " " + n.saved.format(TIME));
        o.addProperty("status", n.status);
        o.addProperty("status_Desc", Records.NOTE_STATUSES.get(n.status));
        o.addProperty("isdeleted", false);
        o.addProperty("vDate", n.visit.format(DAY));
        o.addProperty("vTime", n.visit.format(TIME));
        o.addProperty("by", n.author);
        o.addProperty("txtEditor", n.text);
        o.addProperty("enableDoc", n.doctorId != 0);
        return o;
    }

    static JsonObject documentJson(Data data, Document d) {
        Records records = data.records;
        JsonObject o = new JsonObject();
        String typeName = typeName(data, d.typeId);
        Records.Doctor doctor = records.doctor(d.doctorId);
        Records.Admission admission = records.admission(d.admissionId);
        o.addProperty("letID", d.id);
        o.addProperty("name", d.name);
        o.addProperty("createdDate", d.created.format(DAY));
        o.addProperty("typeName", typeName);
        o.addProperty("status", d.inactive);
        o.addProperty("mhRid", d.mhrId);
        o.addProperty("filePath", d.filePath());
        o.addProperty("type_id", d.typeId);
        o.addProperty("type_desc", typeName);
        o.addProperty("doctor_id", d.doctorId);
        o.addProperty("doctor_desc", doctor == null ? "" : doctor.name);
        o.addProperty("admission_id", d.admissionId);
        o.addProperty("admission_desc", admission == null ? "" : admission.description);
        return o;
    }

    /** The name of a document type of the settings, "" for none. */
    private static String typeName(Data data, int code) {
        CodeLists.Entry type = CodeLists.byCode(data.codeLists.documentTypes, String.valueOf(code));
        return type == null ? "" : type.name;
    }

    /** The request's patient (patID) when on file, else 0. */
    private static int patientId(Request r) {
        return patientId(r, "patID");
    }

    private static int patientId(Request r, String key) {
        for (Data.Patient p : r.data.patients) {
            if (String.valueOf(p.id).equals(r.text(key).trim())) {
                return p.id;
            }
        }
        return 0;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
