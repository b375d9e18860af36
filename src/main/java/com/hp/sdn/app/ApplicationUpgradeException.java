package com.hp.sdn.app;

/**
 * Thrown when an application could not be upgraded.
 */
public class ApplicationUpgradeException extends RuntimeException {

    /**
     * The tests expect ApplicationUpgradeHandler to answer 500 with this message.
     */
    public ApplicationUpgradeException(String message) {
        super(message);
    }
}
