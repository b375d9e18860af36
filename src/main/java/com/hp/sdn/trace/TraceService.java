package com.hp.sdn.trace;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface TraceService {
}
