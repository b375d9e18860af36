package com.hp.sdn.node;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface NodeService {
}
