package com.hp.sdn.tvue;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface TopologyViewerService {
}
