/*
 * The stand-in server's appointment book (see StandInServer; Data.appointments), kept in memory:
 * the doctors whose rooms have a day schedule, the lists the appointment form picks from besides
 * the settings' code lists (confirm states, bill types, fee lists, locations, item numbers), the
 * referring doctors and patients' referrals, and the bookings.
 * seed() is the README's small set.
 */
package standin.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Appointments {
    /** A doctor with a room (the app's theatre): each day from start to end, in slots. */
    public static final class Doctor {
        public int id;
        public String title;
        public String name;
        public int locationId;
        public String providerNo;
        /** The doctor's type; types N, P, R and S take referrals. */
        public String type;
        /** Minutes after midnight. */
        public int start = 9 * 60;
        public int end = 12 * 60;
        public int slot = 15;

        public String fullName() {
            return title + " " + name;
        }
    }

    /** A referring doctor (GP or specialist). */
    public static final class Referrer {
        public int refno;
        public String title;
        public String firstName;
        public String lastName;
        /** GP or SP. */
        public String type;
        public String providerNo;
        public String speciality;

        public String fullName() {
            return title + " " + firstName + " " + lastName;
        }
    }

    /** A patient's referral: from a referring doctor to one of the doctors, for a period. */
    public static final class Referral {
        public int id;
        public int patientId;
        public int refno;
        /** dd/MM/yyyy, as the app reads and sends them in the form. */
        public String letterDate;
        public String firstVisit = "";
        /** Months. */
        public int period;
        public int refTo;
    }

    /** A booking in a doctor's room. */
    public static final class Booking {
        public int id;
        public int doctorId;
        public LocalDate date;
        /** Minutes after midnight. */
        public int time;
        public int length;
        public int patientId;
        public int typeId;
        public String bookingCode1 = "";
        public String bookingCode2 = "";
        public String confirm = "0";
        public String cancelled = "0";
        public String notes = "";
        public List<String> items = new ArrayList<>();
        public String billType = "";
        public String feeList = "";
        public String locationId = "";
        public int referralId;
        public String arrived = "";
        public String seen = "";
        public boolean deleted;

        public boolean overlaps(int otherTime, int otherLength) {
            return time < otherTime + otherLength && otherTime < time + length;
        }
    }

    public final List<Doctor> doctors = new ArrayList<>();
    /** Location id -> name. */
    public final Map<Integer, String> locations = new LinkedHashMap<>();
    /** Code -> description, for each list the form picks from (types, booking codes and cancelled reasons are Data.codeLists'). */
    public final Map<String, String> confirmStates = new LinkedHashMap<>();
    public final Map<String, String> billTypes = new LinkedHashMap<>();
    public final Map<String, String> feeLists = new LinkedHashMap<>();
    public final Map<String, String> itemNumbers = new LinkedHashMap<>();
    public final List<Referrer> referrers = new ArrayList<>();
    public final List<Referral> referrals = new ArrayList<>();
    public final List<Booking> bookings = new ArrayList<>();

    /** The README's set: two doctors, today's booking of the first patient with the first. */
    static void seed(Data data) {
        Appointments a = data.appointments;
        a.locations.put(1, "Main Clinic");
        a.locations.put(2, "North Clinic");
        a.addDoctor(201, "Dr", "Sam Lee", 1, "2345671A", "S");
        a.addDoctor(202, "Dr", "Ria Patel", 2, "3456782B", "S");
        a.confirmStates.put("0", "Not confirmed");
        a.confirmStates.put("1", "Confirmed");
        a.billTypes.put("P", "Private");
        a.billTypes.put("M", "Medicare");
        a.feeLists.put("1", "Standard fee");
        a.feeLists.put("2", "Concession fee");
        a.itemNumbers.put("104", "Specialist, initial attendance");
        a.itemNumbers.put("105", "Specialist, subsequent attendance");
        a.itemNumbers.put("23", "Level B consultation");
        Referrer gp = a.addReferrer(301, "Dr", "Ann", "Brown", "GP", "4567893C", "General practice");
        a.addReferrer(302, "Dr", "Ken", "White", "SP", "5678904D", "Cardiology");
        LocalDate today = LocalDate.now();
        Referral referral = new Referral();
        referral.id = 401;
        referral.patientId = 1;
        referral.refno = gp.refno;
        referral.letterDate = AppointmentEndpoints.FORM_DATE.format(today.minusMonths(2));
        referral.period = 12;
        referral.refTo = 201;
        a.referrals.add(referral);
        Booking b = new Booking();
        b.id = 501;
        b.doctorId = 201;
        b.date = today;
        b.time = 9 * 60 + 30;
        b.length = 15;
        b.patientId = 1;
        b.typeId = 1;
        b.bookingCode1 = "FU";
        b.confirm = "1";
        b.items.add("105");
        b.billType = "P";
        b.feeList = "1";
        b.locationId = "1";
        b.referralId = referral.id;
        a.bookings.add(b);
    }

    Doctor addDoctor(int id, String title, String name, int locationId, String providerNo, String type) {
        Doctor d = new Doctor();
        d.id = id;
        d.title = title;
        d.name = name;
        d.locationId = locationId;
        d.providerNo = providerNo;
        d.type = type;
        doctors.add(d);
        return d;
    }

    Referrer addReferrer(int refno, String title, String first, String last, String type, String providerNo, String speciality) {
        Referrer r = new Referrer();
        r.refno = refno;
        r.title = title;
        r.firstName = first;
        r.lastName = last;
        r.type = type;
        r.providerNo = providerNo;
        r.speciality = speciality;
        referrers.add(r);
        return r;
    }

    public Doctor doctor(int id) {
        return doctors.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    public Referrer referrer(int refno) {
        return referrers.stream().filter(r -> r.refno == refno).findFirst().orElse(null);
    }

    public Referral referral(int id) {
        return referrals.stream().filter(r -> r.id == id).findFirst().orElse(null);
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
