package com.hp.sdn.adm.metric;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface MetricProxyService {
}
