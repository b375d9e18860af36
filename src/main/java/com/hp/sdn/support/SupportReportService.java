package com.hp.sdn.support;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface SupportReportService {
}
