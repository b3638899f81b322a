/*
 * The stand-in server's settings endpoints, part two (see StandInServer, registered from
 * Endpoints): doctors (Setting_Doctor), hospitals (Setting_Hospitals), items (Setting_Items),
 * practices (Setting_Practices) and referring doctors (Setting_ReferringDoctors), on Data.settings,
 * and the option lists of their screens (GetDropDownsforSettings, answered through
 * DropDownEndpoints). Lists are searched, filtered and paged (pageIndex from 0; each row carries
 * TotalRows); adds and updates are checked (names required, provider numbers by their check
 * character, no two entries with one number) and refused with a message the app shows.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

import standin.server.SettingsData.Option;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class SettingsEndpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String NO_DATE = "1753-01-01T00:00:00";

    private SettingsEndpoints() {
    }

    interface Handler {
        Reply handle(Request r, SettingsData s);
    }

    /** An endpoint for a signed-in user only (redirect 6 sends the app back to sign-in). */
    private static void on(StandInServer server, String path, Handler handler) {
        server.on(path, r -> r.user() == null ? Endpoints.signedOut() : handler.handle(r, r.data.settings));
    }

    static void register(StandInServer server) {
        hospitals(server);
        doctors(server);
        items(server);
        practices(server);
        referringDoctors(server);
        // The suburb search and new suburbs of the address fields (these screens' and others').
        SuburbEndpoints.register(server);
    }

    // ---- Option lists ------------------------------------------------------------------------

    /** The lists of these screens that GetDropDownsforSettings answers (from DropDownEndpoints). */
    static Reply dropDowns(Request r) {
        if (r.user() == null) {
            return Endpoints.signedOut();
        }
        SettingsData s = r.data.settings;
        int dDno = r.number("dDno");
        if (dDno == SettingsData.HOSPITALS) {
            JsonArray rows = new JsonArray();
            for (SettingsData.Hospital h : s.hospitals) {
                if (h.active) {
                    JsonObject row = new JsonObject();
                    row.addProperty("insname", h.name);
                    row.addProperty("insidno", h.provider);
                    row.addProperty("insno", String.valueOf(h.number));
                    rows.add(row);
                }
            }
            return Reply.ok(rows);
        }
        if (dDno == SettingsData.BILL_PRINTERS) {
            // A location's printers: those whose product is the location's code.
            List<Option> printers = new ArrayList<>();
            for (Option o : s.lists.get(dDno)) {
                if (o.product.equals(r.text("locationID"))) {
                    printers.add(o);
                }
            }
            return Reply.ok(options(printers));
        }
        if (dDno == SettingsData.REFERRING_PRACTICES) {
            // The referring doctors' practices, as the practice pickers read them.
            JsonArray rows = new JsonArray();
            for (SettingsData.Practice p : s.practices) {
                if (p.active) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Name", p.name);
                    row.addProperty("Id", p.number);
                    row.addProperty("Active", p.active);
                    row.addProperty("Address", p.address());
                    rows.add(row);
                }
            }
            return Reply.ok(rows);
        }
        List<Option> list = s.lists.get(dDno);
        if (list == null) {
            return Reply.refuse("400", "Unknown list " + r.text("dDno") + ".");
        }
        return Reply.ok(options(list));
    }

    /**
     * The two lists of the doctor's clinic form that GetDropDowns answers (by dropdownEnum): fee
     * levels ({Description, ID}) and bill methods (option rows).
     */
    static JsonArray doctorList(int dropdownEnum, SettingsData s) {
        if (dropdownEnum == SettingsData.BILL_METHODS) {
            return options(s.billMethods);
        }
        JsonArray rows = new JsonArray();
        for (Option o : s.feeLevels) {
            JsonObject row = new JsonObject();
            row.addProperty("Description", o.description);
            row.addProperty("ID", Integer.parseInt(o.code));
            rows.add(row);
        }
        return rows;
    }

    /** Option rows as the app's BillMethodDataList reads them. */
    static JsonArray options(List<Option> list) {
        JsonArray rows = new JsonArray();
        for (Option o : list) {
            JsonObject row = new JsonObject();
            row.addProperty("Description", o.description);
            // The patient form's add-referring-doctor sheet shows this text.
            row.addProperty("BillDescription", o.description);
            row.addProperty("Code", o.code);
            row.addProperty("TotalRows", list.size());
            row.addProperty("Rule", o.rule);
            row.addProperty("Product", o.product);
            rows.add(row);
        }
        return rows;
    }

    /** One page of the found entries (Endpoints.page), as the reply. */
    private static <T> Reply page(Request r, List<T> found, Function<T, JsonObject> row) {
        return Reply.ok(Endpoints.page(r, found, row));
    }

    private static boolean matches(String keyword, String... texts) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return true;
        }
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** The reply data of an add: {value}, the new entry's number or code. */
    private static JsonObject value(Object value) {
        JsonObject data = new JsonObject();
        if (value instanceof Number) {
            data.addProperty("value", (Number) value);
        } else {
            data.addProperty("value", String.valueOf(value));
        }
        return data;
    }

    private static Reply saved(String message) {
        return Reply.ok(new JsonObject(), message, "0");
    }

    private static String bad(String provider) {
        return !provider.trim().isEmpty() && !SettingsData.validProvider(provider) ? "Invalid provider number." : null;
    }

    // ---- Hospitals ---------------------------------------------------------------------------

    private static void hospitals(StandInServer server) {
        // The list: "status" true lists the inactive hospitals, false the active ones.
        on(server, "/api/Setting_Hospitals/GetAllHospital", (r, s) -> {
            List<SettingsData.Hospital> found = new ArrayList<>();
            for (SettingsData.Hospital h : s.hospitals) {
                if (h.active != r.flag("status") && matches(r.text("searchKeyword"), h.name, h.provider)) {
                    found.add(h);
                }
            }
            found.sort(Comparator.comparing(h -> h.name.toLowerCase(Locale.ROOT)));
            return page(r, found, h -> {
                JsonObject row = new JsonObject();
                row.addProperty("ID", h.number);
                row.addProperty("Name", h.name);
                row.addProperty("Provider", h.provider);
                row.addProperty("Status", h.active ? "Active" : "Inactive");
                return row;
            });
        });
        // A new hospital by its name and provider number; its other details are filled in on its
        // own screen.
        on(server, "/api/Setting_Hospitals/AddHospital", (r, s) -> {
            String provider = r.text("providerNo").trim().toUpperCase(Locale.ROOT);
            if (r.text("name").trim().isEmpty()) {
                return Reply.refuse("400", "Please enter the hospital name.");
            } else if (bad(provider) != null) {
                return Reply.refuse("400", bad(provider));
            }
            if (!provider.isEmpty() && s.hospitalByProvider(provider) != null) {
                return Reply.refuse("409", "A hospital with this provider number already exists.");
            }
            SettingsData.Hospital h = s.addHospital(provider, r.text("name").trim(), "", "", "", "", "");
            return Reply.ok(value(h.number), "Hospital added successfully.", "0");
        });
        // The hospital that has a provider number (its name may be given too).
        on(server, "/api/Setting_Hospitals/CheckHospitalProvider", (r, s) -> {
            SettingsData.Hospital h = s.hospitalByProvider(r.text("provider"));
            if (h == null || !r.text("name").trim().isEmpty() && !h.name.equalsIgnoreCase(r.text("name").trim())) {
                return Reply.refuse("404", "No hospital has this provider number.");
            }
            return Reply.ok(value(h.number), "Hospital found.", "0");
        });
        on(server, "/api/Setting_Hospitals/GetHospitalByID", (r, s) -> {
            SettingsData.Hospital h = s.hospital(parse(r.query("insno")));
            if (h == null) {
                return Reply.refuse("404", "Hospital not found.");
            }
            JsonObject d = new JsonObject();
            d.addProperty("Number", String.valueOf(h.number));
            d.addProperty("Provider", h.provider);
            d.addProperty("Name", h.name);
            d.addProperty("Address1", h.address1);
            d.addProperty("Address2", h.address2);
            d.addProperty("Suburb", h.suburb);
            d.addProperty("State", h.state);
            d.addProperty("PostCode", h.postCode);
            d.addProperty("Phone", h.phone);
            d.addProperty("Fax", h.fax);
            d.addProperty("Contact", h.contact);
            d.addProperty("Email", h.email);
            d.addProperty("Hoscode", h.hosCode);
            d.addProperty("ContractCode", h.contractCode);
            d.addProperty("lspn", String.valueOf(h.lspn));
            d.addProperty("NursingHome", h.nursingHome);
            d.addProperty("Notes", h.notes);
            d.addProperty("Active", h.active);
            return Reply.ok(d);
        });
        on(server, "/api/Setting_Hospitals/UpdateHospital", (r, s) -> {
            SettingsData.Hospital h = s.hospital(r.number("number"));
            if (h == null) {
                return Reply.refuse("404", "Hospital not found.");
            }
            String provider = r.text("provider").trim().toUpperCase(Locale.ROOT);
            SettingsData.Hospital other = provider.isEmpty() ? null : s.hospitalByProvider(provider);
            if (r.text("name").trim().isEmpty()) {
                return Reply.refuse("400", "Please enter the hospital name.");
            } else if (bad(provider) != null) {
                return Reply.refuse("400", bad(provider));
            } else if (other != null && other != h) {
                return Reply.refuse("409", "A hospital with this provider number already exists.");
            } else if (!r.text("email").isEmpty() && !EMAIL.matcher(r.text("email")).matches()) {
                return Reply.refuse("400", "Invalid email address.");
            }
            h.provider = provider;
            h.name = r.text("name").trim();
            h.address1 = r.text("address1");
            h.address2 = r.text("address2");
            h.suburb = r.text("suburb");
            h.state = r.text("state");
            h.postCode = r.text("postCode");
            h.phone = r.text("phone");
            h.fax = r.text("fax");
            h.contact = r.text("contact");
            h.email = r.text("email");
            h.hosCode = r.text("hoscode");
            h.contractCode = r.text("contractCode");
            h.lspn = r.number("lspn");
            h.nursingHome = r.flag("nursingHome");
            h.notes = r.text("notes");
            h.active = r.flag("isActive");
            return saved("Hospital updated successfully.");
        });
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- Doctors -----------------------------------------------------------------------------

    /** Update keys of the app's doctor forms and the detail keys they are stored under. */
    private static final String[][] DOCTOR_FIELDS = {
        {"title", "ctitle"}, {"firstName", "cgivenname"}, {"surname", "csurname"}, {"address", "caddress1"},
        {"address1", "caddress2"}, {"city", "csuburb"}, {"state", "cstate"}, {"zipCode", "cpostcode"},
        {"phone", "cphoneno"}, {"fax", "cfaxno"}, {"cMobile", "cmobile"}, {"emailAddress", "cemailaddress"},
        {"emailAddressCC", "cemailaddress2"}, {"qualification", "Qualif"}, {"active", "nactive"},
        {"provider", "cproviderno"}, {"dob", "dob"}, {"abn", "ABN"}, {"specialityWA", "specialityWA"},
        {"speciality", "Speciality"}, {"doctypehos", "doctypehos"}, {"ahprn", "AHPRN"},
        {"aphrAexpiry", "APHRAexpiry"}, {"occupation", "Occuther"}, {"cinsurance", "cinsurance"},
        {"cpolicyno", "cpolicyno"}, {"dinsuto", "dinsuto"}, {"accountName", "AccName"}, {"bsbNo", "AccBSB"},
        {"accountNo", "AccNum"}, {"bankName", "Bankname"}, {"bankAddress", "BankAdd"},
        {"credentialsFrom", "credentialsFrom"}, {"credentialsTo", "credentialsTo"}, {"category", "Category"},
        {"notes", "notes"}, {"alliedHelth", "Vaah"}, {"billFL", "billFL"}, {"billmethod", "billmethod"},
        {"billtype", "billtype"}, {"dvaRegistered", "DVAREGISTERED"}, {"eclipseAcc", "EclipseAcc"},
        {"fundpayee", "fundpayee"}, {"gapAmt", "GapAmt"}, {"hospital", "hospital"}, {"knowngap", "knowngap"},
        {"lspn", "lspn"}, {"payeeprov", "cpayeeprov"}, {"servType", "Doctype"}, {"stdconst", "Stdconst"},
        {"vaGSTexempt", "vaGSTexempt"}, {"vrType", "Vr"},
    };

    private static void doctors(StandInServer server) {
        // "module" carries a speciality code and "speciality" an area code, as the list's filter
        // panel sends them; "status" true lists the inactive doctors.
        on(server, "/api/Setting_Doctor/GetDoctorList", (r, s) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : s.doctors) {
                boolean active = d.get("nactive").getAsInt() == 1;
                if (active != r.flag("status") && matches(r.text("searchKeyword"), SettingsData.doctorName(d), str(d, "cproviderno"))
                        && (r.text("location").isEmpty() || r.text("location").equals(str(d, "Location")))
                        && (r.text("module").isEmpty() || r.text("module").equals(str(d, "Speciality")))
                        && (r.text("speciality").isEmpty() || r.text("speciality").equals(area(d)))) {
                    found.add(d);
                }
            }
            found.sort(Comparator.comparing(d -> (str(d, "csurname") + " " + str(d, "cgivenname")).toLowerCase(Locale.ROOT)));
            return page(r, found, d -> {
                JsonObject row = new JsonObject();
                row.addProperty("Name", SettingsData.doctorName(d));
                row.addProperty("DocID", d.get("DocID").getAsInt());
                row.addProperty("isflagLocation", s.locationKind(str(d, "Location")));
                row.addProperty("LocationName", SettingsData.describe(s.lists.get(SettingsData.LOCATIONS), str(d, "Location")));
                row.addProperty("cproviderno", str(d, "cproviderno"));
                row.addProperty("Active", d.get("nactive").getAsInt() == 1);
                row.addProperty("LocID", parse(str(d, "Location")));
                return row;
            });
        });
        on(server, "/api/Setting_Doctor/AddDoctor", (r, s) -> {
            String location = r.text("location");
            String provider = r.text("provider").trim().toUpperCase(Locale.ROOT);
            if (r.text("firstName").trim().isEmpty() || r.text("surname").trim().isEmpty()) {
                return Reply.refuse("400", "Please enter the doctor's first name and surname.");
            } else if (s.locationKind(location) == 0) {
                return Reply.refuse("400", "Please select a location.");
            } else if (bad(provider) != null) {
                return Reply.refuse("400", bad(provider));
            }
            for (JsonObject other : s.doctors) {
                if (!provider.isEmpty() && provider.equalsIgnoreCase(str(other, "cproviderno"))) {
                    return Reply.refuse("409", "A doctor with this provider number already exists.");
                }
            }
            JsonObject d = s.addDoctor(r.text("title").trim(), r.text("firstName").trim(), r.text("surname").trim(),
                    location, provider, r.text("speciality"));
            d.addProperty("Doctype", r.text("servicetype"));
            return Reply.ok(value(d.get("DocID").getAsInt()), "Doctor added successfully.", "0");
        });
        Handler detail = (r, s) -> {
            JsonObject d = s.doctor(parse(r.query("Docid")));
            return d == null ? Reply.refuse("404", "Doctor not found.") : Reply.ok(doctorDetail(s, d));
        };
        on(server, "/api/Setting_Doctor/GetDoctorByID_Clinic", detail);
        on(server, "/api/Setting_Doctor/GetDoctorByID_Hospital", detail);
        Handler update = (r, s) -> {
            JsonObject d = s.doctor(r.number("docId"));
            String provider = r.text("provider").trim().toUpperCase(Locale.ROOT);
            if (d == null) {
                return Reply.refuse("404", "Doctor not found.");
            } else if (r.text("firstName").trim().isEmpty() || r.text("surname").trim().isEmpty()) {
                return Reply.refuse("400", "Please enter the doctor's first name and surname.");
            } else if (bad(provider) != null) {
                return Reply.refuse("400", bad(provider));
            }
            for (String key : new String[] {"emailAddress", "emailAddressCC"}) {
                if (!r.text(key).isEmpty() && !EMAIL.matcher(r.text(key)).matches()) {
                    return Reply.refuse("400", "Invalid email address.");
                }
            }
            for (String[] field : DOCTOR_FIELDS) {
                JsonElement v = r.body.get(field[0]);
                if (v != null && !v.isJsonNull()) {
                    d.add(field[1], field[0].equals("eclipseAcc") ? new com.google.gson.JsonPrimitive(v.getAsBoolean() ? 1 : 0) : v);
                }
            }
            d.addProperty("cproviderno", provider);
            return saved("Doctor updated successfully.");
        };
        on(server, "/api/Setting_Doctor/UpdateDoctor_Clinic", update);
        on(server, "/api/Setting_Doctor/UpdateDoctor_Hospital", update);
    }

    private static String str(JsonObject d, String key) {
        JsonElement e = d.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A doctor's area: that of its location's suburb (north of the harbour or south). */
    private static String area(JsonObject d) {
        return "1".equals(str(d, "Location")) ? "N" : "S";
    }

    /** A doctor as the app's detail reads it: the stored fields with the codes' descriptions. */
    private static JsonObject doctorDetail(SettingsData s, JsonObject d) {
        JsonObject out = d.deepCopy();
        for (String key : new String[] {"dob", "APHRAexpiry", "dinsuto", "credentialsFrom", "credentialsTo"}) {
            if (str(d, key).isEmpty() || str(d, key).equals(NO_DATE)) {
                out.addProperty(key, "");
            }
        }
        out.addProperty("Location_Desc", SettingsData.describe(s.lists.get(SettingsData.LOCATIONS), str(d, "Location")));
        out.addProperty("specialityWA_Desc", SettingsData.describe(s.lists.get(SettingsData.WA_SPECIALITIES), str(d, "specialityWA")));
        out.addProperty("Speciality_Desc", SettingsData.describe(s.lists.get(SettingsData.DOCTOR_SPECIALITIES), str(d, "Speciality")));
        out.addProperty("doctypehos_Desc", SettingsData.describe(s.lists.get(SettingsData.HOSPITAL_DOCTOR_TYPES), str(d, "doctypehos")));
        out.addProperty("billFL_Desc", SettingsData.describe(s.feeLevels, str(d, "billFL")));
        out.addProperty("billmethod_Desc", SettingsData.describe(s.billMethods, str(d, "billmethod")));
        out.addProperty("billtype_Desc", SettingsData.describe(s.lists.get(SettingsData.BILL_TYPES), str(d, "billtype")));
        out.addProperty("Doctype_Desc", SettingsData.describe(s.lists.get(SettingsData.SERVICE_TYPES), str(d, "Doctype")));
        out.addProperty("EclipseAcc_Desc", d.get("EclipseAcc").getAsInt() == 1 ? "Yes" : "No");
        SettingsData.Hospital h = s.hospital(d.get("hospital").getAsInt());
        out.addProperty("Hospital_desc", h == null ? "" : h.name);
        out.addProperty("Vaah_Desc", SettingsData.describe(s.lists.get(SettingsData.ALLIED_HEALTH), str(d, "Vaah")));
        out.addProperty("Vr_Desc", SettingsData.describe(s.lists.get(SettingsData.VOCATIONAL_REGISTRATION), str(d, "Vr")));
        return out;
    }

    // ---- Items -------------------------------------------------------------------------------

    private static void items(StandInServer server) {
        on(server, "/api/Setting_Items/GetItemList", (r, s) -> {
            List<SettingsData.Item> found = new ArrayList<>();
            for (SettingsData.Item i : s.items) {
                if (i.active != r.flag("status") && matches(r.text("searchText"), i.number, i.description)
                        && (r.text("rule").isEmpty() || r.text("rule").equals(i.rule))) {
                    found.add(i);
                }
            }
            found.sort(Comparator.comparing((SettingsData.Item i) -> i.number.length()).thenComparing(i -> i.number));
            return page(r, found, i -> {
                JsonObject row = new JsonObject();
                row.addProperty("Code", i.number);
                row.addProperty("Description", i.description);
                row.addProperty("Active", i.active);
                row.addProperty("Rule", i.rule.isEmpty() ? "" : SettingsData.describe(s.lists.get(SettingsData.ITEM_RULES), i.rule));
                return row;
            });
        });
        on(server, "/api/Setting_Items/AddItem", (r, s) -> {
            String number = r.text("ccode").trim();
            if (number.isEmpty() || r.text("cdesc").trim().isEmpty()) {
                return Reply.refuse("400", "Please enter the item number and its description.");
            } else if (s.item(number) != null) {
                return Reply.refuse("409", "Item " + number + " already exists.");
            }
            s.addItem(number, r.text("cdesc").trim(), "");
            return Reply.ok(value(number), "Item added successfully.", "0");
        });
        on(server, "/api/Setting_Items/GetItembyCode", (r, s) -> {
            SettingsData.Item i = s.item(r.query("Code"));
            if (i == null) {
                return Reply.refuse("404", "Item not found.");
            }
            JsonObject d = new JsonObject();
            d.addProperty("Number", i.number);
            d.addProperty("Description", i.description);
            d.addProperty("Notes", i.notes);
            d.addProperty("rule", i.rule);
            d.addProperty("newreb", i.newReb);
            d.addProperty("rtype", i.rType);
            d.addProperty("Active", i.active);
            return Reply.ok(d);
        });
        on(server, "/api/Setting_Items/UpdateItem", (r, s) -> {
            SettingsData.Item i = s.item(r.text("ccode"));
            String rule = r.text("rule");
            if (i == null) {
                return Reply.refuse("404", "Item not found.");
            } else if (r.text("cdesc").trim().isEmpty()) {
                return Reply.refuse("400", "Please enter the item's description.");
            } else if (!rule.isEmpty() && !s.hasCode(s.lists.get(SettingsData.ITEM_RULES), rule)) {
                return Reply.refuse("400", "Unknown rule " + rule + ".");
            }
            i.description = r.text("cdesc").trim();
            i.notes = r.text("notes");
            i.rule = rule;
            i.active = r.flag("status");
            i.rType = r.flag("rtype");
            i.newReb = r.flag("newreb");
            return saved("Item updated successfully.");
        });
    }

    // ---- Practices ---------------------------------------------------------------------------

    private static void practices(StandInServer server) {
        on(server, "/api/Setting_Practices/GetAllPractices", (r, s) -> {
            List<SettingsData.Practice> found = new ArrayList<>();
            for (SettingsData.Practice p : s.practices) {
                if (p.active != r.flag("status") && matches(r.text("searchKeyword") + r.text("searchText"), p.name, p.address())) {
                    found.add(p);
                }
            }
            found.sort(Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT)));
            return page(r, found, p -> {
                JsonObject row = new JsonObject();
                row.addProperty("Number", p.number);
                row.addProperty("Name", p.name);
                row.addProperty("Address", p.address());
                row.addProperty("active", p.active);
                return row;
            });
        });
        on(server, "/api/Setting_Practices/AddPractices", (r, s) -> {
            String name = r.text("name").trim();
            if (name.isEmpty()) {
                return Reply.refuse("400", "Please enter the practice name.");
            }
            for (SettingsData.Practice other : s.practices) {
                if (other.name.equalsIgnoreCase(name)) {
                    return Reply.refuse("409", "A practice with this name already exists.");
                }
            }
            SettingsData.Practice p = s.addPractice(name, "", "", "", "", r.text("phone"));
            p.fax = r.text("fax");
            return Reply.ok(value(p.number), "Practice added successfully.", "0");
        });
        on(server, "/api/Setting_Practices/GetPracticesByID", (r, s) -> {
            SettingsData.Practice p = s.practice(parse(r.query("PracticeID")));
            if (p == null) {
                return Reply.refuse("404", "Practice not found.");
            }
            JsonObject d = new JsonObject();
            d.addProperty("Number", p.number);
            d.addProperty("Name", p.name);
            d.addProperty("Add1", p.add1);
            d.addProperty("Add2", p.add2);
            d.addProperty("Suburb", p.suburb);
            d.addProperty("State", p.state);
            d.addProperty("Postcode", p.postcode);
            d.addProperty("Phone", p.phone);
            d.addProperty("Fax", p.fax);
            d.addProperty("Active", p.active);
            return Reply.ok(d);
        });
        on(server, "/api/Setting_Practices/UpdatePractices", (r, s) -> {
            SettingsData.Practice p = s.practice(r.number("practiceID"));
            if (p == null) {
                return Reply.refuse("404", "Practice not found.");
            } else if (r.text("name").trim().isEmpty()) {
                return Reply.refuse("400", "Please enter the practice name.");
            }
            p.name = r.text("name").trim();
            p.add1 = r.text("add1");
            p.add2 = r.text("add2");
            p.suburb = r.text("suburb");
            p.state = r.text("state");
            p.postcode = r.text("postCode");
            p.phone = r.text("phone");
            p.fax = r.text("fax");
            p.active = r.flag("isActive");
            return saved("Practice updated successfully.");
        });
    }

    // ---- Referring doctors -------------------------------------------------------------------

    private static void referringDoctors(StandInServer server) {
        // Filters: "type" and "refType" (referring type codes), "speciality", and the dates the
        // doctor was added between ("1753-01-01T00:00:00" for none); "status" true lists the
        // inactive ones.
        on(server, "/api/Setting_ReferringDoctors/GetallReferringDoctors", (r, s) -> {
            List<SettingsData.ReferringDoctor> found = new ArrayList<>();
            String from = r.text("fromdate"), to = r.text("todate");
            for (SettingsData.ReferringDoctor d : s.referringDoctors) {
                if (d.active != r.flag("status") && matches(r.text("searchKeyword"), d.name(), d.providerNo)
                        && (r.text("type").isEmpty() || r.text("type").equals(d.type))
                        && (r.text("refType").isEmpty() || r.text("refType").equals(d.type))
                        && (r.text("speciality").isEmpty() || r.text("speciality").equals(d.speciality))
                        && (from.isEmpty() || from.equals(NO_DATE) || d.added.compareTo(from) >= 0)
                        && (to.isEmpty() || to.equals(NO_DATE) || d.added.compareTo(to) <= 0)) {
                    found.add(d);
                }
            }
            found.sort(Comparator.comparing(d -> (d.lastName + " " + d.firstName).toLowerCase(Locale.ROOT)));
            return page(r, found, d -> {
                JsonObject row = new JsonObject();
                row.addProperty("refno", d.refNo);
                row.addProperty("reflast", d.lastName);
                row.addProperty("reffirst", d.firstName);
                row.addProperty("TYPE", d.type);
                row.addProperty("Speciality", SettingsData.describe(s.lists.get(SettingsData.REFERRING_SPECIALITIES), d.speciality));
                row.addProperty("refnum", d.providerNo);
                row.addProperty("Active", d.active ? 1 : 0);
                row.addProperty("Name", d.name());
                row.addProperty("Providernumber", d.providerNo);
                row.addProperty("cspeciality", d.speciality);
                return row;
            });
        });
        // A new referring doctor; the reply's value is "refno|name".
        on(server, "/api/Setting_ReferringDoctors/AddIxdeTec", (r, s) -> {
            String provider = r.text("providerNum").trim().toUpperCase(Locale.ROOT);
            String refused = referringRefusal(r, s, provider, null);
            if (refused != null) {
                return Reply.refuse(refused.startsWith("A referring") ? "409" : "400", refused);
            }
            SettingsData.ReferringDoctor d = s.addReferringDoctor(r.text("title").trim(), r.text("firstName").trim(),
                    r.text("lastName").trim(), r.text("type"), r.text("speciality"), provider, r.number("practiceID"));
            return Reply.ok(value(d.refNo + "|" + d.name()), "Referring doctor added successfully.", "0");
        });
        on(server, "/api/Setting_ReferringDoctors/GetIxdeTecByID", (r, s) -> {
            SettingsData.ReferringDoctor d = s.referringDoctor(parse(r.query("refno")));
            if (d == null) {
                return Reply.refuse("404", "Referring doctor not found.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("RefNo", d.refNo);
            o.addProperty("ProviderNo", d.providerNo);
            o.addProperty("Type", d.type);
            o.addProperty("Speciality", d.speciality);
            o.addProperty("FirstName", d.firstName);
            o.addProperty("LastName", d.lastName);
            o.addProperty("FirstActive", d.added);
            o.addProperty("Title", d.title);
            o.addProperty("Birthdate", d.birthDate.isEmpty() ? NO_DATE : d.birthDate);
            o.addProperty("Email", d.email);
            o.addProperty("Active", d.active);
            o.addProperty("Mobile", d.mobile);
            o.addProperty("PracticeID", d.practiceId);
            SettingsData.Practice p = s.practice(d.practiceId);
            o.addProperty("PracticeID_desc", p == null ? "" : p.name);
            return Reply.ok(o);
        });
        on(server, "/api/Setting_ReferringDoctors/UpdateIxdeTec", (r, s) -> {
            SettingsData.ReferringDoctor d = s.referringDoctor(r.number("refNo"));
            String provider = r.text("providerNum").trim().toUpperCase(Locale.ROOT);
            if (d == null) {
                return Reply.refuse("404", "Referring doctor not found.");
            }
            String refused = referringRefusal(r, s, provider, d);
            if (refused == null && !r.text("email").isEmpty() && !EMAIL.matcher(r.text("email")).matches()) {
                refused = "Invalid email address.";
            }
            if (refused != null) {
                return Reply.refuse("400", refused);
            }
            d.title = r.text("title").trim();
            d.firstName = r.text("firstName").trim();
            d.lastName = r.text("lastName").trim();
            d.providerNo = provider;
            d.email = r.text("email");
            d.mobile = r.text("mobile");
            d.type = r.text("type");
            d.speciality = r.text("speciality");
            d.practiceId = r.number("practiceID");
            d.birthDate = r.text("birthDate").equals(NO_DATE) ? "" : r.text("birthDate");
            if (!r.text("firstActive").isEmpty() && !r.text("firstActive").equals(NO_DATE)) {
                d.added = r.text("firstActive");
            }
            d.active = r.flag("active");
            return saved("Referring doctor updated successfully.");
        });
    }

    private static String referringRefusal(Request r, SettingsData s, String provider, SettingsData.ReferringDoctor self) {
        if (r.text("firstName").trim().isEmpty() || r.text("lastName").trim().isEmpty()) {
            return "Please enter the doctor's first and last name.";
        } else if (!s.hasCode(s.lists.get(SettingsData.REFERRING_TYPES), r.text("type"))) {
            return "Please select the doctor's type.";
        } else if (bad(provider) != null) {
            return bad(provider);
        } else if (r.number("practiceID") != 0 && s.practice(r.number("practiceID")) == null) {
            return "Unknown practice.";
        }
        for (SettingsData.ReferringDoctor other : s.referringDoctors) {
            if (other != self && !provider.isEmpty() && provider.equalsIgnoreCase(other.providerNo)) {
                return "A referring doctor with this provider number already exists.";
            }
        }
        return null;
    }
}
