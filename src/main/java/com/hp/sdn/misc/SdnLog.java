package com.hp.sdn.misc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller's loggers, one per area.
 */
public enum SdnLog {
    /**
     * The REST layer.
     */
    RS;

    /**
     * The logger name comes from the constant, so RS gives com.hp.sdn.rs.
     */
    private final Logger logger = LoggerFactory.getLogger("com.hp.sdn." + name().toLowerCase());

    public Logger getLogger() {
        return logger;
    }
}
