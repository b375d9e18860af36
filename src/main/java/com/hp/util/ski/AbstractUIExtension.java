package com.hp.util.ski;

/**
 * A user interface extension: a named piece of the UI, served from a path
 * through the loader of its reference class, and ordered by its index.
 */
public abstract class AbstractUIExtension {
    protected final String name;
    protected final int index;
    protected final String path;
    protected final Class<?> referenceClass;

    /**
     * Arguments are stored unchecked, so null values and duplicate indexes are accepted.
     */
    protected AbstractUIExtension(String name, int index, String path, Class<?> referenceClass) {
        this.name = name;
        this.index = index;
        this.path = path;
        this.referenceClass = referenceClass;
    }

    public String name() {
        return name;
    }
}
