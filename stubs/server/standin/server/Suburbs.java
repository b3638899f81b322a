/*
 * The stand-in server's suburbs (see StandInServer; held by Data.suburbs, served by
 * SuburbEndpoints): the suburb, state and postcode list that the app's address fields search and
 * add to (the patient's record, hospitals, practices, doctors).
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Suburbs {
    public static final class Suburb {
        public final String name;
        public final String state;
        public final String postcode;

        public Suburb(String name, String state, String postcode) {
            this.name = name;
            this.state = state;
            this.postcode = postcode;
        }
    }

    public static final Set<String> STATES = Set.of("ACT", "NSW", "NT", "QLD", "SA", "TAS", "VIC", "WA");

    public final List<Suburb> all = new ArrayList<>();

    public static Suburbs seeded() {
        Suburbs s = new Suburbs();
        s.all.add(new Suburb("SYDNEY", "NSW", "2000"));
        s.all.add(new Suburb("BONDI", "NSW", "2026"));
        s.all.add(new Suburb("BONDI JUNCTION", "NSW", "2022"));
        s.all.add(new Suburb("CHATSWOOD", "NSW", "2067"));
        s.all.add(new Suburb("PARRAMATTA", "NSW", "2150"));
        s.all.add(new Suburb("MELBOURNE", "VIC", "3000"));
        s.all.add(new Suburb("BRISBANE", "QLD", "4000"));
        return s;
    }

    /** The suburbs whose name or postcode starts with the text, by name then postcode. */
    public List<Suburb> search(String text) {
        String t = text.trim().toUpperCase(Locale.ROOT);
        List<Suburb> found = new ArrayList<>();
        for (Suburb s : all) {
            if (s.name.startsWith(t) || s.postcode.startsWith(t)) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparing((Suburb s) -> s.name).thenComparing(s -> s.postcode));
        return found;
    }

    public boolean contains(String name, String state, String postcode) {
        for (Suburb s : all) {
            if (s.name.equalsIgnoreCase(name.trim()) && s.state.equalsIgnoreCase(state.trim()) && s.postcode.equals(postcode.trim())) {
                return true;
            }
        }
        return false;
    }
}
