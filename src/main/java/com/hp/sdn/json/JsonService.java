package com.hp.sdn.json;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface JsonService {
}
