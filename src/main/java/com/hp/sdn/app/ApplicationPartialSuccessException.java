package com.hp.sdn.app;

import com.hp.api.PartialSuccessException;

import java.util.List;

/**
 * Thrown when an operation on an application succeeded on some nodes and
 * failed on others.
 */
public class ApplicationPartialSuccessException extends PartialSuccessException {
    private final Application app;

    /**
     * app may be null. The tests then expect no app field, with the details sent as a quoted
     * string.
     */
    public ApplicationPartialSuccessException(String message, List<String> successes,
                                              List<Failure> failures, Application app) {
        super(message, successes, failures);
        this.app = app;
    }

    /**
     * Returns the application operated on.
     *
     * @return application, or null if not known
     */
    public Application app() {
        return app;
    }
}
