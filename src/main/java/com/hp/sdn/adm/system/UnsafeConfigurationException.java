package com.hp.sdn.adm.system;

/**
 * Thrown when a requested configuration is unsafe to apply.
 */
public class UnsafeConfigurationException extends RuntimeException {

    /**
     * The tests expect UnsafeConfigurationErrorHandler to answer 403 with this message.
     */
    public UnsafeConfigurationException(String message) {
        super(message);
    }
}
