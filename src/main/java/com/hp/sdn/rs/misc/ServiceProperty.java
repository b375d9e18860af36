package com.hp.sdn.rs.misc;

import java.util.Objects;

/**
 * A named property qualifying a service registered with the
 * {@link ServiceLocator}. A lookup property with a null value matches any
 * registered property of the same name.
 */
public final class ServiceProperty {
    private final String name;
    private final String value;

    public ServiceProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceProperty)) {
            return false;
        }
        ServiceProperty other = (ServiceProperty) o;
        // Equality is exact, nulls included. A null value equals only another null value, so the
        // any-value match described above is not done here.
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal properties hash alike.
        return Objects.hash(name, value);
    }
}
