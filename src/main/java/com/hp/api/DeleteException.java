package com.hp.api;

/**
 * Thrown when a resource could not be deleted.
 */
public class DeleteException extends RuntimeException {

    /**
     * The tests expect DeleteErrorHandler to answer 500 with this message.
     */
    public DeleteException(String message) {
        super(message);
    }
}
