/*
 * The stand-in server's endpoints of a patient's record (see StandInServer, registered from
 * Endpoints, with VerificationEndpoints), on Data.patients and Data.patientRecords: saving the
 * record (UpdatePatient: names required, e-mail address, Medicare number by its check digit,
 * dates, codes of the form's lists, the photo), deleting a patient (refused, code 401, while the
 * patient has hospital episodes), the patient's referrals (one by id, add or edit, remove; by the
 * referring doctors of Data.settings), the form's option lists (GetDropDowns by dropdownEnum:
 * dropDown(); the practice's doctors, its locations and the referring doctors from
 * Data.settings) and the record's fields in the patient's detail (fill()).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Pattern;

import standin.server.PatientRecords.Record;
import standin.server.PatientRecords.Referral;
import standin.server.SettingsData.Option;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class PatientRecordEndpoints {
    /** The date the app sends for a date not given. */
    static final String NO_DATE = "1753-01-01T00:00:00";
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern NAME = Pattern.compile("[\\p{L}0-9' -]+");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private PatientRecordEndpoints() {
    }

    static void register(StandInServer server) {
        // The record's online card checks.
        VerificationEndpoints.register(server);
        server.on("/api/Patient/UpdatePatient", r -> r.user() == null ? Endpoints.signedOut() : update(r));

        server.on("/api/Patient/DeletePatient", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Data.Patient p = patient(r.data, r.text("patID"));
            if (p == null) {
                return Reply.refuse("404", "Patient not found.");
            }
            if (!r.data.patientRecords.of(p).episodes.isEmpty()) {
                return Reply.refuse("401", "The patient has hospital episodes on file and can't be deleted.");
            }
            r.data.patients.remove(p);
            r.data.patientRecords.records.remove(p.id);
            r.data.patientRecords.referrals.removeIf(ref -> ref.patient == p.id);
            return Reply.ok(new JsonObject(), "Patient deleted successfully.", "0");
        });

        // A referral by its id (query PreviousReferrals), as the app's PreviousRefDataDetails.
        server.on("/api/Patient/GetPatientReferringetailByID", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Referral ref = r.data.patientRecords.referral(number(r.query("PreviousReferrals")));
            if (ref == null) {
                return Reply.refuse("404", "Referral not found.");
            }
            SettingsData.ReferringDoctor doctor = r.data.settings.referringDoctor(ref.doctor);
            JsonObject o = new JsonObject();
            o.addProperty("refno", ref.doctor);
            o.addProperty("reffirst", doctor.name());
            o.addProperty("refdate", ref.date);
            o.addProperty("refperiod", ref.period);
            o.addProperty("reffirstv", ref.firstConsult);
            o.addProperty("refto", ref.referredTo);
            o.addProperty("reftoName", referredToName(r.data, ref));
            o.addProperty("refdocfullname", doctor.name());
            o.addProperty("refinact", ref.inactive ? 1 : 0);
            o.addProperty("SSrefdate", shown(ref.date));
            o.addProperty("SSreffirstv", shown(ref.firstConsult));
            o.addProperty("refnum", doctor.providerNo);
            o.addProperty("Providernumber", doctor.providerNo);
            return Reply.ok(o);
        });

        // A new referral (patrefid 0) or an edit of one of the patient's; it becomes the current one.
        server.on("/api/Patient/AddEditIxdeTec", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Data.Patient p = patient(r.data, r.text("patNo"));
            if (p == null) {
                return Reply.refuse("404", "Patient not found.");
            }
            SettingsData.ReferringDoctor doctor = r.data.settings.referringDoctor(number(r.text("refno")));
            if (doctor == null) {
                return Reply.refuse("400", "Please select the referring doctor.");
            }
            String date = r.text("refDate");
            if (!isDate(date)) {
                return Reply.refuse("400", "Please enter the referral date.");
            }
            String first = isDate(r.text("firstConsult")) ? r.text("firstConsult") : "";
            if (!first.isEmpty() && first.compareTo(date) < 0) {
                return Reply.refuse("400", "The first consultation can't be before the referral date.");
            }
            int period = r.number("period");
            int referredTo = r.number("refTo");
            if (period < 0 || referredTo != 0 && referredTo != 9999 && r.data.settings.doctor(referredTo) == null) {
                return Reply.refuse("400", "The referral's period or doctor referred to is not valid.");
            }
            int id = r.number("patrefid");
            Referral ref;
            if (id == 0) {
                ref = r.data.patientRecords.referral(p.id, doctor.refNo, date, period, first);
            } else {
                ref = r.data.patientRecords.referral(id);
                if (ref == null || ref.patient != p.id) {
                    return Reply.refuse("404", "Referral not found.");
                }
            }
            ref.doctor = doctor.refNo;
            ref.date = date;
            ref.period = period;
            ref.firstConsult = first;
            ref.referredTo = referredTo;
            ref.inactive = r.number("refinact") == 1;
            r.data.patientRecords.of(p).referral = ref.id;
            return Reply.ok(new JsonObject(), "Referral saved successfully.", "0");
        });

        // Removes one of the patient's referrals: by patrefid, or the current one by that doctor.
        server.on("/api/Patient/DeleteRefDoctor", r -> {
            if (r.user() == null) {
                return Endpoints.signedOut();
            }
            Data.Patient p = patient(r.data, r.text("patNo"));
            if (p == null) {
                return Reply.refuse("404", "Patient not found.");
            }
            Record record = r.data.patientRecords.of(p);
            Referral ref = r.data.patientRecords.referral(r.number("patrefid") != 0 ? r.number("patrefid") : record.referral);
            if (ref == null || ref.patient != p.id || ref.doctor != number(r.text("refno"))) {
                return Reply.refuse("404", "The patient has no such referral.");
            }
            r.data.patientRecords.referrals.remove(ref);
            if (record.referral == ref.id) {
                record.referral = 0;
                for (Referral other : r.data.patientRecords.referrals) {
                    if (other.patient == p.id) {
                        record.referral = other.id;
                    }
                }
            }
            return Reply.ok(new JsonObject(), "Referral removed successfully.", "0");
        });

    }

    /** GetDropDowns rows of the patient form's lists, or null for a list not of the form. */
    static JsonArray dropDown(Data data, int list, String patientId) {
        PatientRecords s = data.patientRecords;
        JsonArray rows = new JsonArray();
        switch (list) {
            case PatientRecords.PREFERRED_DOCTORS:
            case PatientRecords.REFERRAL_TO:
                // The active doctors, as the patient form and the appointment form read them.
                for (JsonObject d : data.settings.doctors) {
                    if (d.get("nactive").getAsInt() != 1) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("DocID", d.get("DocID").getAsInt());
                    row.addProperty("Name", SettingsData.doctorName(d));
                    row.addProperty("Location", s.describe(PatientRecords.LOCATIONS, d.get("Location").getAsString()));
                    row.addProperty("cproviderno", d.get("cproviderno").getAsString());
                    row.addProperty("Department", SettingsData.describe(data.settings.lists.get(SettingsData.DOCTOR_SPECIALITIES),
                            d.get("Speciality").getAsString()));
                    row.addProperty("nactive", d.get("nactive").getAsInt());
                    row.addProperty("LocationType", data.settings.locationKind(d.get("Location").getAsString()));
                    row.addProperty("Providernumber", d.get("cproviderno").getAsString());
                    rows.add(row);
                }
                return rows;
            case PatientRecords.REFERRALS:
                for (Referral ref : s.referrals) {
                    if (String.valueOf(ref.patient).equals(patientId.trim())) {
                        SettingsData.ReferringDoctor d = data.settings.referringDoctor(ref.doctor);
                        JsonObject row = new JsonObject();
                        row.addProperty("refno", ref.doctor);
                        row.addProperty("reffirst", d.name() + " (" + d.providerNo + ")");
                        row.addProperty("refdate", shown(ref.date));
                        row.addProperty("strrefdate", shown(ref.date));
                        row.addProperty("refperiod", ref.period);
                        row.addProperty("reffirstv", shown(ref.firstConsult));
                        row.addProperty("strreffirstv", shown(ref.firstConsult));
                        row.addProperty("ReferralTo", referredToName(data, ref));
                        row.addProperty("refto", referredToName(data, ref));
                        row.addProperty("RefToID", ref.referredTo);
                        row.addProperty("patrefid", ref.id);
                        row.addProperty("Status", ref.inactive ? "Inactive" : "Active");
                        JsonObject to = data.settings.doctor(ref.referredTo);
                        row.addProperty("LocationType", to == null ? 0 : data.settings.locationKind(to.get("Location").getAsString()));
                        row.addProperty("Providernumber", d.providerNo);
                        rows.add(row);
                    }
                }
                return rows;
            case PatientRecords.REFERRING_DOCTORS:
                for (SettingsData.ReferringDoctor d : data.settings.referringDoctors) {
                    JsonObject row = new JsonObject();
                    row.addProperty("refno", d.refNo);
                    row.addProperty("Name", d.name());
                    row.addProperty("Providernumber", d.providerNo);
                    row.addProperty("TYPE", d.type);
                    row.addProperty("cspeciality", SettingsData.describe(data.settings.lists.get(SettingsData.REFERRING_SPECIALITIES), d.speciality));
                    row.addProperty("refnum", d.providerNo);
                    row.addProperty("InactiveRec", !d.active);
                    row.addProperty("inactive", d.active ? "" : "Inactive");
                    rows.add(row);
                }
                return rows;
            case PatientRecords.SURVEY:
            case PatientRecords.ELIGIBILITY:
            case PatientRecords.DVA_COLOURS:
            case PatientRecords.CARD_TYPES:
            case PatientRecords.CHECK_TYPES:
            case PatientRecords.INVOICE_TO:
            case PatientRecords.GENDERS:
            case PatientRecords.LOCATIONS:
                // Each list under the keys its callback reads (code and text), the others empty.
                for (Option o : s.list(list)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Code", o.code);
                    row.addProperty("Description", o.description);
                    row.addProperty("ccode", o.code);
                    row.addProperty("cdescription", o.description);
                    row.addProperty("ccode1", o.code);
                    row.addProperty("cdesc", o.description);
                    row.addProperty("Value", o.code);
                    row.addProperty("Text", o.description);
                    row.addProperty("ID", number(o.code));
                    rows.add(row);
                }
                return rows;
            default:
                return null;
        }
    }

    /** Puts the patient's record into the detail's JSON (the app's PatientData keys). */
    static void fill(Data data, Data.Patient p, JsonObject o) {
        PatientRecords s = data.patientRecords;
        Record x = s.of(p);
        o.addProperty("MiddleName", x.middleName);
        o.addProperty("Maiden", x.maiden);
        o.addProperty("PrefName", x.preferredName);
        o.addProperty("DOBEstimate", x.dobEstimate);
        o.addProperty("Address1", x.address);
        o.addProperty("Suburb", x.suburb);
        o.addProperty("cstate", x.state);
        o.addProperty("cpostcode", x.postcode);
        o.addProperty("MailingAddress", x.mailingAddress);
        o.addProperty("MailingSuburb", x.mailingSuburb);
        o.addProperty("MailingState", x.mailingState);
        o.addProperty("MailingPostcode", x.mailingPostcode);
        o.addProperty("PhonenoHome", x.phoneHome);
        o.addProperty("PhonenoWork", x.phoneWork);
        o.addProperty("Filenumber", x.fileNumber);
        o.addProperty("ExternalID", x.externalId);
        o.addProperty("MedicareExpiry", x.medicareExpiry);
        o.addProperty("Eligibility", x.eligibility);
        o.addProperty("Eligibility_desc", s.describe(PatientRecords.ELIGIBILITY, x.eligibility));
        o.addProperty("VeteranCardColour", x.dvaColour);
        o.addProperty("VeteranCardColour_desc", s.describe(PatientRecords.DVA_COLOURS, x.dvaColour));
        o.addProperty("DVAAuthNo", x.dvaAuthNo);
        o.addProperty("DVAAuthDate", x.dvaAuthDate);
        o.addProperty("CardType", x.cardType);
        o.addProperty("CardType_desc", s.describe(PatientRecords.CARD_TYPES, String.valueOf(x.cardType)));
        o.addProperty("CardNo", x.cardNo);
        o.addProperty("CardExpiry", x.cardExpiry);
        o.addProperty("UPI", x.upi);
        o.addProperty("AliasName", x.alias);
        o.addProperty("AliasSurname", x.aliasSurname);
        o.addProperty("InsuranceStatus", x.insuranceStatus);
        o.addProperty("FeeLevel", x.feeLevel);
        o.addProperty("FeeLevel_desc", SettingsData.describe(data.settings.feeLevels, String.valueOf(x.feeLevel)));
        o.addProperty("Billmethod", x.billMethod);
        o.addProperty("Billmethod_desc", SettingsData.describe(data.settings.billMethods, x.billMethod));
        o.addProperty("SendInvoicesTo", x.sendInvoicesTo);
        o.addProperty("SendInvoicesTo_desc", s.describe(PatientRecords.INVOICE_TO, String.valueOf(x.sendInvoicesTo)));
        o.addProperty("Survey", x.survey);
        o.addProperty("Survey_desc", s.describe(PatientRecords.SURVEY, x.survey));
        o.addProperty("LocationID", x.location);
        o.addProperty("Location_desc", s.describe(PatientRecords.LOCATIONS, String.valueOf(x.location)));
        SettingsData.ReferringDoctor gp = data.settings.referringDoctor(x.familyGp);
        o.addProperty("FamilyGPID", x.familyGp);
        o.addProperty("FamilyGP_Desc", gp == null ? "" : gp.name() + " (" + gp.providerNo + ")");
        JsonObject preferred = data.settings.doctor(x.preferredDoctor);
        o.addProperty("PreferredDoctor", x.preferredDoctor);
        o.addProperty("PreferredDoctor_desc", preferred == null ? "" : SettingsData.doctorName(preferred));
        o.addProperty("Gender", x.gender);
        o.addProperty("Gender_desc", s.describe(PatientRecords.GENDERS, String.valueOf(x.gender)));
        o.addProperty("callergy", x.allergies);
        o.addProperty("patalert", x.alert);
        o.addProperty("Notes", x.notes);
        o.addProperty("DocumentAlert", x.documentAlert);
        o.addProperty("LastMedicareCheck", x.lastMedicareCheck);
        o.addProperty("LastHealthFundCheck", x.lastFundCheck);
        o.addProperty("lopvdva", x.lastDvaCheck);
        o.addProperty("lopvconsession", x.lastConcessionCheck);
        o.addProperty("PreviousReferrals", x.referral);
        // What a fund check needs: the fund's code and the insurer agent it goes through.
        Data.Fund fund = PatientEndpoints.fund(data, p.fundId);
        o.addProperty("mFundCheck", fund != null && !p.membershipNo.isEmpty());
        o.addProperty("CfundCodec", fund == null ? "" : fund.code);
        o.addProperty("insidno", s.fundAgents.getOrDefault(p.fundId, ""));
    }

    /** Saves the record from the app's UpdatePatientDetail. */
    private static Reply update(Request r) {
        PatientRecords s = r.data.patientRecords;
        Data.Patient p = patient(r.data, r.text("patID"));
        if (p == null) {
            return Reply.refuse("404", "Patient not found.");
        }
        String given = r.text("cgivenname").trim();
        String surname = r.text("csurname").trim();
        if (given.isEmpty() || surname.isEmpty()) {
            return Reply.refuse("400", "Please enter the patient's first name and surname.");
        }
        if (!NAME.matcher(given).matches() || !NAME.matcher(surname).matches()) {
            return Reply.refuse("400", "A name may hold letters, spaces, hyphens and apostrophes only.");
        }
        String email = r.text("cemailaddress").trim();
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) {
            return Reply.refuse("400", "Please enter a valid e-mail address.");
        }
        String medicare = r.text("cmedicareno").replace("-", "").replace(" ", "");
        if (!medicare.isEmpty() && !PatientEndpoints.validMedicare(medicare)) {
            return Reply.refuse("400", "The Medicare number is not valid.");
        }
        String dob = r.text("ddob");
        if (isDate(dob) && LocalDate.parse(dob, SENT).isAfter(LocalDate.now())) {
            return Reply.refuse("400", "The date of birth can't be in the future.");
        }
        int sex = r.number("nsex");
        int fund = r.number("cfundcode");
        if (sex < 0 || sex >= r.data.sexes.size() || fund != 0 && PatientEndpoints.fund(r.data, fund) == null) {
            return Reply.refuse("400", "Unknown sex or health fund.");
        }
        for (String[] code : new String[][] {{"celigibility", "" + PatientRecords.ELIGIBILITY}, {"cdvacolour", "" + PatientRecords.DVA_COLOURS},
                {"surv", "" + PatientRecords.SURVEY}}) {
            String value = r.text(code[0]);
            if (!value.isEmpty() && s.describe(Integer.parseInt(code[1]), value).isEmpty()) {
                return Reply.refuse("400", "Unknown code " + value + ".");
            }
        }
        if (!r.text("billmethod").isEmpty() && SettingsData.describe(r.data.settings.billMethods, r.text("billmethod")).isEmpty()) {
            return Reply.refuse("400", "Unknown code " + r.text("billmethod") + ".");
        }
        for (String[] place : new String[][] {{r.text("cstate"), r.text("cpostcode")}, {r.text("cmailstate"), r.text("cmailpc")}}) {
            if (!place[0].isEmpty() && !Suburbs.STATES.contains(place[0].trim().toUpperCase(Locale.ROOT)) || !place[1].isEmpty() && !place[1].trim().matches("\\d{4}")) {
                return Reply.refuse("400", "Please enter an Australian state and a four-digit postcode.");
            }
        }
        String image = r.text("patientImage").replaceAll("\\s", "");
        if (!image.isEmpty() && !isImage(image)) {
            return Reply.refuse("400", "The photo is not a PNG or JPEG image.");
        }
        p.title = r.text("ctitle").trim();
        p.firstName = given;
        p.surname = surname;
        if (isDate(dob)) {
            p.dob = dob;
        }
        p.sex = r.data.sexes.get(sex);
        p.medicare = medicare;
        p.mobile = r.text("cmobileno").trim();
        p.refNo = r.text("cmedicareissue").trim();
        p.dva = r.text("cdvaclaimno").trim();
        p.fundId = fund;
        p.membershipNo = r.text("cmembershipno").trim();
        p.archived = r.flag("archive");
        p.deathDate = isDate(r.text("decease")) ? r.text("decease") : "";
        p.image = image;
        Record x = s.of(p);
        x.middleName = r.text("cinitial").trim();
        x.maiden = r.text("maiden").trim();
        x.preferredName = r.text("prefName").trim();
        x.dobEstimate = r.flag("dobestimate");
        x.address = r.text("caddress1").trim();
        x.suburb = r.text("csuburb").trim();
        x.state = r.text("cstate").trim().toUpperCase(Locale.ROOT);
        x.postcode = r.text("cpostcode").trim();
        x.mailingAddress = r.text("cmailadd1").trim();
        x.mailingSuburb = r.text("cmailsub").trim();
        x.mailingState = r.text("cmailstate").trim().toUpperCase(Locale.ROOT);
        x.mailingPostcode = r.text("cmailpc").trim();
        x.phoneHome = r.text("cphoneno").trim();
        x.phoneWork = r.text("cbusinessphoneno").trim();
        p.email = email;
        x.fileNumber = r.text("pattype").trim();
        x.externalId = r.text("mdid").trim();
        x.medicareExpiry = monthYear(r.text("medexp"), SENT);
        x.eligibility = r.text("celigibility");
        x.dvaColour = r.text("cdvacolour");
        x.dvaAuthNo = r.text("cdvaauthno").trim();
        x.dvaAuthDate = isDate(r.text("cdvaauthdate")) ? r.text("cdvaauthdate") : "";
        x.cardType = r.number("nothercard");
        x.cardNo = r.text("cothercardno").trim();
        x.cardExpiry = monthYear(r.text("entitleExp"), DateTimeFormatter.ISO_LOCAL_DATE);
        x.upi = r.text("cfundUPI").trim();
        x.alias = r.text("calias").trim();
        x.aliasSurname = r.text("caliaslastn").trim();
        x.insuranceStatus = r.text("cinsstatus").isEmpty() ? "0" : r.text("cinsstatus");
        x.feeLevel = r.number("lstNum");
        x.billMethod = r.text("billmethod");
        x.sendInvoicesTo = r.number("prvTo");
        x.survey = r.text("surv");
        x.location = r.number("locid");
        x.familyGp = r.number("ngprefno");
        x.preferredDoctor = r.number("prefdr");
        x.gender = r.number("gender");
        x.allergies = r.text("callergy").trim();
        x.alert = r.text("patalert").trim();
        x.notes = r.text("notes").trim();
        x.documentAlert = r.text("documentAlert").trim();
        Referral chosen = s.referral(r.number("patrefid"));
        if (chosen != null && chosen.patient == p.id) {
            x.referral = chosen.id;
        }
        return Reply.ok(new JsonObject(), "Patient details updated successfully.", "0");
    }

    /** A patient by id ("12"), or null. */
    static Data.Patient patient(Data data, String id) {
        for (Data.Patient p : data.patients) {
            if (String.valueOf(p.id).equals(id.trim())) {
                return p;
            }
        }
        return null;
    }

    private static String referredToName(Data data, Referral ref) {
        JsonObject d = data.settings.doctor(ref.referredTo);
        return d == null ? "" : SettingsData.doctorName(d);
    }

    /** A date the app sent (yyyy-MM-ddT00:00:00) that is one, not the "no date" placeholder. */
    static boolean isDate(String sent) {
        if (sent == null || sent.isEmpty() || sent.startsWith("1753-01-01") || sent.startsWith("1900-01-01")) {
            return false;
        }
        try {
            LocalDate.parse(sent, SENT);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** A sent date as the app shows it (dd/MM/yyyy), "" for none. */
    static String shown(String sent) {
        return isDate(sent) ? LocalDate.parse(sent, SENT).format(SHOWN) : "";
    }

    /** "MM/yyyy" as the first of that month in the given form; "" for none or not a month. */
    private static String monthYear(String text, DateTimeFormatter form) {
        try {
            return LocalDate.parse("01/" + text.trim(), SHOWN).atStartOfDay().format(form);
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    private static boolean isImage(String base64) {
        try {
            byte[] b = Base64.getDecoder().decode(base64);
            boolean png = b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            boolean jpeg = b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
            return png || jpeg;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
