/*
 * The stand-in server's data of the users' own accounts (see Data, AccountEndpoints): the time
 * zones a user picks from (the app's dropdown list 17), seeded with the users' time zone.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class Accounts {
    /** A time zone as the app's TimeZoneDataList reads it. */
    public static final class TimeZone {
        public final int id;
        /** The zone's standard name, the tz database name and the text the app shows. */
        public final String name;
        public final String zoneName;
        public final String descr;

        public TimeZone(int id, String name, String zoneName, String descr) {
            this.id = id;
            this.name = name;
            this.zoneName = zoneName;
            this.descr = descr;
        }
    }

    /** The dropdown list of the time zones. */
    public static final int TIME_ZONES = 17;

    private Accounts() {
    }

    /** The time zones; every user starts in the first. */
    static void seed(Data data) {
        data.timeZones.add(new TimeZone(1, "AUS Eastern Standard Time", "Australia/Sydney", "(UTC+10:00) Canberra, Melbourne, Sydney"));
        data.timeZones.add(new TimeZone(2, "E. Australia Standard Time", "Australia/Brisbane", "(UTC+10:00) Brisbane"));
        data.timeZones.add(new TimeZone(3, "Cen. Australia Standard Time", "Australia/Adelaide", "(UTC+09:30) Adelaide"));
        data.timeZones.add(new TimeZone(4, "W. Australia Standard Time", "Australia/Perth", "(UTC+08:00) Perth"));
        data.timeZones.add(new TimeZone(5, "New Zealand Standard Time", "Pacific/Auckland", "(UTC+12:00) Auckland, Wellington"));
        for (Data.User user : data.users) {
            user.timeZoneId = 1;
        }
    }

    /** A time zone by its id, or null. */
    public static TimeZone timeZone(Data data, int id) {
        for (TimeZone zone : data.timeZones) {
            if (zone.id == id) {
                return zone;
            }
        }
        return null;
    }

    /** The time zones as the dropdown list's rows. */
    static JsonArray timeZoneRows(Data data) {
        JsonArray rows = new JsonArray();
        for (TimeZone zone : data.timeZones) {
            JsonObject row = new JsonObject();
            row.addProperty("TimeZoneID", zone.id);
            row.addProperty("Name", zone.name);
            row.addProperty("TimeZoneName", zone.zoneName);
            row.addProperty("Descr", zone.descr);
            rows.add(row);
        }
        return rows;
    }
}
