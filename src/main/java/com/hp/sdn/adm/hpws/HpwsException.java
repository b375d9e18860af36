package com.hp.sdn.adm.hpws;

/**
 * Thrown when an hpws operation fails.
 */
public class HpwsException extends RuntimeException {

    /**
     * The tests expect HpwsHandler to answer 500 with this message.
     */
    public HpwsException(String message) {
        super(message);
    }
}
