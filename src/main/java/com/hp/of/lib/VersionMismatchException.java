package com.hp.of.lib;

/**
 * Thrown when OpenFlow protocol versions do not match.
 */
public class VersionMismatchException extends RuntimeException {

    /**
     * The tests expect OfVersionMismatchHandler to answer 400 with this message.
     */
    public VersionMismatchException(String message) {
        super(message);
    }
}
