package com.hp.api;

/**
 * Thrown when a service needed to process a request is not available.
 */
public class ServiceNotAvailableException extends RuntimeException {

    /**
     * The tests expect a 503 with this message. The token filter throws it when no authenticator
     * exists.
     */
    public ServiceNotAvailableException(String message) {
        super(message);
    }
}
