package com.hp.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utilities for loading resources that are bundled with a class.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Loads the resource bundle of the given base name from the package of
     * the given class, through that class's loader.
     *
     * @param c class whose package and loader are used
     * @param baseName bundle base name, without package
     * @return the resource bundle
     */
    public static ResourceBundle getBundledResource(Class<?> c, String baseName) {
        // The prefix keeps its trailing dot, so com.hp.util.ResourceUtils gives com.hp.util. A
        // class in the default package gives an empty prefix.
        String pkg = c.getName().substring(0, c.getName().lastIndexOf('.') + 1);
        // Throws MissingResourceException when no bundle of that name exists.
        return ResourceBundle.getBundle(pkg + baseName, Locale.getDefault(), c.getClassLoader());
    }
}
