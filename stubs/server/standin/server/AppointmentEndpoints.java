/*
 * The stand-in server's appointment endpoints (see StandInServer, registered from Endpoints), on
 * the appointment book of Data.appointments and the settings' doctors, locations, referring
 * doctors, items, bill methods and fee levels (Data.settings) and code lists (Data.codeLists): the
 * doctors (rooms) of a day, a room's day schedule in slots, a booking or a free slot opened for a
 * patient, saving and deleting a booking, the lists the appointment form picks from
 * (GetDropDownsforSettings by dDno and GetDropDowns by dropdownEnum, through DropDownEndpoints;
 * item numbers); a booking's referral is one of the patient's (Data.patientRecords, which
 * PatientRecordEndpoints answers for).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.server.Appointments.Booking;
import standin.server.SettingsData.ReferringDoctor;
import standin.server.StandInServer.Reply;

final class AppointmentEndpoints {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The first date the app's fields hold when left empty. */
    private static final String NO_DATE = "1753-01-01T00:00:00";

    /** A settings doctor as the appointment screens read it. */
    private static final class Doctor {
        final int id;
        final String name;
        final String location;
        final String providerNo;
        /** S, a specialist, takes referrals (the form's types N, P, R, S do); G, a GP, does not. */
        final String type;

        Doctor(JsonObject d) {
            id = d.get("DocID").getAsInt();
            name = SettingsData.doctorName(d);
            location = str(d, "Location");
            providerNo = str(d, "cproviderno");
            type = str(d, "Speciality").isEmpty() || "GP".equals(str(d, "Speciality")) ? "G" : "S";
        }
    }

    private AppointmentEndpoints() {
    }

    static void register(StandInServer server) {
        // The doctors whose rooms work on the date (every active doctor, every day), for the
        // calendar's tabs.
        server.on("/api/Appointment/GetDoctorRoomNameForTabs", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            if (date(r.query("selecteddate")) == null) {
                return Reply.refuse("400", "Choose a date.");
            }
            JsonArray rows = new JsonArray();
            for (Doctor d : doctors(r.data)) {
                JsonObject row = new JsonObject();
                row.addProperty("DocID", d.id);
                row.addProperty("DoctorName", d.name);
                row.addProperty("LocationId", number(d.location));
                row.addProperty("LocationName", location(r.data, d.location));
                row.addProperty("Title", "");
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        // A room's day: its slots from start to end, each free or taken by the booking that
        // starts there; a booking off the quarter-hour grid leaves the slot it starts in free and
        // the next free slot is the first on the grid after it ends; bookings outside the session
        // show as well.
        server.on("/api/Appointment/GetTheatreDatabyID", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Doctor doctor = doctor(r.data, r.number("theatreID"));
            LocalDate day = date(r.text("admissionDate"));
            if (doctor == null || day == null) {
                return Reply.refuse("404", "No schedule for this room and date.");
            }
            JsonArray rows = new JsonArray();
            int t = Appointments.START;
            for (Booking b : r.data.appointments.day(doctor.id, day)) {
                for (; t < b.time; t += Appointments.SLOT) {
                    rows.add(freeSlot(r.data, doctor, day, t));
                }
                rows.add(bookedSlot(r.data, doctor, b));
                t = Math.max(t, b.time + b.length);
                t += Math.floorMod(Appointments.START - t, Appointments.SLOT);
            }
            for (; t + Appointments.SLOT <= Appointments.END; t += Appointments.SLOT) {
                rows.add(freeSlot(r.data, doctor, day, t));
            }
            return Reply.ok(rows);
        });
        // A booking (bookingID) or a free slot (slotTimeID, theatreID) opened for a patient (patID).
        server.on("/api/Appointment/GetPatientDetailByIdForAPT", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Booking b;
            if (!r.text("bookingID").isEmpty()) {
                b = r.data.appointments.booking(number(r.text("bookingID")));
                if (b == null) {
                    return Reply.refuse("404", "This appointment no longer exists.");
                }
            } else {
                b = new Booking();
                b.doctorId = number(r.text("theatreID"));
                b.time = minutes(r.text("slotTimeID"));
                b.patientId = number(r.text("patID"));
                Doctor doctor = doctor(r.data, b.doctorId);
                if (doctor == null || b.time < 0) {
                    return Reply.refuse("404", "This slot no longer exists.");
                }
                b.length = Appointments.SLOT;
                b.locationId = doctor.location;
                b.date = LocalDate.now();
            }
            Data.Patient patient = patient(r.data, b.patientId);
            if (patient == null) {
                return Reply.refuse("404", "Patient not found.");
            }
            return Reply.ok(detail(r.data, b, patient));
        });
        // Saves a new booking (id 0) or an existing one; a booking may not overlap another of the
        // same doctor unless ForceSave is 1.
        server.on("/api/Appointment/MakeAppointmentclinic", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Appointments book = r.data.appointments;
            int id = r.number("id");
            Booking existing = id == 0 ? null : book.booking(id);
            if (id != 0 && existing == null) {
                return Reply.refuse("404", "This appointment no longer exists.");
            }
            Data.Patient patient = patient(r.data, number(r.text("patID")));
            Doctor doctor = doctor(r.data, r.number("dr"));
            LocalDate day = date(r.text("adate"));
            int atime = r.number("atime");
            int time = atime / 100 * 60 + atime % 100;
            int length = r.number("alength");
            if (patient == null) {
                return Reply.refuse("404", "Patient not found.");
            }
            if (doctor == null) {
                return Reply.refuse("400", "Choose a doctor.");
            }
            if (day == null || atime % 100 > 59 || time >= 24 * 60) {
                return Reply.refuse("400", "Enter a valid date and time.");
            }
            if (length <= 0) {
                return Reply.refuse("400", "Enter the appointment length.");
            }
            if (r.data.codeLists.appointmentType(r.number("type")) == null) {
                return Reply.refuse("400", "Choose an appointment type.");
            }
            List<String> items = new ArrayList<>();
            for (String item : r.text("items").split("-  \\|")) {
                if (!item.trim().isEmpty()) {
                    if (r.data.settings.item(item) == null) {
                        return Reply.refuse("400", "Item number " + item.trim() + " is not known.");
                    }
                    items.add(item.trim());
                }
            }
            for (String code : new String[]{r.text("bookingCode1"), r.text("bookingCode2")}) {
                if (!code.isEmpty() && CodeLists.byCode(r.data.codeLists.bookingCodes, code) == null) {
                    return Reply.refuse("400", "Booking code " + code + " is not known.");
                }
            }
            if (r.number("ForceSave") != 1) {
                for (Booking other : book.day(doctor.id, day)) {
                    if (other.id != id && other.overlaps(time, length)) {
                        return Reply.refuse("409", doctor.name + " already has an appointment at " + clock(other.time) + ".");
                    }
                }
            }
            Booking b = existing != null ? existing : new Booking();
            if (existing == null) {
                b.id = book.nextBookingId();
                book.bookings.add(b);
            }
            b.doctorId = doctor.id;
            b.date = day;
            b.time = time;
            b.length = length;
            b.patientId = patient.id;
            b.typeId = r.number("type");
            b.bookingCode1 = r.text("bookingCode1");
            b.bookingCode2 = r.text("bookingCode2");
            b.confirm = r.text("confirmed").isEmpty() ? "0" : r.text("confirmed");
            b.cancelled = r.text("cancelledReason").isEmpty() ? "0" : r.text("cancelledReason");
            b.notes = r.text("inst");
            b.items = items;
            b.billType = r.text("billtype");
            b.feeList = String.valueOf(r.number("feelist"));
            b.locationId = "null".equals(r.text("locID")) ? doctor.location : r.text("locID");
            b.arrived = r.text("arrivedTime");
            b.seen = r.text("seenTime");
            b.referralId = referral(r.data.patientRecords, patient, r);
            JsonObject data = new JsonObject();
            data.addProperty("admissiondate", day.atStartOfDay().format(ISO));
            data.addProperty("theatreid", String.valueOf(doctor.id));
            data.addProperty("showdialogue", 0);
            data.addProperty("dialoguemsg", "");
            data.addProperty("confirmsave", "");
            data.addProperty("buttontype", "");
            return Reply.ok(data, "Appointment saved.", "0");
        });
        // Deletes a booking.
        server.on("/api/Appointment/DeleteBookedAppointment", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Booking b = r.data.appointments.booking(number(r.text("bookingid")));
            if (b == null) {
                return Reply.refuse("404", "This appointment no longer exists.");
            }
            b.deleted = true;
            return Reply.ok(null, "Appointment deleted.", "0");
        });
    }

    /**
     * The appointment form's lists of GetDropDownsforSettings (DropDownEndpoints) by dDno:
     * appointment types (17), booking codes (18), confirm states (19), cancelled reasons (20),
     * fee levels (21) and the doctors of a location (22).
     */
    static Reply settingsDropDown(StandInServer.Request r) {
        if (r.user() == null) {
            return Endpoints.signedOut();
        }
        JsonArray rows = new JsonArray();
        switch (r.number("dDno")) {
            case 17:
                for (CodeLists.Entry t : r.data.codeLists.appointmentTypes) {
                    if (t.active) {
                        JsonObject row = Endpoints.code(String.valueOf(t.number), t.name);
                        row.addProperty("typeID", t.number);
                        row.addProperty("typename", t.name);
                        row.addProperty("Time", String.valueOf(t.length));
                        rows.add(row);
                    }
                }
                return Reply.ok(rows);
            case 18:
                return Reply.ok(codes(r.data.codeLists.bookingCodes));
            case 19:
                r.data.appointments.confirmStates.forEach((code, description) -> rows.add(Endpoints.code(code, description)));
                return Reply.ok(rows);
            case 20:
                return Reply.ok(codes(r.data.codeLists.cancelledReasons));
            case 21:
                return Reply.ok(SettingsEndpoints.options(r.data.settings.feeLevels));
            default:
                for (Doctor d : doctors(r.data)) {
                    if (r.text("locationID").isEmpty() || r.text("locationID").equals(d.location)) {
                        JsonObject row = Endpoints.code(String.valueOf(d.id), d.name);
                        row.addProperty("Providernumber", d.providerNo);
                        row.addProperty("Doctype", d.type);
                        rows.add(row);
                    }
                }
                return Reply.ok(rows);
        }
    }

    /**
     * The appointment form's list of GetDropDowns (DropDownEndpoints) by dropdownEnum: referring
     * doctors by name or provider number, paged (30).
     */
    static Reply dropDown(StandInServer.Request r) {
        if (r.user() == null) {
            return Endpoints.signedOut();
        }
        String search = r.text("searchKeyword").toLowerCase(Locale.ROOT);
        List<ReferringDoctor> found = new ArrayList<>();
        for (ReferringDoctor ref : r.data.settings.referringDoctors) {
            if (ref.active && (ref.name().toLowerCase(Locale.ROOT).contains(search) || ref.providerNo.toLowerCase(Locale.ROOT).contains(search))) {
                found.add(ref);
            }
        }
        return Reply.ok(Endpoints.page(r, found, ref -> {
            JsonObject row = new JsonObject();
            row.addProperty("refno", ref.refNo);
            row.addProperty("reffirst", ref.firstName);
            row.addProperty("reflast", ref.lastName);
            row.addProperty("TYPE", ref.type);
            row.addProperty("Speciality", ref.speciality);
            row.addProperty("refnum", String.valueOf(ref.refNo));
            row.addProperty("Active", 1);
            row.addProperty("Name", ref.name());
            row.addProperty("Providernumber", ref.providerNo);
            return row;
        }));
    }

    /** A free slot, offered for the first active appointment type. */
    private static JsonObject freeSlot(Data data, Doctor doctor, LocalDate day, int time) {
        CodeLists.Entry type = data.codeLists.appointmentTypes.stream().filter(t -> t.active).findFirst().orElse(null);
        return slot(doctor, day, time, 0, "", type == null ? 0 : type.number, type == null ? "" : type.name, Appointments.SLOT, "", "");
    }

    private static JsonObject bookedSlot(Data data, Doctor doctor, Booking b) {
        CodeLists.Entry type = data.codeLists.appointmentType(b.typeId);
        Data.Patient p = patient(data, b.patientId);
        String status = "0".equals(b.cancelled) || b.cancelled.isEmpty() ? data.appointments.confirmStates.getOrDefault(b.confirm, "")
                : "Cancelled";
        return slot(doctor, b.date, b.time, b.id, p == null ? "" : p.firstName + " " + p.surname,
                b.typeId, type == null ? "" : type.name, b.length, type == null ? "" : type.color, status);
    }

    private static JsonObject slot(Doctor doctor, LocalDate day, int time, int bookingId, String patient, int typeId,
                                   String typeName, int length, String color, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("LocID", number(doctor.location));
        row.addProperty("AdmissionDate", day.atStartOfDay().format(ISO));
        row.addProperty("ATime", String.valueOf(time / 60 * 100 + time % 60));
        row.addProperty("AdmissionTime", clock(time));
        row.addProperty("PatientName", patient);
        row.addProperty("MRN", "");
        row.addProperty("AppointmentTypeNo", typeId);
        row.addProperty("AppType", typeName);
        row.addProperty("PatientAlert", "");
        row.addProperty("Allergy", "");
        row.addProperty("TotalLength", length);
        row.addProperty("SessionColor", color);
        row.addProperty("BlueTick", "");
        row.addProperty("BookingID", bookingId);
        row.addProperty("ClinicStatus", status);
        return row;
    }

    /** A booking (or a free slot's new booking) as AppointmentDataDetail reads it. */
    private static JsonObject detail(Data data, Booking b, Data.Patient p) {
        Doctor doctor = doctor(data, b.doctorId);
        CodeLists.Entry type = data.codeLists.appointmentType(b.typeId);
        JsonObject d = new JsonObject();
        d.addProperty("ID", b.id);
        d.addProperty("Appointmenttype", b.typeId);
        d.addProperty("Appointmenttype_Desc", type == null ? "" : type.name);
        d.addProperty("BillType", b.billType);
        d.addProperty("BillType_Desc", SettingsData.describe(data.settings.billMethods, b.billType));
        d.addProperty("Bookingcode1", b.bookingCode1);
        d.addProperty("Bookingcode1_desc", description(data.codeLists.bookingCodes, b.bookingCode1));
        d.addProperty("Bookingcode2", b.bookingCode2);
        d.addProperty("Bookingcode2_desc", description(data.codeLists.bookingCodes, b.bookingCode2));
        d.addProperty("Confirm", b.confirm);
        d.addProperty("Confirm_Desc", data.appointments.confirmStates.getOrDefault(b.confirm, ""));
        d.addProperty("cancelled", b.cancelled);
        d.addProperty("cancelled_Desc", description(data.codeLists.cancelledReasons, b.cancelled));
        d.addProperty("Date", b.date.atStartOfDay().format(ISO));
        d.addProperty("DocID", b.doctorId);
        d.addProperty("DocID_Desc", doctor == null ? "" : doctor.name);
        d.addProperty("Doc_providerNo", doctor == null ? "" : doctor.providerNo);
        d.addProperty("Doctype", doctor == null ? "" : doctor.type);
        d.addProperty("Time", clock(b.time));
        d.addProperty("hrtime24", true);
        d.addProperty("mins", b.length);
        d.addProperty("Feelevel", b.feeList);
        d.addProperty("Feelevel_Desc", SettingsData.describe(data.settings.feeLevels, b.feeList));
        d.addProperty("LocID", b.locationId);
        d.addProperty("LocID_Desc", location(data, b.locationId));
        JsonArray items = new JsonArray();
        b.items.forEach(items::add);
        d.add("Items", items);
        d.addProperty("Notes", b.notes);
        d.addProperty("PatientArrived", b.arrived.isEmpty() ? "0" : b.arrived);
        d.addProperty("PatientSeen", b.seen.isEmpty() ? "0" : b.seen);
        d.addProperty("RefferenceID", b.referralId);
        d.addProperty("PatID", String.valueOf(p.id));
        d.addProperty("Name", p.firstName + " " + p.surname);
        d.addProperty("SEX", p.sex);
        d.addProperty("ddob", p.dob.length() == 10 ? p.dob + "T00:00:00" : p.dob);
        d.addProperty("Medicareno", p.medicare);
        d.addProperty("Mobile", p.mobile);
        Data.Fund fund = PatientEndpoints.fund(data, p.fundId);
        d.addProperty("FundName", fund == null ? "" : fund.name);
        PatientRecords.Record record = data.patientRecords.of(p);
        d.addProperty("PatientNotes", record.notes);
        d.addProperty("callergy", record.allergies);
        d.addProperty("patalert", record.alert);
        d.addProperty("DocumentAlert", record.documentAlert);
        d.addProperty("CardType", record.cardType);
        // The stand-in keeps no accounts; the patient's record answers the same totals.
        d.addProperty("clinicTotal", 0.0);
        d.addProperty("HospitalTotal", 0.0);
        d.addProperty("GrandTotal", 0.0);
        return d;
    }

    /**
     * The referral a saved booking carries: the one picked (patrefid) updated with the form's
     * referral fields, a new one when a referring doctor is given without it, or none.
     */
    private static int referral(PatientRecords records, Data.Patient patient, StandInServer.Request r) {
        int refno = number(r.text("refno"));
        if (refno == 0) {
            return 0;
        }
        PatientRecords.Referral ref = records.referral(r.number("patrefid"));
        if (ref == null || ref.patient != patient.id) {
            ref = records.referral(patient.id, refno, "", 0, "");
        }
        ref.doctor = refno;
        ref.date = sentDate(r.text("refDate"));
        ref.firstConsult = sentDate(r.text("firstConsult"));
        ref.period = r.number("period");
        ref.referredTo = r.number("refTo");
        return ref.id;
    }

    /** The active settings doctors. */
    private static List<Doctor> doctors(Data data) {
        List<Doctor> out = new ArrayList<>();
        for (JsonObject d : data.settings.doctors) {
            if (d.get("nactive").getAsInt() == 1) {
                out.add(new Doctor(d));
            }
        }
        return out;
    }

    private static Doctor doctor(Data data, int id) {
        JsonObject d = data.settings.doctor(id);
        return d == null ? null : new Doctor(d);
    }

    private static String location(Data data, String code) {
        return SettingsData.describe(data.settings.lists.get(SettingsData.LOCATIONS), code);
    }

    /** The active entries of a settings code list, as code rows. */
    private static JsonArray codes(List<CodeLists.Entry> list) {
        JsonArray rows = new JsonArray();
        for (CodeLists.Entry e : list) {
            if (e.active) {
                rows.add(Endpoints.code(e.code, e.name));
            }
        }
        return rows;
    }

    private static String description(List<CodeLists.Entry> list, String code) {
        CodeLists.Entry e = code.isEmpty() ? null : CodeLists.byCode(list, code);
        return e == null ? "" : e.name;
    }

    private static Data.Patient patient(Data data, int id) {
        return data.patients.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    private static String str(JsonObject d, String key) {
        JsonElement e = d.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "09:30" for 570 minutes. */
    static String clock(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Minutes after midnight of "HH:mm", or -1. */
    private static int minutes(String clock) {
        String[] parts = clock.split(":");
        return parts.length == 2 && number(parts[0]) < 24 && number(parts[1]) < 60 && !clock.contains("-")
                ? number(parts[0]) * 60 + number(parts[1]) : -1;
    }

    /** A date given as yyyy-MM-dd, with or without a time, or null. */
    private static LocalDate date(String text) {
        try {
            return text.length() > 10 ? LocalDateTime.parse(text, ISO).toLocalDate() : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** An ISO date-time as a referral keeps it (yyyy-MM-ddT00:00:00), "" for the empty date. */
    private static String sentDate(String iso) {
        LocalDate d = iso.startsWith(NO_DATE.substring(0, 10)) ? null : date(iso);
        return d == null ? "" : d + "T00:00:00";
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
