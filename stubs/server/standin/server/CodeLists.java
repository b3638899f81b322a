/*
 * The stand-in server's code lists of the settings (see StandInServer; Data.codeLists), kept in
 * memory: appointment types, booking codes, cancelled reasons, doctor specialities, document
 * types, and the MHR templates a document type may name. seeded() is the README's small set.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CodeLists {
    /** One entry of a list; each list uses the fields its screens show. */
    public static final class Entry {
        /** Appointment types: the type number the server gives. */
        public int number;
        public String code = "";
        public String name = "";
        public boolean active = true;
        /** Appointment types and booking codes: "#rrggbb". */
        public String color = "";
        /** Appointment types: slot length in minutes, arrival and pick-up times. */
        public int length;
        public String arrivalTime = "";
        public String pickUpTime = "";
        /** Document types: the MHR template's code, or "". */
        public String template = "";
    }

    public final List<Entry> appointmentTypes = new ArrayList<>();
    public final List<Entry> bookingCodes = new ArrayList<>();
    public final List<Entry> cancelledReasons = new ArrayList<>();
    public final List<Entry> specialities = new ArrayList<>();
    public final List<Entry> documentTypes = new ArrayList<>();
    /** MHR template code -> description (the settings dropdown dDno 23). */
    public final Map<String, String> mhrTemplates = new LinkedHashMap<>();

    public static CodeLists seeded() {
        CodeLists lists = new CodeLists();
        lists.addAppointmentType("Consultation", 15, "#4caf50", true);
        lists.addAppointmentType("Procedure", 30, "#2196f3", true);
        lists.addAppointmentType("Home visit", 45, "#9e9e9e", false);
        lists.add(lists.bookingCodes, "NEW", "New patient", "#ff9800", true);
        lists.add(lists.bookingCodes, "FU", "Follow-up", "#03a9f4", true);
        lists.add(lists.bookingCodes, "OLD", "Old booking", "#795548", false);
        lists.add(lists.cancelledReasons, lists.nextCode(lists.cancelledReasons), "Patient unwell", "", true);
        lists.add(lists.cancelledReasons, lists.nextCode(lists.cancelledReasons), "Doctor unavailable", "", true);
        lists.add(lists.cancelledReasons, lists.nextCode(lists.cancelledReasons), "Flooded roads", "", false);
        lists.add(lists.specialities, "CARD", "Cardiology", "", true);
        lists.add(lists.specialities, "DERM", "Dermatology", "", true);
        lists.add(lists.specialities, "ORTH", "Orthopaedics", "", false);
        lists.mhrTemplates.put("1", "Discharge summary");
        lists.mhrTemplates.put("2", "Specialist letter");
        lists.add(lists.documentTypes, lists.nextCode(lists.documentTypes), "Referral letter", "", true).template = "2";
        lists.add(lists.documentTypes, lists.nextCode(lists.documentTypes), "Pathology report", "", true);
        lists.add(lists.documentTypes, lists.nextCode(lists.documentTypes), "Fax cover", "", false);
        return lists;
    }

    public Entry addAppointmentType(String name, int length, String color, boolean active) {
        Entry e = new Entry();
        e.number = appointmentTypes.isEmpty() ? 1 : appointmentTypes.get(appointmentTypes.size() - 1).number + 1;
        e.name = name;
        e.length = length;
        e.color = color;
        e.active = active;
        appointmentTypes.add(e);
        return e;
    }

    public Entry add(List<Entry> list, String code, String name, String color, boolean active) {
        Entry e = new Entry();
        e.code = code;
        e.name = name;
        e.color = color;
        e.active = active;
        list.add(e);
        return e;
    }

    /** The next number code of a list whose codes the server gives ("1", "2", ...). */
    public String nextCode(List<Entry> list) {
        int max = 0;
        for (Entry e : list) {
            try {
                max = Math.max(max, Integer.parseInt(e.code));
            } catch (NumberFormatException notANumber) {
                // a code given by a user
            }
        }
        return String.valueOf(max + 1);
    }

    public static Entry byCode(List<Entry> list, String code) {
        for (Entry e : list) {
            if (e.code.equalsIgnoreCase(code.trim())) {
                return e;
            }
        }
        return null;
    }

    public static Entry byName(List<Entry> list, String name) {
        for (Entry e : list) {
            if (e.name.trim().toLowerCase(Locale.ROOT).equals(name.trim().toLowerCase(Locale.ROOT))) {
                return e;
            }
        }
        return null;
    }

    public Entry appointmentType(int number) {
        for (Entry e : appointmentTypes) {
            if (e.number == number) {
                return e;
            }
        }
        return null;
    }
}
