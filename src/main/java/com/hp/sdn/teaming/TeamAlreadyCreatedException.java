package com.hp.sdn.teaming;

/**
 * Thrown when the team to create already exists.
 */
public class TeamAlreadyCreatedException extends RuntimeException {

    /**
     * The tests expect TeamAlreadyCreatedErrorHandler to answer 409 with this message.
     */
    public TeamAlreadyCreatedException(String message) {
        super(message);
    }
}
