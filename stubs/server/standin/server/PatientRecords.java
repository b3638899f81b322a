/*
 * The stand-in server's patient records (see StandInServer; held by Data.patientRecords, served
 * by PatientRecordEndpoints and VerificationEndpoints): what a patient's record holds beyond the
 * patient list's fields (Data.Patient): address, contacts, cards, alerts, the practice's choices,
 * the last online checks, the referrals (by the referring doctors of Data.settings) and the
 * hospital episodes; the option lists of the patient form; and the registers (Medicare, DVA,
 * health funds, concession cards) that the verification service checks a patient's cards against.
 * Seeded with a few of each (seed()).
 */
package standin.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.SettingsData.Option;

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

    /** A patient's referral by a referring doctor; dates yyyy-MM-ddT00:00:00 or "". */
    public static final class Referral {
        public int id;
        public int patient;
        /** The referring doctor (a refNo of Data.settings). */
        public int doctor;
        public String date = "";
        /** Months the referral lasts, 0 for indefinite. */
        public int period;
        public String firstConsult = "";
        /** The practice's doctor referred to (a DocID of Data.settings), 9999 for none, 0 not set. */
        public int referredTo;
        public boolean inactive;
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
    public static final int PREFERRED_DOCTORS = 4;
    public static final int SURVEY = 5;
    public static final int ELIGIBILITY = 6;
    public static final int REFERRALS = 7;
    public static final int REFERRING_DOCTORS = 8;
    public static final int REFERRAL_TO = 9;
    public static final int DVA_COLOURS = 10;
    public static final int CARD_TYPES = 11;
    public static final int CHECK_TYPES = 12;
    public static final int INVOICE_TO = 14;
    public static final int GENDERS = 19;
    public static final int LOCATIONS = 20;

    private final SettingsData settings;
    public final Map<Integer, Record> records = new HashMap<>();
    public final List<Referral> referrals = new ArrayList<>();
    /** Option lists by dropdownEnum (GetDropDowns); the locations are the settings' (list()). */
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

    public PatientRecords(SettingsData settings) {
        this.settings = settings;
    }

    /** The record of a patient, made empty on first use. */
    public Record of(Data.Patient p) {
        return records.computeIfAbsent(p.id, id -> new Record());
    }

    public Referral referral(int id) {
        for (Referral r : referrals) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    public List<Option> list(int key) {
        if (key == LOCATIONS) {
            return settings.lists.get(SettingsData.LOCATIONS);
        }
        return lists.getOrDefault(key, new ArrayList<>());
    }

    /** The text of a code in a list, "" when the list has no such code. */
    public String describe(int key, String code) {
        return SettingsData.describe(list(key), code);
    }

    /** The patient area's records seed: lists, referrals, an episode, the registers. */
    static void seed(Data data) {
        PatientRecords s = data.patientRecords;
        s.list(SURVEY, "WEB", "Web search", "GP", "Referred by a GP", "FRD", "Friend or family");
        s.list(ELIGIBILITY, "1", "Medicare eligible", "2", "Overseas visitor", "3", "Ineligible");
        s.list(DVA_COLOURS, "", "None", "G", "Gold", "W", "White", "O", "Orange");
        s.list(CARD_TYPES, "0", "None", "1", "Health care card", "2", "Concession card");
        // By place: 0-2 Medicare and fund checks, 3-4 DVA checks, 5 the concession check.
        s.list(CHECK_TYPES, "PVM", "Medicare", "PVF", "Health fund", "OPV", "Medicare and health fund",
                "PVV", "DVA", "PVP", "DVA (pensioner)", "CEV", "Concession card");
        s.list(INVOICE_TO, "1", "Patient", "2", "Referring doctor", "3", "Other");
        s.list(GENDERS, "0", "Not stated", "1", "Man", "2", "Woman", "3", "Non-binary");

        // John Citizen: an address, Medicare card (reference 1) and fund, referred by Dr Hill (1)
        // now and by Dr Said (2) before; Jane Smith: in hospital once, so she stays on file; Mary Jones:
        // a DVA and a concession card.
        Data.Patient john = data.patients.get(0);
        Record record = s.of(john);
        record.address = "12 Harbour St";
        record.suburb = "SYDNEY";
        record.state = "NSW";
        record.postcode = "2000";
        john.refNo = "1";
        john.fundId = 1;
        john.membershipNo = "DHF1234567";
        // The current one, to Dr Ben Ortiz, from two months ago for a year: his booking goes by it.
        LocalDate today = LocalDate.now();
        s.referral(1, 1, today.minusMonths(2) + "T00:00:00", 12, today.minusMonths(1) + "T00:00:00").referredTo = 2;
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
            options.add(new Option(codeDescription[i], codeDescription[i + 1], "", ""));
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
}
