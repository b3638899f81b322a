/*
 * The stand-in server's settings data (see StandInServer; held by Data.settings): the practice's
 * doctors, hospitals, items, practices and referring doctors, and the option lists that the
 * settings screens pick from (GetDropDownsforSettings by dDno, two by GetDropDowns). Seeded with a
 * few of each (seeded()).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the settings in memory: option lists keyed by their list number, fee levels, bill methods,
 * hospitals, items, practices, referring doctors, and doctors as JSON objects. seeded() builds one
 * instance and fills every collection through the private list helpers and the public add methods.
 * Each add method appends and numbers the new entry one past the last entry's number, or from 1
 * when the list is empty; doctors instead take one past the highest DocID. Each lookup scans its
 * list in order and gives the first match, or null when nothing matches.
 */
public final class SettingsData {
    /** One entry of an option list: its code, the text shown, and the rule or product it carries. */
    public static final class Option {
        public final String code;
        public final String description;
        public final String product;
        public final String rule;

        public Option(String code, String description, String product, String rule) {
            this.code = code;
            this.description = description;
            this.product = product;
            this.rule = rule;
        }
    }

    public static final class Hospital {
        public int number;
        public String provider = "";
        public String name = "";
        public String address1 = "";
        public String address2 = "";
        public String suburb = "";
        public String state = "";
        public String postCode = "";
        public String phone = "";
        public String fax = "";
        public String contact = "";
        public String email = "";
        public String hosCode = "";
        public String contractCode = "";
        public int lspn;
        public boolean nursingHome;
        public String notes = "";
        public boolean active = true;
    }

    public static final class Item {
        public String number;
        public String description;
        public String notes = "";
        public String rule = "";
        public boolean newReb;
        public boolean rType;
        public boolean active = true;
    }

    public static final class Practice {
        public int number;
        public String name;
        public String add1 = "";
        public String add2 = "";
        public String suburb = "";
        public String state = "";
        public String postcode = "";
        public String phone = "";
        public String fax = "";
        public boolean active = true;

        public String address() {
            StringBuilder out = new StringBuilder(add1);
            for (String part : new String[] {suburb, state, postcode}) {
                if (!part.isEmpty()) {
                    out.append(out.length() > 0 ? " " : "").append(part);
                }
            }
            return out.toString();
        }
    }

    public static final class ReferringDoctor {
        public int refNo;
        public String title = "";
        public String firstName;
        public String lastName;
        /** "GP" or "SP" (a code of the referring-type list). */
        public String type;
        /** A code of the referring specialities list. */
        public String speciality = "";
        public String providerNo = "";
        public String email = "";
        public String mobile = "";
        /** ISO date-time, "" when not known. */
        public String birthDate = "";
        /** When the doctor was added (ISO date-time); the list's date filter reads it. */
        public String added;
        public int practiceId;
        public boolean active = true;

        public String name() {
            return (title.isEmpty() ? "" : title + " ") + firstName + " " + lastName;
        }
    }

    /** GetDropDownsforSettings lists by dDno ("" for the referring specialities). */
    public static final int REFERRING_SPECIALITIES = 0;
    public static final int REFERRING_PRACTICES = 1;
    public static final int REFERRING_TYPES = 2;
    public static final int DOCTOR_SPECIALITIES = 3;
    public static final int REFERRING_FILTER_TYPES = 4;
    public static final int WA_SPECIALITIES = 5;
    public static final int HOSPITAL_DOCTOR_TYPES = 6;
    public static final int FILTER_SPECIALITIES = 7;
    public static final int BILL_PRINTERS = 8;
    public static final int LOCATIONS = 9;
    public static final int SERVICE_TYPES = 10;
    public static final int ALLIED_HEALTH = 11;
    public static final int VOCATIONAL_REGISTRATION = 12;
    public static final int HOSPITALS = 13;
    public static final int BILL_TYPES = 14;
    public static final int AREAS = 15;
    public static final int ITEM_RULES = 16;
    /** GetDropDowns lists (dropdownEnum) that the doctor's clinic form reads. */
    public static final int FEE_LEVELS = 3;
    public static final int BILL_METHODS = 13;

    public final Map<Integer, List<Option>> lists = new LinkedHashMap<>();
    public final List<Option> feeLevels = new ArrayList<>();
    public final List<Option> billMethods = new ArrayList<>();
    public final List<Hospital> hospitals = new ArrayList<>();
    /** Doctors under the keys of the app's doctor detail (DocID, ctitle, cgivenname, ...). */
    public final List<JsonObject> doctors = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Practice> practices = new ArrayList<>();
    public final List<ReferringDoctor> referringDoctors = new ArrayList<>();

    public static SettingsData seeded() {
        SettingsData d = new SettingsData();
        d.list(LOCATIONS, "1", "Main Street Clinic", "1", "2", "Demo Hospital Theatres", "2");
        d.list(DOCTOR_SPECIALITIES, "GP", "General Practice", "", "CARD", "Cardiology", "", "ORTH", "Orthopaedic Surgery", "");
        d.list(FILTER_SPECIALITIES, "GP", "General Practice", "", "CARD", "Cardiology", "", "ORTH", "Orthopaedic Surgery", "");
        d.list(WA_SPECIALITIES, "WGP", "General Practice (WA)", "", "WCARD", "Cardiology (WA)", "");
        d.list(SERVICE_TYPES, "", "Select", "", "CON", "Consultant", "", "GPR", "General Practitioner", "", "REG", "Registrar", "");
        d.list(HOSPITAL_DOCTOR_TYPES, "", "None", "", "VMO", "Visiting Medical Officer", "", "STF", "Staff Specialist", "");
        d.list(ALLIED_HEALTH, "", "None", "", "PHY", "Physiotherapy", "");
        d.list(VOCATIONAL_REGISTRATION, "", "Not registered", "", "V", "Vocationally registered", "");
        d.list(BILL_TYPES, "0", "Not set", "", "1", "Bulk bill", "", "2", "Private", "");
        d.list(AREAS, "N", "North", "", "S", "South", "");
        d.list(BILL_PRINTERS, "P1", "Front desk printer", "1", "P2", "Theatre printer", "2");
        d.list(REFERRING_SPECIALITIES, "GP", "General Practice", "", "CARD", "Cardiology", "", "DERM", "Dermatology", "");
        d.list(REFERRING_TYPES, "", "Select type", "", "GP", "General Practitioner", "", "SP", "Specialist", "");
        d.list(REFERRING_FILTER_TYPES, "", "All types", "", "GP", "General Practitioner", "", "SP", "Specialist", "");
        d.lists.put(ITEM_RULES, new ArrayList<>());
        d.listRules();
        d.feeLevels.add(new Option("0", "Not set", "", ""));
        d.feeLevels.add(new Option("1", "Schedule fee", "", ""));
        d.feeLevels.add(new Option("2", "AMA fee", "", ""));
        // Bill methods are also the appointment form's bill types, whose rule knows I, M, V, P, T, W.
        d.billMethods.add(new Option("P", "Private", "", ""));
        d.billMethods.add(new Option("M", "Medicare", "", ""));
        d.billMethods.add(new Option("V", "DVA", "", ""));

        d.addHospital("2345671A", "Harbour Private Hospital", "12 Harbour St", "Sydney", "NSW", "2000", "0291234567");
        d.addHospital("4567890J", "Riverside Day Surgery", "3 River Rd", "Parramatta", "NSW", "2150", "0298765432");

        d.addItem("23", "Professional attendance, level B", "");
        d.addItem("36", "Professional attendance, level C", "R1");
        d.addItem("104", "Specialist, initial attendance", "R2");

        d.addPractice("Northside Medical Centre", "5 High St", "Chatswood", "NSW", "2067", "0294110000");
        d.addPractice("Eastern Family Practice", "80 Beach Rd", "Bondi", "NSW", "2026", "0293650000");

        JsonObject doctor = d.addDoctor("Dr", "Ann", "Lee", "1", "2718281Y", "GP");
        doctor.addProperty("Doctype", "GPR");
        doctor.addProperty("dob", "1975-06-15T00:00:00");
        doctor.addProperty("cemailaddress", "ann.lee@demo.example");
        doctor.addProperty("csuburb", "Sydney");
        doctor.addProperty("cstate", "NSW");
        doctor.addProperty("cpostcode", "2000");
        JsonObject surgeon = d.addDoctor("Dr", "Ben", "Ortiz", "2", "3141592L", "ORTH");
        surgeon.addProperty("doctypehos", "VMO");
        surgeon.addProperty("dob", "1968-02-01T00:00:00");

        d.addReferringDoctor("Dr", "Grace", "Hill", "GP", "GP", "6655441K", 1);
        d.addReferringDoctor("Dr", "Omar", "Said", "SP", "CARD", "7777770H", 2);
        return d;
    }

    private void list(int dDno, String... codeDescriptionProduct) {
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < codeDescriptionProduct.length; i += 3) {
            options.add(new Option(codeDescriptionProduct[i], codeDescriptionProduct[i + 1], codeDescriptionProduct[i + 2], ""));
        }
        lists.put(dDno, options);
    }

    private void listRules() {
        List<Option> rules = lists.get(ITEM_RULES);
        rules.add(new Option("", "No rule", "", ""));
        rules.add(new Option("R1", "Not with a level B attendance", "", "Not with item 23"));
        rules.add(new Option("R2", "Once per referral", "", "Once per referral"));
    }

    /** The description of a code in a list, "" when the list holds no such code. */
    public static String describe(List<Option> options, String code) {
        for (Option o : options) {
            if (o.code.equals(code)) {
                return o.description;
            }
        }
        return "";
    }

    public boolean hasCode(List<Option> options, String code) {
        return !code.isEmpty() && !describe(options, code).isEmpty();
    }

    public Hospital addHospital(String provider, String name, String address1, String suburb, String state, String postCode, String phone) {
        Hospital h = new Hospital();
        h.number = hospitals.isEmpty() ? 1 : hospitals.get(hospitals.size() - 1).number + 1;
        h.provider = provider;
        h.name = name;
        h.address1 = address1;
        h.suburb = suburb;
        h.state = state;
        h.postCode = postCode;
        h.phone = phone;
        hospitals.add(h);
        return h;
    }

    public Hospital hospital(int number) {
        for (Hospital h : hospitals) {
            if (h.number == number) {
                return h;
            }
        }
        return null;
    }

    public Hospital hospitalByProvider(String provider) {
        for (Hospital h : hospitals) {
            if (h.provider.equalsIgnoreCase(provider.trim())) {
                return h;
            }
        }
        return null;
    }

    public Item addItem(String number, String description, String rule) {
        Item item = new Item();
        item.number = number;
        item.description = description;
        item.rule = rule;
        items.add(item);
        return item;
    }

    public Item item(String number) {
        for (Item i : items) {
            if (i.number.equalsIgnoreCase(number.trim())) {
                return i;
            }
        }
        return null;
    }

    public Practice addPractice(String name, String add1, String suburb, String state, String postcode, String phone) {
        Practice p = new Practice();
        p.number = practices.isEmpty() ? 1 : practices.get(practices.size() - 1).number + 1;
        p.name = name;
        p.add1 = add1;
        p.suburb = suburb;
        p.state = state;
        p.postcode = postcode;
        p.phone = phone;
        practices.add(p);
        return p;
    }

    public Practice practice(int number) {
        for (Practice p : practices) {
            if (p.number == number) {
                return p;
            }
        }
        return null;
    }

    /** A doctor with every field of the detail at its empty value, and the given ones set. */
    public JsonObject addDoctor(String title, String firstName, String surname, String location, String provider, String speciality) {
        JsonObject d = new JsonObject();
        int id = 1;
        for (JsonObject other : doctors) {
            id = Math.max(id, other.get("DocID").getAsInt() + 1);
        }
        d.addProperty("DocID", id);
        for (String key : new String[] {"caddress1", "caddress2", "csuburb", "cstate", "cpostcode", "cphoneno", "cfaxno",
                "cmobile", "cemailaddress", "cemailaddress2", "Qualif", "ABN", "specialityWA", "doctypehos", "AHPRN",
                "cinsurance", "cpolicyno", "AccName", "AccBSB", "AccNum", "Bankname", "BankAdd", "Category", "notes",
                "billmethod", "cpayeeprov", "Doctype", "fundpayee", "Stdconst", "Vaah", "Vr"}) {
            d.addProperty(key, "");
        }
        for (String key : new String[] {"dob", "APHRAexpiry", "dinsuto", "credentialsFrom", "credentialsTo"}) {
            d.addProperty(key, "1753-01-01T00:00:00");
        }
        for (String key : new String[] {"billFL", "billtype", "EclipseAcc", "hospital", "lspn"}) {
            d.addProperty(key, 0);
        }
        for (String key : new String[] {"Occuther", "DVAREGISTERED", "knowngap", "vaGSTexempt"}) {
            d.addProperty(key, false);
        }
        d.addProperty("GapAmt", 0.0);
        d.addProperty("nactive", 1);
        d.addProperty("ctitle", title);
        d.addProperty("cgivenname", firstName);
        d.addProperty("csurname", surname);
        d.addProperty("Location", location);
        d.addProperty("cproviderno", provider);
        d.addProperty("Speciality", speciality);
        doctors.add(d);
        return d;
    }

    public JsonObject doctor(int id) {
        for (JsonObject d : doctors) {
            if (d.get("DocID").getAsInt() == id) {
                return d;
            }
        }
        return null;
    }

    /** A doctor's name as the lists show it: title, given name and surname. */
    public static String doctorName(JsonObject d) {
        String title = d.get("ctitle").getAsString();
        return (title.isEmpty() ? "" : title + " ") + d.get("cgivenname").getAsString() + " " + d.get("csurname").getAsString();
    }

    /** 1 for a clinic location, 2 for a hospital one (the location's product). */
    public int locationKind(String location) {
        for (Option o : lists.get(LOCATIONS)) {
            if (o.code.equals(location)) {
                return o.product.isEmpty() ? 0 : Integer.parseInt(o.product);
            }
        }
        return 0;
    }

    public ReferringDoctor addReferringDoctor(String title, String firstName, String lastName, String type, String speciality, String providerNo, int practiceId) {
        ReferringDoctor r = new ReferringDoctor();
        r.refNo = referringDoctors.isEmpty() ? 1 : referringDoctors.get(referringDoctors.size() - 1).refNo + 1;
        r.title = title;
        r.firstName = firstName;
        r.lastName = lastName;
        r.type = type;
        r.speciality = speciality;
        r.providerNo = providerNo;
        r.practiceId = practiceId;
        r.added = java.time.LocalDate.now().atStartOfDay().toString() + ":00";
        referringDoctors.add(r);
        return r;
    }

    public ReferringDoctor referringDoctor(int refNo) {
        for (ReferringDoctor r : referringDoctors) {
            if (r.refNo == refNo) {
                return r;
            }
        }
        return null;
    }

    /**
     * Whether a provider number carries the right check character: six digits, a practice
     * location character and a check character from the weighted sum (mod 11); six or seven
     * characters are taken with leading zeros.
     */
    public static boolean validProvider(String provider) {
        String p = provider.trim().toUpperCase(Locale.ROOT);
        if (p.length() == 6 || p.length() == 7) {
            p = "00".substring(p.length() - 6) + p;
        }
        if (p.length() != 8) {
            return false;
        }
        int[] weights = {3, 5, 8, 4, 2, 1, 6};
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            if (!Character.isDigit(p.charAt(i))) {
                return false;
            }
            sum += (p.charAt(i) - '0') * weights[i];
        }
        char location = p.charAt(6);
        int value;
        if (Character.isDigit(location)) {
            value = location - '0';
        } else if (location >= 'A' && location <= 'H') {
            value = location - 'A' + 10;
        } else if (location >= 'J' && location <= 'N') {
            value = location - 'J' + 18;
        } else if (location >= 'P' && location <= 'R') {
            value = location - 'P' + 23;
        } else if (location >= 'T' && location <= 'Z') {
            value = location - 'T' + 26;
        } else {
            return false;
        }
        sum += value * weights[6];
        return p.charAt(7) == "YXWTLKJHFBA".charAt(sum % 11);
    }
}
