package com.hp.api;

/**
 * Thrown when a precondition of the request does not hold.
 */
public class PreconditionFailedException extends RuntimeException {

    /**
     * The tests expect PreconditionFailedHandler to answer 412 with this message.
     */
    public PreconditionFailedException(String message) {
        super(message);
    }
}
