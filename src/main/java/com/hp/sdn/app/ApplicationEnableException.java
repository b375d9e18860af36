package com.hp.sdn.app;

/**
 * Thrown when an application could not be enabled.
 */
public class ApplicationEnableException extends RuntimeException {

    /**
     * The tests expect ApplicationEnableHandler to answer 500 with this message.
     */
    public ApplicationEnableException(String message) {
        super(message);
    }
}
