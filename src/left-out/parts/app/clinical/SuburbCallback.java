// first commit, lines 3-3
import app.adapter.DocumentAdapter;
// first commit, lines 6-6
import W5.Q_2;
// first commit, lines 41-49
    public SuburbCallback(z3.t_2 registry) {
        // The registry's maps are copied, so later registrations here leave the registry's own
        // maps unchanged.
        this.progressBar = new HashMap<>(registry.a);
        // Each copied map serves one register method. a feeds progressBar for registerSerializer,
        // b feeds refreshLayout for registerParser, c feeds owner for registerLegacySerializer,
        // and d feeds emptyView for registerLegacyParser.
        this.refreshLayout = new HashMap<>(registry.b);
        this.owner = new HashMap<>(registry.c);
        this.emptyView = new HashMap<>(registry.d);
    }

// first commit, lines 59-59
        h5.i.e(call, "call");
// first commit, lines 67-67
        h5.i.e(call, "call");
// first commit, lines 79-79
            h5.i.b(obj);
// first commit, lines 89-89
                h5.i.i("adapterSuburb");
// first commit, lines 92-92
            adapter.f();
// first commit, lines 95-95
                h5.i.i("adapterSuburb");
// first commit, lines 116-189
     * A second registration under the same key is accepted only if it equals the first. Otherwise
     * a GeneralSecurityException is raised, and the first entry always stays.
     */
    public void registerSerializer(z3.c_2 serializer) {
        try {
            // Serializer keys are s_2 built from a then b, while the parser methods build r_2 from
            // b then a. Registering an equal serializer under an existing key leaves the map
            // untouched.
            z3.s_2 index = new z3.s_2(serializer.a, serializer.b);
            HashMap serializers = (HashMap) this.progressBar;
            if (serializers.containsKey(index)) {
                z3.c_2 existing = (z3.c_2) serializers.get(index);
                // Equality is tested both ways, so a one-sided equals cannot let a different
                // serializer through.
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    // The message includes the key's string form, so the conflicting entry can be
                    // identified.
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + index);
                }
            } else {
                serializers.put(index, serializer);
            }
        } catch (Throwable thrown) {
            // The checked exception is rethrown unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same one-entry-per-key rule as registerSerializer, applied to the emptyView map with an r_2
     * key. A conflicting parser raises GeneralSecurityException and the first one stays.
     */
    public void registerLegacyParser(z3.j parser) {
        try {
            z3.r_2 index = new z3.r_2(parser.b, parser.a);
            HashMap parsers = (HashMap) this.emptyView;
            if (parsers.containsKey(index)) {
                z3.j existing = (z3.j) parsers.get(index);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + index);
                }
            } else {
                parsers.put(index, parser);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same rule for the refreshLayout map, which starts as a copy of the registry's b map.
     */
    public void registerParser(z3.a_2 parser) {
        try {
            z3.r_2 index = new z3.r_2(parser.b, parser.a);
            HashMap parsers = (HashMap) this.refreshLayout;
            if (parsers.containsKey(index)) {
                z3.a_2 existing = (z3.a_2) parsers.get(index);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + index);
                }
            } else {
                parsers.put(index, parser);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same rule for the owner map, keyed by s_2 like registerSerializer. The maps are separate, so
     * a serializer and a legacy serializer with the same a and b never conflict.
     */
    public void registerLegacySerializer(z3.k_2 serializer) {
        try {
            z3.s_2 index = new z3.s_2(serializer.a, serializer.b);
            HashMap serializers = (HashMap) this.owner;
            if (serializers.containsKey(index)) {
                z3.k_2 existing = (z3.k_2) serializers.get(index);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + index);
                }
            } else {
                serializers.put(index, serializer);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

