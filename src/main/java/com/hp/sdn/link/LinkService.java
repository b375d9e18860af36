package com.hp.sdn.link;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface LinkService {
}
