package com.hp.sdn.app;

/**
 * Thrown when an application could not be installed.
 */
public class ApplicationInstallException extends RuntimeException {

    /**
     * The tests expect ApplicationInstallHandler to answer 500 with this message.
     */
    public ApplicationInstallException(String message) {
        super(message);
    }
}
