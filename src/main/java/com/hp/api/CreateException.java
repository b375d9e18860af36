package com.hp.api;

/**
 * Thrown when a resource could not be created.
 */
public class CreateException extends RuntimeException {

    /**
     * The tests expect CreateErrorHandler to answer 500 with this message.
     */
    public CreateException(String message) {
        super(message);
    }
}
