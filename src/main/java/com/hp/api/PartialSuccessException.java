package com.hp.api;

import java.util.List;

/**
 * Thrown when an operation succeeded for some of its targets and failed for
 * the others.
 */
public class PartialSuccessException extends RuntimeException {
    private final List<String> successes;
    private final List<Failure> failures;

    /**
     * Both lists are kept as given, not copied, so later changes by the caller show through
     * successes() and failures().
     */
    public PartialSuccessException(String message, List<String> successes, List<Failure> failures) {
        super(message);
        this.successes = successes;
        this.failures = failures;
    }

    /**
     * Returns the targets for which the operation succeeded.
     *
     * @return successes
     */
    public List<String> successes() {
        return successes;
    }

    /**
     * Returns the targets for which the operation failed.
     *
     * @return failures
     */
    public List<Failure> failures() {
        return failures;
    }

    /**
     * One failed target, with an optional cause.
     */
    public static class Failure {
        private final String msg;
        private final String cause;

        /**
         * A null cause is allowed. The tests expect such a failure to render as its bare msg, not
         * as a msg-to-cause object.
         */
        public Failure(String msg, String cause) {
            this.msg = msg;
            this.cause = cause;
        }

        public String msg() {
            return msg;
        }

        public String cause() {
            return cause;
        }

        public boolean hasCause() {
            return cause != null;
        }
    }
}
