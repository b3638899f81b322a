/*
 * Stand-in for the online patient verification service (the app's second server,
 * britetor.verify.url), which can't be had: Check_Medicare checks the cards on a patient's record
 * against the issuers' registers held in Data.patientRecords (Medicare, DVA, health fund members,
 * concession cards) by the check type (opvtype): PVM Medicare, PVF health fund, OPV both, PVV and
 * PVP DVA, CEV concession card. A card passes when the register holds its number (and Medicare
 * reference number) for the patient's names and date of birth and it is valid on the check's
 * date; the check's date is then kept on the record as its last check of that kind. The caller is
 * the hospital by its unique name and verification key (apikey). Replies travel in the clear: the
 * app's client for this service decrypts nothing.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

import standin.server.PatientRecords.Card;
import standin.server.PatientRecords.Record;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class VerificationEndpoints {
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private VerificationEndpoints() {
    }

    static void register(StandInServer server) {
        server.on("/MobileApi/api/Patient/Check_Medicare", r -> check(r).inClear());
    }

    private static Reply check(Request r) {
        PatientRecords s = r.data.patientRecords;
        String key = s.verificationKeys.get(r.text("HospitalUniqueName"));
        if (key == null || !key.equals(r.text("apikey"))) {
            return Reply.refuse("403", "The hospital is not registered for online verification.");
        }
        Data.Patient p = PatientRecordEndpoints.patient(r.data, r.text("PatId"));
        if (p == null) {
            return Reply.refuse("404", "Patient not found.");
        }
        LocalDate on;
        try {
            on = LocalDate.parse(r.text("opvdate"), SHOWN);
        } catch (DateTimeParseException e) {
            return Reply.refuse("400", "The check's date is not a date.");
        }
        Record record = s.of(p);
        String date = on.format(SHOWN);
        String type = r.text("opvtype");
        switch (type) {
            case "PVM":
            case "PVF":
            case "OPV": {
                String failed = "";
                if (!type.equals("PVF")) {
                    String ref = r.text("Ref").isEmpty() ? p.refNo : r.text("Ref");
                    failed = matches(s.medicare, p, p.medicare, ref, on) ? "" : "Medicare: the card number and reference number do not match the patient's details.";
                }
                if (!type.equals("PVM") && failed.isEmpty()) {
                    Data.Fund fund = PatientEndpoints.fund(r.data, p.fundId);
                    List<Card> members = fund == null ? List.of() : s.fundMembers.getOrDefault(fund.code, List.of());
                    failed = matches(members, p, p.membershipNo, "", on) ? "" : "Health fund: the membership number does not match the patient's details.";
                }
                if (!failed.isEmpty()) {
                    return Reply.refuse("400", failed);
                }
                if (!type.equals("PVF")) {
                    record.lastMedicareCheck = date;
                }
                if (!type.equals("PVM")) {
                    record.lastFundCheck = date;
                }
                return Reply.ok(new JsonObject(), "The patient's cards were verified on " + date + ".", "0");
            }
            case "PVV":
            case "PVP":
                if (!matches(s.dva, p, p.dva, "", on)) {
                    return Reply.refuse("400", "DVA: the file number does not match the patient's details.");
                }
                record.lastDvaCheck = date;
                return Reply.ok(new JsonObject(), "The patient's DVA card was verified on " + date + ".", "0");
            case "CEV":
                if (record.cardType != 2 || !matches(s.concession, p, record.cardNo, "", on)) {
                    return Reply.refuse("400", "Concession: the card number does not match the patient's details.");
                }
                record.lastConcessionCheck = date;
                return Reply.ok(new JsonObject(), "The patient's concession card was verified on " + date + ".", "0");
            default:
                return Reply.refuse("400", "Unknown check type " + type + ".");
        }
    }

    /** Whether the register holds the card for the patient (names, date of birth), valid then. */
    private static boolean matches(List<Card> register, Data.Patient p, String number, String reference, LocalDate on) {
        for (Card c : register) {
            if (c.number.equalsIgnoreCase(number.replace("-", "").trim()) && (c.reference.isEmpty() || c.reference.equals(reference.trim()))
                    && c.firstName.equalsIgnoreCase(p.firstName.trim()) && c.lastName.equalsIgnoreCase(p.surname.trim())
                    && p.dob.startsWith(c.dob) && !LocalDate.parse(c.validTo).isBefore(on)) {
                return true;
            }
        }
        return false;
    }
}
