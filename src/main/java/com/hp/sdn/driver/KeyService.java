package com.hp.sdn.driver;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface KeyService {
}
