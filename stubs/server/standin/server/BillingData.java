/*
 * The stand-in server's billing data (see StandInServer; part of Data as data.billing): the
 * billing sheets with their patient records and the files attached to them. The doctors are the
 * records' (data.records, the settings' doctors with their types: dropdown 21), the hospitals and
 * item numbers the settings' (data.settings). Seeded with two sheets (seed()).
 */
package standin.server;

import java.util.ArrayList;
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

    public final List<Sheet> sheets = new ArrayList<>();
    private int lastId;

    /** The data set the README names (after the patients, records and settings are seeded). */
    void seed(Data data) {
        // The settings' doctors: Ann Lee, a GP, and Ben Ortiz, a specialist.
        Records.Doctor lee = data.records.doctor(1);
        Records.Doctor ortiz = data.records.doctor(2);
        Sheet clinic = addSheet("Monday clinic", lee.id, "2026-03-02T00:00:00", false, "");
        addRecord(clinic, data.patients.get(0).id, "2026-03-02T09:30:00");
        Sheet ward = addSheet("Ward round", ortiz.id, "2026-02-23T00:00:00", true, String.valueOf(data.settings.hospitals.get(1).number));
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

}
