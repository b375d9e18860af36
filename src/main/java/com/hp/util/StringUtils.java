package com.hp.util;

/**
 * String utilities.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns true if the given string is null or empty.
     *
     * @param s string to test
     * @return true if null or empty
     */
    public static boolean isEmpty(String s) {
        // Whitespace-only strings do not count as empty here.
        return s == null || s.isEmpty();
    }
}
