package com.hp.sdn.app;

/**
 * Thrown when an application fails validation.
 */
public class ApplicationValidationException extends RuntimeException {

    /**
     * The tests expect ApplicationValidationHandler to answer 400, not 500, with this message.
     */
    public ApplicationValidationException(String message) {
        super(message);
    }
}
