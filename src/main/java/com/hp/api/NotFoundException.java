package com.hp.api;

/**
 * Thrown when a requested resource does not exist.
 */
public class NotFoundException extends RuntimeException {

    /**
     * The tests expect NotFoundErrorHandler to answer 404 with this message.
     */
    public NotFoundException(String message) {
        super(message);
    }
}
