/*
 * The stand-in server's data for a patient's record beyond the details (see Data, which holds one
 * of these): the patients' appointments, clinical notes and documents (with the files uploaded),
 * and the lists they are picked from: appointment statuses and admissions (the doctors and their
 * locations are the settings' ones, SettingsData; document types too, CodeLists). Seeded by
 * seed(); RecordEndpoints answers for it.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Records {
    /** A doctor of the settings (SettingsData.doctors), as these screens read one. */
    public static final class Doctor {
        public int id;
        public String name;
        public String email;
        public String providerNo;
        /** G, a general practitioner (speciality GP or none), or S, a specialist. */
        public String type;
        public boolean active;
        /** The location the doctor works at. */
        public Location location;
    }

    /** A location of the settings (SettingsData.LOCATIONS): its code is its number. */
    public static final class Location {
        public int id;
        public String code;
        public String name;
    }

    public static final class Appointment {
        public int id;
        public int patientId;
        public LocalDateTime at;
        public int typeId;
        public String typeName;
        public int minutes;
        public int doctorId;
        /** One of STATUSES' codes. */
        public int status;
        public boolean deleted;
    }

    /** A clinical note: a draft (DRAFT) may still change, a final one (FINAL) may not. */
    public static final class Note {
        public int id;
        public int patientId;
        public int authorId;
        public String author;
        public int doctorId;
        public String doctorName = "";
        public int doctorLocationId;
        public String location = "";
        public String reason;
        public LocalDateTime visit;
        public LocalDateTime saved;
        public int status;
        public String text = "";
    }

    public static final class Admission {
        public int id;
        public int patientId;
        public String description;
    }

    public static final class Document {
        public int id;
        public int patientId;
        public String name;
        /** A document type of the settings (CodeLists), by its code. */
        public int typeId;
        public int doctorId;
        public int admissionId;
        public LocalDate created;
        /** Deleted documents stay on file as inactive ones. */
        public boolean inactive;
        public String mhrId = "";
        public String fileName;
        public String contentType;
        public byte[] bytes;

        /** Where the file is kept, as the document list gives it. */
        public String filePath() {
            return "Documents/" + patientId + "/" + id + "/" + fileName;
        }
    }

    public static final int FINAL = 0;
    public static final int DRAFT = 1;
    public static final Map<Integer, String> NOTE_STATUSES = Map.of(FINAL, "Final", DRAFT, "Draft");
    /** Appointment statuses by code; 0 stands for all of them in the filter. */
    public static final Map<Integer, String> STATUSES = new LinkedHashMap<>();

    static {
        STATUSES.put(0, "All");
        STATUSES.put(1, "Booked");
        STATUSES.put(2, "Completed");
        STATUSES.put(5, "Did not attend");
        STATUSES.put(6, "Cancelled");
    }

    private final SettingsData settings;
    public final List<Admission> admissions = new ArrayList<>();
    public final List<Appointment> appointments = new ArrayList<>();
    public final List<Note> notes = new ArrayList<>();
    public final List<Document> documents = new ArrayList<>();

    public Records(SettingsData settings) {
        this.settings = settings;
    }

    /** The README's record data: John Citizen's (patient 1) appointments, notes and documents. */
    static void seed(Data data) {
        Records r = data.records;
        // The settings' doctors: Ann Lee (1, at Main Street Clinic) and Ben Ortiz (2, at Demo
        // Hospital Theatres).
        Doctor lee = r.doctor(1);
        Doctor ortiz = r.doctor(2);
        r.admission(201, 1, "20/05/2025 - Day surgery");
        r.admission(202, 1, "02/06/2025 - Overnight stay");
        r.appointment(1, LocalDateTime.of(2025, 3, 10, 9, 30), 1, "Consultation", 15, lee, 2, false);
        r.appointment(1, LocalDateTime.of(2025, 6, 2, 11, 0), 2, "Review", 30, ortiz, 6, false);
        r.appointment(1, LocalDateTime.of(2025, 7, 15, 14, 15), 3, "Procedure", 60, lee, 1, true);
        r.appointment(1, LocalDateTime.of(2025, 9, 1, 10, 0), 2, "Review", 30, lee, 1, false);
        r.appointment(2, LocalDateTime.of(2025, 4, 8, 8, 45), 1, "Consultation", 15, ortiz, 2, false);
        Data.User author = data.user(101);
        r.note(1, author, lee, "Blood pressure review", LocalDateTime.of(2025, 3, 10, 9, 30), FINAL,
                "BP 128/82. Continue current medication.");
        r.note(1, author, ortiz, "Knee pain", LocalDateTime.of(2025, 6, 2, 11, 0), DRAFT, "Swelling of the left knee.");
        // Of the settings' document types 1 (Referral letter) and 2 (Pathology report).
        r.document(1, "Referral letter from Dr Lee", 1, lee, 0, LocalDate.of(2025, 3, 1), "referral.pdf", "application/pdf");
        r.document(1, "Full blood count", 2, ortiz, 201, LocalDate.of(2025, 5, 20), "blood-count.pdf", "application/pdf");
        r.document(1, "Referral letter 2024", 1, lee, 0, LocalDate.of(2024, 11, 4), "referral-2024.pdf", "application/pdf").inactive = true;
    }

    void admission(int id, int patientId, String description) {
        Admission a = new Admission();
        a.id = id;
        a.patientId = patientId;
        a.description = description;
        admissions.add(a);
    }

    void appointment(int patientId, LocalDateTime at, int typeId, String typeName, int minutes, Doctor doctor, int status, boolean deleted) {
        Appointment a = new Appointment();
        a.id = appointments.size() + 1;
        a.patientId = patientId;
        a.at = at;
        a.typeId = typeId;
        a.typeName = typeName;
        a.minutes = minutes;
        a.doctorId = doctor.id;
        a.status = status;
        a.deleted = deleted;
        appointments.add(a);
    }

    Note note(int patientId, Data.User author, Doctor doctor, String reason, LocalDateTime visit, int status, String text) {
        Note n = new Note();
        n.id = notes.isEmpty() ? 1 : notes.get(notes.size() - 1).id + 1;
        n.patientId = patientId;
        n.authorId = author.id;
        n.author = author.userName();
        n.doctorId = doctor == null ? 0 : doctor.id;
        n.doctorName = doctor == null ? "" : doctor.name;
        n.doctorLocationId = doctor == null ? 0 : doctor.location.id;
        n.location = doctor == null ? "" : doctor.location.name;
        n.reason = reason;
        n.visit = visit;
        n.saved = visit;
        n.status = status;
        n.text = text;
        notes.add(n);
        return n;
    }

    Document document(int patientId, String name, int typeId, Doctor doctor, int admissionId, LocalDate created, String fileName,
            String contentType) {
        Document d = new Document();
        d.id = documents.isEmpty() ? 1 : documents.get(documents.size() - 1).id + 1;
        d.patientId = patientId;
        d.name = name;
        d.typeId = typeId;
        d.doctorId = doctor == null ? 0 : doctor.id;
        d.admissionId = admissionId;
        d.created = created;
        d.fileName = fileName;
        d.contentType = contentType;
        d.bytes = ("%PDF-1.4\n% " + name + "\n").getBytes(StandardCharsets.UTF_8);
        documents.add(d);
        return d;
    }

    /** The settings' doctors. */
    public List<Doctor> doctors() {
        List<Doctor> doctors = new ArrayList<>();
        for (JsonObject d : settings.doctors) {
            Doctor doctor = new Doctor();
            doctor.id = d.get("DocID").getAsInt();
            doctor.name = SettingsData.doctorName(d);
            doctor.email = d.get("cemailaddress").getAsString();
            doctor.providerNo = d.get("cproviderno").getAsString();
            String speciality = d.get("Speciality").getAsString();
            doctor.type = speciality.isEmpty() || "GP".equals(speciality) ? "G" : "S";
            doctor.active = d.get("nactive").getAsInt() == 1;
            doctor.location = location(d.get("Location").getAsString());
            doctors.add(doctor);
        }
        return doctors;
    }

    public Doctor doctor(int id) {
        for (Doctor d : doctors()) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /** The settings' locations. */
    public List<Location> locations() {
        List<Location> locations = new ArrayList<>();
        for (SettingsData.Option o : settings.lists.get(SettingsData.LOCATIONS)) {
            Location l = new Location();
            l.id = Integer.parseInt(o.code);
            l.code = o.code;
            l.name = o.description;
            locations.add(l);
        }
        return locations;
    }

    public Location location(String code) {
        for (Location l : locations()) {
            if (l.code.equals(code)) {
                return l;
            }
        }
        return null;
    }

    public Location locationNamed(String name) {
        for (Location l : locations()) {
            if (l.name.equalsIgnoreCase(name.trim())) {
                return l;
            }
        }
        return null;
    }

    public Admission admission(int id) {
        for (Admission a : admissions) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public Note note(int id) {
        for (Note n : notes) {
            if (n.id == id) {
                return n;
            }
        }
        return null;
    }

    public Document document(int id) {
        for (Document d : documents) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }
}
