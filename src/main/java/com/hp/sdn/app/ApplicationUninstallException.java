package com.hp.sdn.app;

/**
 * Thrown when an application could not be uninstalled.
 */
public class ApplicationUninstallException extends RuntimeException {

    /**
     * The tests expect ApplicationUninstallHandler to answer 500 with this message.
     */
    public ApplicationUninstallException(String message) {
        super(message);
    }
}
