/*
 * The stand-in server's data for a patient's record beyond the details (see Data, which holds one
 * of these): the patients' appointments, clinical notes and documents (with the files uploaded),
 * and the lists they are picked from: doctors, clinic locations, appointment statuses and
 * admissions (document types are the settings' ones, CodeLists). Seeded by seed();
 * RecordEndpoints answers for it.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Records {
    public static final class Doctor {
        public int id;
        public String name;
        public String email;
        public String providerNo;
        /** The clinic location the doctor works at. */
        public Location location;
    }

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
        public Doctor doctor;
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

    public final List<Doctor> doctors = new ArrayList<>();
    public final List<Location> locations = new ArrayList<>();
    public final List<Admission> admissions = new ArrayList<>();
    public final List<Appointment> appointments = new ArrayList<>();
    public final List<Note> notes = new ArrayList<>();
    public final List<Document> documents = new ArrayList<>();

    /** The README's record data: John Citizen's (patient 1) appointments, notes and documents. */
    static void seed(Data data) {
        Records r = data.records;
        Location clinic = r.location(1, "LOC-01", "Demo Hospital Clinic");
        Location rooms = r.location(2, "LOC-02", "Harbour Street Rooms");
        Doctor shah = r.doctor(11, "Dr Priya Shah", "priya.shah@demo.example", "2401561A", clinic);
        Doctor baker = r.doctor(12, "Dr Tom Baker", "tom.baker@demo.example", "2419873B", rooms);
        r.admission(201, 1, "20/05/2025 - Day surgery");
        r.admission(202, 1, "02/06/2025 - Overnight stay");
        r.appointment(1, LocalDateTime.of(2025, 3, 10, 9, 30), 1, "Consultation", 15, shah, 2, false);
        r.appointment(1, LocalDateTime.of(2025, 6, 2, 11, 0), 2, "Review", 30, baker, 6, false);
        r.appointment(1, LocalDateTime.of(2025, 7, 15, 14, 15), 3, "Procedure", 60, shah, 1, true);
        r.appointment(1, LocalDateTime.of(2025, 9, 1, 10, 0), 2, "Review", 30, shah, 1, false);
        r.appointment(2, LocalDateTime.of(2025, 4, 8, 8, 45), 1, "Consultation", 15, baker, 2, false);
        Data.User author = data.user(101);
        r.note(1, author, shah, "Blood pressure review", LocalDateTime.of(2025, 3, 10, 9, 30), FINAL,
                "BP 128/82. Continue current medication.");
        r.note(1, author, baker, "Knee pain", LocalDateTime.of(2025, 6, 2, 11, 0), DRAFT, "Swelling of the left knee.");
        // Of the settings' document types 1 (Referral letter) and 2 (Pathology report).
        r.document(1, "Referral letter from Dr Lee", 1, shah, 0, LocalDate.of(2025, 3, 1), "referral.pdf", "application/pdf");
        r.document(1, "Full blood count", 2, baker, 201, LocalDate.of(2025, 5, 20), "blood-count.pdf", "application/pdf");
        r.document(1, "Referral letter 2024", 1, shah, 0, LocalDate.of(2024, 11, 4), "referral-2024.pdf", "application/pdf").inactive = true;
    }

    Location location(int id, String code, String name) {
        Location l = new Location();
        l.id = id;
        l.code = code;
        l.name = name;
        locations.add(l);
        return l;
    }

    Doctor doctor(int id, String name, String email, String providerNo, Location location) {
        Doctor d = new Doctor();
        d.id = id;
        d.name = name;
        d.email = email;
        d.providerNo = providerNo;
        d.location = location;
        doctors.add(d);
        return d;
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
        a.doctor = doctor;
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

    public Doctor doctor(int id) {
        for (Doctor d : doctors) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    public Location locationNamed(String name) {
        for (Location l : locations) {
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
