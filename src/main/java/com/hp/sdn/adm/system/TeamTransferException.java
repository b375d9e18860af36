package com.hp.sdn.adm.system;

/**
 * Thrown when a team transfer fails.
 */
public class TeamTransferException extends RuntimeException {

    /**
     * The tests expect TeamTransferErrorHandler to answer 500 with this message.
     */
    public TeamTransferException(String message) {
        super(message);
    }
}
