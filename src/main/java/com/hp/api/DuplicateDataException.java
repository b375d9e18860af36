package com.hp.api;

/**
 * Thrown when the resource data already exists.
 */
public class DuplicateDataException extends RuntimeException {

    /**
     * The tests expect DuplicateDataErrorHandler to answer 409 with this message.
     */
    public DuplicateDataException(String message) {
        super(message);
    }
}
