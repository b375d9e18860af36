package com.hp.util.ski;

/**
 * Registry of the user interface extensions.
 */
public interface UIExtensionRegistry {

    /**
     * Adds the given extension.
     *
     * @param extension UI extension
     */
    void add(AbstractUIExtension extension);

    /**
     * Removes the extension of the given name.
     *
     * @param name extension name
     */
    void remove(String name);
}
