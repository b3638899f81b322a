/*
 * The stand-in server's suburbs (see StandInServer; held by Data.suburbs): the suburb, state and
 * postcode list that the address fields of the patient and settings screens search and add to.
 */
package standin.server;

import java.util.ArrayList;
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
        s.all.add(new Suburb("PARRAMATTA", "NSW", "2150"));
        s.all.add(new Suburb("CHATSWOOD", "NSW", "2067"));
        s.all.add(new Suburb("BONDI", "NSW", "2026"));
        s.all.add(new Suburb("MELBOURNE", "VIC", "3000"));
        s.all.add(new Suburb("BRISBANE", "QLD", "4000"));
        return s;
    }

    /** Suburbs whose name starts with the text, or whose postcode does; by name. */
    public List<Suburb> search(String text) {
        String t = text.trim().toUpperCase(Locale.ROOT);
        List<Suburb> found = new ArrayList<>();
        for (Suburb s : all) {
            if (s.name.startsWith(t) || s.postcode.startsWith(t)) {
                found.add(s);
            }
        }
        found.sort((a, b) -> a.name.equals(b.name) ? a.postcode.compareTo(b.postcode) : a.name.compareTo(b.name));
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
