package com.hp.sdn.app;

/**
 * Thrown when an application could not be uploaded.
 */
public class ApplicationUploadException extends RuntimeException {

    /**
     * The tests expect ApplicationUploadHandler to answer 500 with this message.
     */
    public ApplicationUploadException(String message) {
        super(message);
    }
}
