/*
 * The stand-in server's patient records (see StandInServer; held by Data.records, served by
 * PatientRecordEndpoints and VerificationEndpoints): what a patient's record holds beyond the
 * patient list's fields (Data.Patient): address, contacts, cards, alerts, the practice's choices,
 * the last online checks, the referrals and the hospital episodes; the referring doctors, the
 * practice's own doctors, the referring practices and the option lists of the patient form; and
 * the registers (Medicare, DVA, health funds, concession cards) that the verification service
 * checks a patient's cards against. Seeded with a few of each (seed()).
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PatientRecords {
    /** A patient's record beyond Data.Patient; dates as the app's PatientData reads them. */
    public static final class Record {
        public String middleName = "";
        public String maiden = "";
        public String preferredName = "";
        public boolean dobEstimate;
        public String address = "";
        public String suburb = "";
        public String state = "";
        public String postcode = "";
        public String mailingAddress = "";
        public String mailingSuburb = "";
        public String mailingState = "";
        public String mailingPostcode = "";
        public String phoneHome = "";
        public String phoneWork = "";
        public String email = "";
        public String fileNumber = "";
        public String externalId = "";
        /** yyyy-MM-ddT00:00:00, the first of the month the card runs to; "" when not known. */
        public String medicareExpiry = "";
        public String eligibility = "";
        public String dvaColour = "";
        public String dvaAuthNo = "";
        /** yyyy-MM-ddT00:00:00 or "". */
        public String dvaAuthDate = "";
        /** A code of CARD_TYPES (2: a concession card), 0 for none. */
        public int cardType;
        public String cardNo = "";
        /** yyyy-MM-dd, the first of the month the card runs to; "" when not known. */
        public String cardExpiry = "";
        public String upi = "";
        public String alias = "";
        public String aliasSurname = "";
        /** The place in the app's insurance list, as text ("0", "1", ...). */
        public String insuranceStatus = "0";
        public int feeLevel;
        public String billMethod = "";
        public int sendInvoicesTo;
        public String survey = "";
        public int location;
        public int familyGp;
        public int preferredDoctor;
        public int gender;
        public String allergies = "";
        public String alert = "";
        public String notes = "";
        public String documentAlert = "";
        /** The last online checks, dd/MM/yyyy ("" when never). */
        public String lastMedicareCheck = "";
        public String lastFundCheck = "";
        public String lastDvaCheck = "";
        public String lastConcessionCheck = "";
        /** The patient's current referral (Referral.id), 0 for none. */
        public int referral;
        /** Hospital episodes (admissions) on file; a patient with any can't be deleted. */
        public final List<String> episodes = new ArrayList<>();
    }

    /** A doctor who refers patients to the practice. */
    public static final class ReferringDoctor {
        public int refNo;
        public String title = "";
        public String firstName;
        public String lastName;
        /** "GP" or "SP", a code of REFERRING_TYPES. */
        public String type;
        /** A code of SPECIALITIES, "" for none. */
        public String speciality = "";
        public String providerNo = "";
        /** A referring practice's id, 0 for none. */
        public int practice;
        public boolean active = true;

        public String name() {
            return (title.isEmpty() ? "" : title + " ") + firstName + " " + lastName;
        }
    }

    /** A patient's referral by a referring doctor; dates yyyy-MM-ddT00:00:00 or "". */
    public static final class Referral {
        public int id;
        public int patient;
        public int doctor;
        public String date = "";
        /** Months the referral lasts, 0 for indefinite. */
        public int period;
        public String firstConsult = "";
        /** The practice doctor referred to (DocID), 9999 for none named, 0 not set. */
        public int referredTo;
        public boolean inactive;
    }

    /** A doctor of the practice: preferred doctor and referral-to pickers. */
    public static final class Doctor {
        public final int id;
        public final String name;
        public final String location;
        public final String providerNo;
        public final String department;

        public Doctor(int id, String name, String location, String providerNo, String department) {
            this.id = id;
            this.name = name;
            this.location = location;
            this.providerNo = providerNo;
            this.department = department;
        }
    }

    /** A practice that referring doctors work at. */
    public static final class Practice {
        public final int id;
        public final String name;
        public final String address;

        public Practice(int id, String name, String address) {
            this.id = id;
            this.name = name;
            this.address = address;
        }
    }

    /** One entry of an option list: its code and the text shown. */
    public static final class Option {
        public final String code;
        public final String description;

        public Option(String code, String description) {
            this.code = code;
            this.description = description;
        }
    }

    /** A card as its issuer holds it: number, reference, holder and until when it is valid. */
    public static final class Card {
        public final String number;
        /** Medicare: the holder's reference number (IRN) on the card; else "". */
        public final String reference;
        public final String firstName;
        public final String lastName;
        /** yyyy-MM-dd */
        public final String dob;
        /** yyyy-MM-dd, the last day the card is valid. */
        public final String validTo;

        public Card(String number, String reference, String firstName, String lastName, String dob, String validTo) {
            this.number = number;
            this.reference = reference;
            this.firstName = firstName;
            this.lastName = lastName;
            this.dob = dob;
            this.validTo = validTo;
        }
    }

    /** GetDropDowns lists of the patient form (dropdownEnum). */
    public static final int FEE_LEVELS = 3;
    public static final int PREFERRED_DOCTORS = 4;
    public static final int SURVEY = 5;
    public static final int ELIGIBILITY = 6;
    public static final int REFERRALS = 7;
    public static final int REFERRING_DOCTORS = 8;
    public static final int REFERRAL_TO = 9;
    public static final int DVA_COLOURS = 10;
    public static final int CARD_TYPES = 11;
    public static final int CHECK_TYPES = 12;
    public static final int BILL_METHODS = 13;
    public static final int INVOICE_TO = 14;
    public static final int GENDERS = 19;
    public static final int LOCATIONS = 20;
    /** GetDropDownsforSettings lists (dDno) of the add-referring-doctor sheet. */
    public static final int PRACTICES = 1;
    public static final int REFERRING_TYPES = 2;
    public static final int SPECIALITIES = 3;

    public final Map<Integer, Record> records = new HashMap<>();
    public final List<ReferringDoctor> referringDoctors = new ArrayList<>();
    public final List<Referral> referrals = new ArrayList<>();
    public final List<Doctor> doctors = new ArrayList<>();
    public final List<Practice> practices = new ArrayList<>();
    /** Option lists by dropdownEnum (GetDropDowns) or, for the sheet's lists, by -dDno. */
    public final Map<Integer, List<Option>> lists = new LinkedHashMap<>();
    /** The hospitals' keys for the verification service, by hospital unique name. */
    public final Map<String, String> verificationKeys = new HashMap<>();
    public final List<Card> medicare = new ArrayList<>();
    public final List<Card> dva = new ArrayList<>();
    public final List<Card> concession = new ArrayList<>();
    /** Health fund members, by the fund's code: membership number, holder, valid to. */
    public final Map<String, List<Card>> fundMembers = new HashMap<>();
    /** The insurer agent id of each fund (by fund id) that fund checks go through. */
    public final Map<Integer, String> fundAgents = new HashMap<>();

    /** The record of a patient, made empty on first use. */
    public Record of(Data.Patient p) {
        return records.computeIfAbsent(p.id, id -> new Record());
    }

    public ReferringDoctor referringDoctor(int refNo) {
        for (ReferringDoctor d : referringDoctors) {
            if (d.refNo == refNo) {
                return d;
            }
        }
        return null;
    }

    public Referral referral(int id) {
        for (Referral r : referrals) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    public Doctor doctor(int id) {
        for (Doctor d : doctors) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    public List<Option> list(int key) {
        return lists.getOrDefault(key, new ArrayList<>());
    }

    /** The text of a code in a list, "" when the list has no such code. */
    public String describe(int key, String code) {
        for (Option o : list(key)) {
            if (o.code.equals(code)) {
                return o.description;
            }
        }
        return "";
    }

    /** The patient area's records seed: lists, doctors, a referral, an episode, the registers. */
    static void seed(Data data) {
        PatientRecords s = data.records;
        s.list(FEE_LEVELS, "1", "Schedule fee", "2", "AMA fee");
        s.list(SURVEY, "WEB", "Web search", "GP", "Referred by a GP", "FRD", "Friend or family");
        s.list(ELIGIBILITY, "1", "Medicare eligible", "2", "Overseas visitor", "3", "Ineligible");
        s.list(DVA_COLOURS, "", "None", "G", "Gold", "W", "White", "O", "Orange");
        s.list(CARD_TYPES, "0", "None", "1", "Health care card", "2", "Concession card");
        // By place: 0-2 Medicare and fund checks, 3-4 DVA checks, 5 the concession check.
        s.list(CHECK_TYPES, "PVM", "Medicare", "PVF", "Health fund", "OPV", "Medicare and health fund",
                "PVV", "DVA", "PVP", "DVA (pensioner)", "CEV", "Concession card");
        s.list(BILL_METHODS, "E", "Electronic", "P", "Paper");
        s.list(INVOICE_TO, "1", "Patient", "2", "Referring doctor", "3", "Other");
        s.list(GENDERS, "0", "Not stated", "1", "Man", "2", "Woman", "3", "Non-binary");
        s.list(LOCATIONS, "1", "Main Street Clinic", "2", "Demo Hospital Theatres");
        s.list(-REFERRING_TYPES, "", "Select type", "GP", "General Practitioner", "SP", "Specialist");
        s.list(-SPECIALITIES, "GP", "General Practice", "CARD", "Cardiology", "DERM", "Dermatology");

        s.doctors.add(new Doctor(21, "Dr Alex Morgan", "Main Street Clinic", "2718281Y", "General Practice"));
        s.doctors.add(new Doctor(22, "Dr Priya Nair", "Demo Hospital Theatres", "3141591B", "Cardiology"));
        s.practices.add(new Practice(1, "Northside Medical Centre", "5 High St Chatswood NSW 2067"));
        s.practices.add(new Practice(2, "Eastern Family Practice", "80 Beach Rd Bondi NSW 2026"));
        s.referringDoctor("Dr", "Grace", "Hill", "GP", "GP", "6655441K", 1);
        s.referringDoctor("Dr", "Omar", "Said", "SP", "CARD", "7777771W", 2);

        // John Citizen: an address, Medicare card (reference 1) and fund, referred by Dr Hill now
        // and by Dr Said before; Jane Smith: in hospital once, so she stays on file; Mary Jones:
        // a DVA and a concession card.
        Data.Patient john = data.patients.get(0);
        Record record = s.of(john);
        record.address = "12 Harbour St";
        record.suburb = "SYDNEY";
        record.state = "NSW";
        record.postcode = "2000";
        record.email = "john.citizen@demo.example";
        john.refNo = "1";
        john.fundId = 1;
        john.membershipNo = "DHF1234567";
        s.referral(1, 1, "2025-01-15T00:00:00", 12, "2025-02-03T00:00:00");
        s.referral(1, 2, "2024-03-01T00:00:00", 3, "");
        record.referral = 1;
        s.of(data.patients.get(1)).episodes.add("Admitted 2024-06-10, Demo Hospital, day surgery");
        Data.Patient mary = data.patients.get(2);
        mary.dva = "NX901234";
        s.of(mary).cardType = 2;
        s.of(mary).cardNo = "412345678A";

        s.verificationKeys.put("demohospital", "demo-verification-key-7f3a");
        s.medicare.add(new Card("2123456701", "1", "John", "Citizen", "1980-04-12", "2030-05-31"));
        s.dva.add(new Card("NX901234", "", "Mary", "Jones", "1962-01-05", "2031-12-31"));
        s.concession.add(new Card("412345678A", "", "Mary", "Jones", "1962-01-05", "2027-09-30"));
        s.fundMembers.computeIfAbsent("DHF", k -> new ArrayList<>())
                .add(new Card("DHF1234567", "", "John", "Citizen", "1980-04-12", "2029-12-31"));
        s.fundAgents.put(1, "AG-DHF");
        s.fundAgents.put(2, "AG-CHC");
    }

    private void list(int key, String... codeDescription) {
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < codeDescription.length; i += 2) {
            options.add(new Option(codeDescription[i], codeDescription[i + 1]));
        }
        lists.put(key, options);
    }

    public Referral referral(int patient, int doctor, String date, int period, String firstConsult) {
        Referral r = new Referral();
        r.id = referrals.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        r.patient = patient;
        r.doctor = doctor;
        r.date = date;
        r.period = period;
        r.firstConsult = firstConsult;
        referrals.add(r);
        return r;
    }

    public ReferringDoctor referringDoctor(String title, String firstName, String lastName, String type, String speciality,
            String providerNo, int practice) {
        ReferringDoctor d = new ReferringDoctor();
        d.refNo = referringDoctors.isEmpty() ? 1 : referringDoctors.get(referringDoctors.size() - 1).refNo + 1;
        d.title = title;
        d.firstName = firstName;
        d.lastName = lastName;
        d.type = type;
        d.speciality = speciality;
        d.providerNo = providerNo;
        d.practice = practice;
        referringDoctors.add(d);
        return d;
    }
}
