package com.hp.sdn.app;

/**
 * Thrown when an application could not be disabled.
 */
public class ApplicationDisableException extends RuntimeException {

    /**
     * The tests expect ApplicationDisableHandler to answer 500 with this message.
     */
    public ApplicationDisableException(String message) {
        super(message);
    }
}
