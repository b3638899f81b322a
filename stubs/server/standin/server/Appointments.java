/*
 * The stand-in server's appointment book (see StandInServer; Data.appointments), kept in memory:
 * the bookings in the rooms of the settings' doctors (Data.settings), each with the patient's
 * referral it goes by (Data.patientRecords), and the confirm states a booking takes. Each doctor's
 * room is open from START to END in SLOT-minute slots every day. seed() is the README's small set.
 */
package standin.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Appointments {
    /** A room's day, in minutes after midnight, and its slot length. */
    public static final int START = 9 * 60;
    public static final int END = 12 * 60;
    public static final int SLOT = 15;

    /** A booking in a doctor's room. */
    public static final class Booking {
        public int id;
        public int doctorId;
        public LocalDate date;
        /** Minutes after midnight. */
        public int time;
        public int length;
        public int patientId;
        /** An appointment type's number (CodeLists). */
        public int typeId;
        public String bookingCode1 = "";
        public String bookingCode2 = "";
        public String confirm = "0";
        public String cancelled = "0";
        public String notes = "";
        public List<String> items = new ArrayList<>();
        /** Codes of the bill methods and fee levels (SettingsData) and the location. */
        public String billType = "";
        public String feeList = "";
        public String locationId = "";
        /** The patient's referral (PatientRecords.Referral), 0 for none. */
        public int referralId;
        public String arrived = "";
        public String seen = "";
        public boolean deleted;

        public boolean overlaps(int otherTime, int otherLength) {
            return time < otherTime + otherLength && otherTime < time + length;
        }
    }

    /** Code -> description. */
    public final Map<String, String> confirmStates = new LinkedHashMap<>();
    public final List<Booking> bookings = new ArrayList<>();

    /**
     * The README's set: John Citizen, booked with Dr Ben Ortiz today at 09:30 by his current
     * referral (Dr Grace Hill's to Dr Ben Ortiz, PatientRecords.seed).
     */
    static void seed(Data data) {
        Appointments a = data.appointments;
        a.confirmStates.put("0", "Not confirmed");
        a.confirmStates.put("1", "Confirmed");
        LocalDate today = LocalDate.now();
        Booking b = new Booking();
        b.id = 501;
        b.doctorId = 2;
        b.date = today;
        b.time = 9 * 60 + 30;
        b.length = 15;
        b.patientId = 1;
        b.typeId = 1;
        b.bookingCode1 = "FU";
        b.confirm = "1";
        b.items.add("104");
        b.billType = "P";
        b.feeList = "1";
        b.locationId = "2";
        b.referralId = data.patientRecords.of(data.patients.get(0)).referral;
        a.bookings.add(b);
    }

    /** A booking that is not deleted, or null. */
    public Booking booking(int id) {
        return bookings.stream().filter(b -> b.id == id && !b.deleted).findFirst().orElse(null);
    }

    /** The day's bookings of a doctor, by time. */
    public List<Booking> day(int doctorId, LocalDate date) {
        List<Booking> out = new ArrayList<>();
        for (Booking b : bookings) {
            if (!b.deleted && b.doctorId == doctorId && b.date.equals(date)) {
                out.add(b);
            }
        }
        out.sort((x, y) -> Integer.compare(x.time, y.time));
        return out;
    }

    public int nextBookingId() {
        return bookings.stream().mapToInt(b -> b.id).max().orElse(500) + 1;
    }
}
