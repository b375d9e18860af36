package com.hp.sdn.misc;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface ServiceRest {
}
