/*
 * The stand-in server's endpoints of the settings' code lists (see StandInServer, registered from
 * Endpoints; data in CodeLists): appointment types, booking codes, cancelled reasons, doctor
 * specialities and document types. Each list pages, searches (code or name) and filters on its
 * status flag (true: the inactive entries, false: the active ones); adds refuse a name or code
 * already taken; a signed-out device is refused with redirect 6.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import standin.server.StandInServer.Endpoint;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

final class CodeListEndpoints {
    private CodeListEndpoints() {
    }

    static void register(StandInServer server) {
        appointmentTypes(server);
        bookingCodes(server);
        cancelledReasons(server);
        specialities(server);
        documentTypes(server);
    }

    private static void appointmentTypes(StandInServer server) {
        String at = "/api/Setting_AppointmentType/";
        on(server, at + "GetAllAppointmentTypeList", r -> page(r, r.data.codeLists.appointmentTypes, e -> {
            JsonObject row = new JsonObject();
            row.addProperty("typeno", String.valueOf(e.number));
            row.addProperty("typename", e.name);
            row.addProperty("typelen", String.valueOf(e.length));
            row.addProperty("ColourCode", e.color);
            return row;
        }));
        on(server, at + "isExistAppointmentType", r -> CodeLists.byName(r.data.codeLists.appointmentTypes, r.query("Type")) != null
                ? taken("Appointment type") : Reply.ok(null));
        on(server, at + "AddAppointmentType", r -> {
            CodeLists lists = r.data.codeLists;
            Reply refused = checkType(r, lists, null);
            if (refused != null) {
                return refused;
            }
            CodeLists.Entry e = lists.addAppointmentType(r.text("typename").trim(), r.number("typelen"), color(r, "typecolor"), true);
            e.arrivalTime = r.text("arrivalTime");
            e.pickUpTime = r.text("pickUpTime");
            JsonObject data = new JsonObject();
            data.addProperty("value", e.number);
            return Reply.ok(data, "Appointment type added.", "0");
        });
        on(server, at + "GetAppointmentTypeByID", r -> {
            CodeLists.Entry e = r.data.codeLists.appointmentType(parse(r.query("ID")));
            return e == null ? notFound("Appointment type") : Reply.ok(appointmentType(e));
        });
        on(server, at + "UpdateAppointmentType", r -> {
            CodeLists lists = r.data.codeLists;
            CodeLists.Entry e = lists.appointmentType(r.number("typeno"));
            if (e == null) {
                return notFound("Appointment type");
            }
            Reply refused = checkType(r, lists, e);
            if (refused != null) {
                return refused;
            }
            e.name = r.text("typename").trim();
            e.length = r.number("typelen");
            e.color = color(r, "typecolor");
            e.arrivalTime = r.text("arrivalTime");
            e.pickUpTime = r.text("pickUpTime");
            e.active = r.flag("status");
            return Reply.ok(null, "Appointment type updated.", "0");
        });
        on(server, at + "DeleteAppointmentType", r -> r.data.codeLists.appointmentTypes.remove(r.data.codeLists.appointmentType(parse(r.query("ID"))))
                ? Reply.ok(null, "Appointment type deleted.", "0") : notFound("Appointment type"));
    }

    /** An appointment type's name (required, not taken by another) and length (a number above 0). */
    private static Reply checkType(Request r, CodeLists lists, CodeLists.Entry self) {
        String name = r.text("typename").trim();
        if (name.isEmpty()) {
            return Reply.refuse("400", "Appointment type name is required.");
        }
        if (r.number("typelen") <= 0) {
            return Reply.refuse("400", "Appointment length must be more than 0 minutes.");
        }
        CodeLists.Entry other = CodeLists.byName(lists.appointmentTypes, name);
        return other != null && other != self ? inUse("Appointment type", other.name) : null;
    }

    private static JsonObject appointmentType(CodeLists.Entry e) {
        JsonObject d = new JsonObject();
        d.addProperty("typeno", e.number);
        d.addProperty("typename", e.name);
        d.addProperty("ArrivalTime", e.arrivalTime);
        d.addProperty("PickUpTime", e.pickUpTime);
        d.addProperty("typelen", String.valueOf(e.length));
        d.addProperty("typecolor", e.color);
        d.addProperty("status", e.active);
        return d;
    }

    private static void bookingCodes(StandInServer server) {
        String at = "/api/Setting_BookingCode/";
        on(server, at + "GetBookingCodeList", r -> page(r, r.data.codeLists.bookingCodes, e -> {
            JsonObject row = codeRow(e);
            row.addProperty("ColourCode", e.color);
            return row;
        }));
        on(server, at + "IsExistBookingCode", r -> CodeLists.byCode(r.data.codeLists.bookingCodes, r.text("code")) != null
                ? taken("Booking code") : Reply.ok(null));
        on(server, at + "AddBookingCode", r -> {
            List<CodeLists.Entry> list = r.data.codeLists.bookingCodes;
            String code = r.text("code").trim().toUpperCase(Locale.ROOT);
            if (code.isEmpty() || r.text("name").trim().isEmpty()) {
                return Reply.refuse("400", "Booking code and description are required.");
            }
            if (code.length() > 10) {
                return Reply.refuse("400", "A booking code has at most 10 characters.");
            }
            if (CodeLists.byCode(list, code) != null) {
                return inUse("Booking code", code);
            }
            return Reply.ok(added(r.data.codeLists.add(list, code, r.text("name").trim(), color(r, "color"), true)), "Booking code added.", "0");
        });
        on(server, at + "GetBookingCodeByCode", r -> {
            CodeLists.Entry e = CodeLists.byCode(r.data.codeLists.bookingCodes, r.query("Code"));
            return e == null ? notFound("Booking code") : Reply.ok(detail(e));
        });
        on(server, at + "UpdateBookingCodeList", r -> {
            CodeLists.Entry e = CodeLists.byCode(r.data.codeLists.bookingCodes, r.text("code"));
            if (e == null) {
                return notFound("Booking code");
            }
            if (r.text("name").trim().isEmpty()) {
                return Reply.refuse("400", "Description is required.");
            }
            e.name = r.text("name").trim();
            e.color = color(r, "color");
            e.active = r.flag("status");
            return Reply.ok(null, "Booking code updated.", "0");
        });
        on(server, at + "DeleteBookingCode", r -> delete(r.data.codeLists.bookingCodes, r.query("Code"), "Booking code"));
    }

    private static void cancelledReasons(StandInServer server) {
        String at = "/api/Setting_CancelledReason/";
        on(server, at + "GetcancelledReasonList", r -> page(r, r.data.codeLists.cancelledReasons, CodeListEndpoints::codeRow));
        on(server, at + "IsExistCancelledReason", r -> CodeLists.byName(r.data.codeLists.cancelledReasons, r.text("name")) != null
                ? taken("Cancelled reason") : Reply.ok(null));
        on(server, at + "AddcancelledReason", r -> {
            CodeLists lists = r.data.codeLists;
            String name = r.text("name").trim();
            if (name.isEmpty()) {
                return Reply.refuse("400", "Cancelled reason is required.");
            }
            if (CodeLists.byName(lists.cancelledReasons, name) != null) {
                return inUse("Cancelled reason", name);
            }
            return Reply.ok(added(lists.add(lists.cancelledReasons, lists.nextCode(lists.cancelledReasons), name, "", true)), "Cancelled reason added.", "0");
        });
        on(server, at + "GetcancelledReasonByCode", r -> {
            CodeLists.Entry e = CodeLists.byCode(r.data.codeLists.cancelledReasons, r.text("code"));
            return e == null ? notFound("Cancelled reason") : Reply.ok(detail(e));
        });
        on(server, at + "UpdatecancelledReason", r -> {
            List<CodeLists.Entry> list = r.data.codeLists.cancelledReasons;
            CodeLists.Entry e = CodeLists.byCode(list, r.text("code"));
            return e == null ? notFound("Cancelled reason") : rename(r, list, e, "Cancelled reason");
        });
        on(server, at + "DeletecancelledReasonByCode", r -> delete(r.data.codeLists.cancelledReasons, r.query("Code"), "Cancelled reason"));
    }

    private static void specialities(StandInServer server) {
        String at = "/api/Setting_DoctorSpecialities/";
        on(server, at + "GetAllSpecialities", r -> page(r, r.data.codeLists.specialities, e -> {
            JsonObject row = new JsonObject();
            row.addProperty("Code", e.code);
            row.addProperty("Name", e.name);
            return row;
        }));
        on(server, at + "GetSpecialitiesBYCodeAndType", r -> {
            CodeLists.Entry e = CodeLists.byCode(r.data.codeLists.specialities, r.query("Code"));
            if (e == null) {
                return notFound("Speciality");
            }
            JsonObject d = new JsonObject();
            d.addProperty("Code", e.code);
            d.addProperty("Name", e.name);
            d.addProperty("Status", e.active);
            return Reply.ok(d);
        });
        // A new code adds a speciality; a known one updates it.
        on(server, at + "AddUpdateSpecialities", r -> {
            List<CodeLists.Entry> list = r.data.codeLists.specialities;
            String code = r.text("code").trim().toUpperCase(Locale.ROOT);
            if (code.isEmpty() || r.text("name").trim().isEmpty()) {
                return Reply.refuse("400", "Speciality code and name are required.");
            }
            CodeLists.Entry e = CodeLists.byCode(list, code);
            CodeLists.Entry sameName = CodeLists.byName(list, r.text("name"));
            if (sameName != null && sameName != e) {
                return inUse("Speciality", sameName.name);
            }
            if (e == null) {
                r.data.codeLists.add(list, code, r.text("name").trim(), "", r.flag("status"));
                return Reply.ok(null, "Speciality added.", "0");
            }
            e.name = r.text("name").trim();
            e.active = r.flag("status");
            return Reply.ok(null, "Speciality updated.", "0");
        });
    }

    private static void documentTypes(StandInServer server) {
        String at = "/api/Setting_DocumentType/";
        on(server, at + "GetDocumentTypeList", r -> page(r, r.data.codeLists.documentTypes, e -> {
            JsonObject row = codeRow(e);
            row.addProperty("MHRTemplate", r.data.codeLists.mhrTemplates.getOrDefault(e.template, ""));
            return row;
        }));
        on(server, at + "IsExistDocumentType", r -> CodeLists.byName(r.data.codeLists.documentTypes, r.text("name")) != null
                ? taken("Document type") : Reply.ok(null));
        on(server, at + "AddDocumentType", r -> {
            CodeLists lists = r.data.codeLists;
            String name = r.text("name").trim();
            if (name.isEmpty()) {
                return Reply.refuse("400", "Document type is required.");
            }
            if (CodeLists.byName(lists.documentTypes, name) != null) {
                return inUse("Document type", name);
            }
            CodeLists.Entry e = lists.add(lists.documentTypes, lists.nextCode(lists.documentTypes), name, "", true);
            JsonObject data = new JsonObject();
            data.addProperty("value", Integer.parseInt(e.code));
            return Reply.ok(data, "Document type added.", "0");
        });
        on(server, at + "GetDocumentTypeByCode", r -> {
            CodeLists.Entry e = CodeLists.byCode(r.data.codeLists.documentTypes, r.text("code"));
            if (e == null) {
                return notFound("Document type");
            }
            JsonObject d = detail(e);
            d.addProperty("mhrtemplate", e.template);
            d.addProperty("mhrtemplate_desc", r.data.codeLists.mhrTemplates.getOrDefault(e.template, ""));
            return Reply.ok(d);
        });
        on(server, at + "UpdateDocumentType", r -> {
            CodeLists lists = r.data.codeLists;
            CodeLists.Entry e = CodeLists.byCode(lists.documentTypes, r.text("code"));
            if (e == null) {
                return notFound("Document type");
            }
            String template = r.text("mhrTemplate");
            if (!template.isEmpty() && !lists.mhrTemplates.containsKey(template)) {
                return Reply.refuse("400", "Unknown MHR template.");
            }
            Reply reply = rename(r, lists.documentTypes, e, "Document type");
            if ("200".equals(reply.code)) {
                e.template = template;
            }
            return reply;
        });
        on(server, at + "DeleteDocumentTypeByCode", r -> delete(r.data.codeLists.documentTypes, r.query("Code"), "Document type"));
    }

    /**
     * The settings dropdown of MHR templates (GetDropDownsforSettings, dDno 23): {Code, Description},
     * first the row that means none (code ""), which a document type without a template shows.
     */
    static JsonArray mhrTemplates(Data data) {
        JsonArray rows = new JsonArray();
        rows.add(Endpoints.code("", "None"));
        data.codeLists.mhrTemplates.forEach((code, description) -> rows.add(Endpoints.code(code, description)));
        return rows;
    }

    /** Registers an endpoint that only a signed-in device may use. */
    private static void on(StandInServer server, String path, Endpoint endpoint) {
        server.on(path, r -> r.user() == null ? Endpoints.signedOut() : endpoint.handle(r));
    }

    /**
     * One page of a list: entries whose status is the one asked for (status true: inactive) and
     * whose code or name holds the search keyword; each row with ROW, TotalRows, Status and
     * Status_Desc besides its own fields.
     */
    private static Reply page(Request r, List<CodeLists.Entry> list, Function<CodeLists.Entry, JsonObject> row) {
        String keyword = r.text("searchKeyword").trim().toLowerCase(Locale.ROOT);
        boolean inactive = r.flag("status");
        List<CodeLists.Entry> found = new ArrayList<>();
        for (CodeLists.Entry e : list) {
            if (e.active != inactive && (e.name.toLowerCase(Locale.ROOT).contains(keyword) || e.code.toLowerCase(Locale.ROOT).contains(keyword))) {
                found.add(e);
            }
        }
        return Reply.ok(Endpoints.page(r, found, e -> {
            JsonObject o = row.apply(e);
            o.addProperty("Status", e.active);
            o.addProperty("Status_Desc", e.active ? "Active" : "Inactive");
            return o;
        }));
    }

    private static JsonObject codeRow(CodeLists.Entry e) {
        JsonObject row = new JsonObject();
        row.addProperty("Code", e.code);
        row.addProperty("Name", e.name);
        return row;
    }

    private static JsonObject detail(CodeLists.Entry e) {
        JsonObject d = new JsonObject();
        d.addProperty("code", e.code);
        d.addProperty("name", e.name);
        d.addProperty("color", e.color);
        d.addProperty("status", e.active);
        return d;
    }

    /** The reply data of an add: the new entry's value, code and name. */
    private static JsonObject added(CodeLists.Entry e) {
        JsonObject d = new JsonObject();
        d.addProperty("value", e.code);
        d.addProperty("code", e.code);
        d.addProperty("name", e.name);
        return d;
    }

    /** Saves an entry's name (required, not another's) and status. */
    private static Reply rename(Request r, List<CodeLists.Entry> list, CodeLists.Entry e, String what) {
        String name = r.text("name").trim();
        if (name.isEmpty()) {
            return Reply.refuse("400", what + " name is required.");
        }
        CodeLists.Entry other = CodeLists.byName(list, name);
        if (other != null && other != e) {
            return inUse(what, other.name);
        }
        e.name = name;
        e.active = r.flag("status");
        return Reply.ok(null, what + " updated.", "0");
    }

    private static Reply delete(List<CodeLists.Entry> list, String code, String what) {
        return list.remove(CodeLists.byCode(list, code)) ? Reply.ok(null, what + " deleted.", "0") : notFound(what);
    }

    /** A colour as "#rrggbb"; anything else keeps the default grey the app starts with. */
    private static String color(Request r, String key) {
        String c = r.text(key).trim();
        return c.matches("#[0-9a-fA-F]{6}([0-9a-fA-F]{2})?") ? c : "#cccccc";
    }

    /** The exists checks' answer for a taken code or name. */
    private static Reply taken(String what) {
        return Reply.refuse("409", what + " already exists.");
    }

    /** An add's or a save's refusal of a code or name that another entry has. */
    private static Reply inUse(String what, String value) {
        return Reply.refuse("409", what + " " + value + " is already in use.");
    }

    private static Reply notFound(String what) {
        return Reply.refuse("404", what + " not found.");
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
