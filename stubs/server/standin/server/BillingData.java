/*
 * The stand-in server's billing data (see StandInServer; part of Data as data.billing): the
 * doctors and hospitals a billing sheet is made for, the item numbers a record bills, the billing
 * sheets with their patient records and the files attached to them. Seeded with two doctors, two
 * hospitals, five item numbers and two sheets (seed()).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingData {
    /** Sheet statuses (dropdown 22): only an open sheet takes, changes or loses records. */
    public static final int OPEN = 1;
    public static final int SENT = 2;
    public static final int ARCHIVED = 3;
    public static final Map<Integer, String> STATUS_NAMES = Map.of(OPEN, "Open", SENT, "Sent", ARCHIVED, "Archived");

    /** A bill's referral flags (dropdown 24): code and description. */
    public static final String[][] REFERRAL_FLAGS = {{"N", "Not referred"}, {"R", "Referred"}, {"H", "Hospital referral"}};

    public static final class Doctor {
        public final int code;
        public final String name;
        /** G a general practitioner, S a specialist. */
        public final String type;

        Doctor(int code, String name, String type) {
            this.code = code;
            this.name = name;
            this.type = type;
        }
    }

    public static final class Hospital {
        public final String number;
        public final String name;

        Hospital(String number, String name) {
            this.number = number;
            this.name = name;
        }
    }

    /** An item number a record can bill; rule "X" stands alone. */
    public static final class Item {
        public final String code;
        public final String description;
        public final String rule;

        Item(String code, String description, String rule) {
            this.code = code;
            this.description = description;
            this.rule = rule;
        }
    }

    public static final class Sheet {
        public String id;
        public String name;
        public int doctor;
        /** yyyy-MM-dd'T'HH:mm:ss */
        public String date;
        public boolean inHospital;
        public String hospital = "";
        public int status = OPEN;
        public String submittedDate = "";
        public final List<Record> records = new ArrayList<>();
    }

    /** A file attached to a record, as its upload sent it. */
    public static final class StoredFile {
        public String id;
        public String name;
        public String contentType;
        public byte[] bytes;
    }

    /** One billed item of a record. */
    public static final class BilledItem {
        public String dos;
        public String item;
        public String notes;
        public String numPats;
    }

    /** A patient on a sheet, with what was billed. */
    public static final class Record {
        public String id;
        public int patient;
        public String created;
        public int doctor;
        public boolean inHospital;
        public String hospital = "";
        public boolean surgicalAssist;
        public boolean knownGap;
        public double gapAmount;
        public String notes = "";
        public String refFlag = "";
        public String patRefId = "";
        public final List<BilledItem> items = new ArrayList<>();
        public final List<StoredFile> files = new ArrayList<>();
    }

    public final List<Doctor> doctors = new ArrayList<>();
    public final Map<String, Hospital> hospitals = new LinkedHashMap<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Sheet> sheets = new ArrayList<>();
    private int lastId;

    /** The data set the README names (after the patients are seeded). */
    void seed(Data data) {
        doctors.add(new Doctor(1, "Dr Alex Morgan", "G"));
        doctors.add(new Doctor(2, "Dr Priya Shah", "S"));
        hospitals.put("H1001", new Hospital("H1001", "Demo Hospital"));
        hospitals.put("H1002", new Hospital("H1002", "Riverside Private Hospital"));
        items.add(new Item("23", "Level B consultation", ""));
        items.add(new Item("36", "Level C consultation", ""));
        items.add(new Item("104", "Specialist initial consultation", ""));
        items.add(new Item("105", "Specialist subsequent consultation", ""));
        items.add(new Item("30071", "Excision biopsy", "X"));
        Sheet clinic = addSheet("Monday clinic", 1, "2026-03-02T00:00:00", false, "");
        addRecord(clinic, data.patients.get(0).id, "2026-03-02T09:30:00");
        Sheet ward = addSheet("Ward round", 2, "2026-02-23T00:00:00", true, "H1002");
        addRecord(ward, data.patients.get(1).id, "2026-02-23T08:00:00");
        ward.status = SENT;
        ward.submittedDate = "2026-02-24T10:00:00";
    }

    public Sheet addSheet(String name, int doctor, String date, boolean inHospital, String hospital) {
        Sheet sheet = new Sheet();
        sheet.id = nextId("BS");
        sheet.name = name;
        sheet.doctor = doctor;
        sheet.date = date;
        sheet.inHospital = inHospital;
        sheet.hospital = hospital;
        sheets.add(sheet);
        return sheet;
    }

    /** A record of the sheet's doctor and hospital for a patient, with no items yet. */
    public Record addRecord(Sheet sheet, int patient, String created) {
        Record record = new Record();
        record.id = nextId("BR");
        record.patient = patient;
        record.created = created;
        record.doctor = sheet.doctor;
        record.inHospital = sheet.inHospital;
        record.hospital = sheet.hospital;
        sheet.records.add(record);
        return record;
    }

    String nextId(String prefix) {
        return prefix + (++lastId);
    }

    public Sheet sheet(String id) {
        for (Sheet s : sheets) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    public Doctor doctor(int code) {
        for (Doctor d : doctors) {
            if (d.code == code) {
                return d;
            }
        }
        return null;
    }

    public String doctorName(int code) {
        Doctor d = doctor(code);
        return d == null ? "" : d.name;
    }

    public String hospitalName(String number) {
        Hospital h = hospitals.get(number);
        return h == null ? "" : h.name;
    }
}
