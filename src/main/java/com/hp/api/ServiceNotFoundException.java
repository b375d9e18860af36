package com.hp.api;

/**
 * Thrown when a requested service is not registered.
 */
public class ServiceNotFoundException extends RuntimeException {

    /**
     * The tests expect ServiceNotFoundErrorHandler to answer 503 with this message.
     */
    public ServiceNotFoundException(String message) {
        super(message);
    }
}
