package com.hp.sdn.topo;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface TopologyService {
}
