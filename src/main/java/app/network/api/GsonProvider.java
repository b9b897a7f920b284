package app.network.api;

import g.d.f.b0.r_2;
import g.d.f.j_2;
import g.d.f.u;
import g.d.f.v;
import g.d.f.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import l.o.b.k_2;

/**
 * Each call to get() builds a new instance; nothing is cached here.
 */
public final class GsonProvider implements k.a.a {
    public final ApiConfig module;

    public GsonProvider(ApiConfig module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        r_2 excluder = r_2.q;
        u longPolicy = u.DEFAULT;
        g.d.f.c namingPolicy = g.d.f.c.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<z> factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        g.d.f.c0.a<?> typeToken = j_2.m;
        v objectToNumber = v.DOUBLE;
        v numberToNumber = v.LAZILY_PARSED_NUMBER;
        // Both lists are empty here, so capacity is 0 + 0 + 3 = 3: room for the date factory and
        // the two SQL ones.
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversal puts the last-registered factory first. With empty lists it changes nothing.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        // Date adapters for the API date format; the SQL ones only where those types exist
        boolean sqlTypesSupported = g.d.f.b0.d0.d.a_4;
        z dateFactory = g.d.f.b0.c0.d.b.b.a("yyyy-MM-dd'T'HH:mm:ss");
        // Stays null unless SQL types are supported. It is added only under the same check, so
        // allFactories never holds null.
        z sqlTimestampFactory = null;
        z sqlDateFactory;
        if (sqlTypesSupported) {
            sqlTimestampFactory = g.d.f.b0.d0.d.c_3.a("yyyy-MM-dd'T'HH:mm:ss");
            sqlDateFactory = g.d.f.b0.d0.d.b_3.a("yyyy-MM-dd'T'HH:mm:ss");
        } else {
            sqlDateFactory = null;
        }
        allFactories.add(dateFactory);
        if (sqlTypesSupported) {
            allFactories.add(sqlTimestampFactory);
            allFactories.add(sqlDateFactory);
        }
        // Arguments are positional. The date pattern here must match the one given to the date
        // factories above.
        j_2 gson = new j_2(excluder, namingPolicy, instanceCreators, false, false, false, true, true, false, false, true,
                longPolicy, "yyyy-MM-dd'T'HH:mm:ss", 2, 2, factories, hierarchyFactories, allFactories,
                objectToNumber, numberToNumber);
        k_2.f(gson, "GsonBuilder().setPrettyP\u2026API_DATE_FORMAT).create()");
        return gson;
    }
}
