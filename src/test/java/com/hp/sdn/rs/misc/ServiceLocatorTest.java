/*
 * Exercises the shared ServiceLocator singleton: services are registered under a type with
 * optional properties, found by type and optional property filter, and removed by identity. When
 * several services match, the earliest registered wins.
 */
package com.hp.sdn.rs.misc;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class ServiceLocatorTest {
    /**
     * The singleton is shared across tests and classes, so every test must leave it empty.
     */
    private final ServiceLocator sl = ServiceLocator.INSTANCE;

    @After
    public void tearDown() {
        // Clearing after each test keeps one test's registrations from leaking into the next.
        sl.clearServices();
    }

    private static Map<String, Object> props(String name, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(name, value);
        return m;
    }

    @Test
    public void registerGetUnregister() {
        Runnable r = () -> { };
        // Null properties are accepted; the service is still found by type alone.
        sl.register(Runnable.class, r, null);
        assertSame(r, sl.get(Runnable.class));
        sl.unregister(Runnable.class, r);
        assertNull(sl.get(Runnable.class));
    }

    @Test
    public void propertiesSelectTheService() {
        Runnable a = () -> { };
        Runnable b = () -> { };
        sl.register(Runnable.class, a, props("role", "primary"));
        sl.register(Runnable.class, b, props("port", 8443));

        // A null property value matches any service that has the key, whatever its value.
        assertSame(a, sl.get(Runnable.class, new ServiceProperty("role", null)));
        // The Integer 8443 matches the string "8443", so values are compared by their string form.
        assertSame(b, sl.get(Runnable.class, new ServiceProperty("port", "8443")));
        assertNull(sl.get(Runnable.class, new ServiceProperty("role", "backup")));
        // A key no service has matches nothing.
        assertNull(sl.get(Runnable.class, new ServiceProperty("zone", null)));
        assertNull(sl.get(Comparable.class));
    }

    @Test
    public void firstRegistrationWinsAndUnregisterIsByIdentity() {
        Runnable a = () -> { };
        Runnable b = () -> { };
        sl.register(Runnable.class, a, props("role", "primary"));
        sl.register(Runnable.class, b, props("role", "primary"));
        assertSame(a, sl.get(Runnable.class, new ServiceProperty("role", "primary")));

        // A new lambda is a different object from a, so nothing is removed.
        sl.unregister(Runnable.class, () -> { });
        assertSame(a, sl.get(Runnable.class));
        sl.unregister(Runnable.class, a);
        // With a removed, the later registration b is returned.
        assertSame(b, sl.get(Runnable.class));
    }
}
