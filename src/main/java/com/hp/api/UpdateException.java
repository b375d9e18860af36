package com.hp.api;

/**
 * Thrown when a resource could not be updated.
 */
public class UpdateException extends RuntimeException {

    /**
     * The tests expect UpdateErrorHandler to answer 500 with this message.
     */
    public UpdateException(String message) {
        super(message);
    }
}
