package com.hp.sdn.rs.misc;

/**
 * Defines how an api should be treated at present phase of development.
 */
public enum ApiStatus {

    /**
     * Denotes a depreciated api, which typically should not be coded against.
     */
    DEPRECATED,

    /**
     * For apis currently in maintenance or under normal support levels.
     */
    CURRENT,

    /**
     * For deployment of experimental or in-development apis with minimal support.
     */
    BETA
}
