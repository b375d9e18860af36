package com.hp.api;

/**
 * Thrown when a resource id is already in use.
 */
public class DuplicateIdException extends RuntimeException {

    /**
     * The tests expect DuplicateIdErrorHandler to answer 409 with this message.
     */
    public DuplicateIdException(String message) {
        super(message);
    }
}
