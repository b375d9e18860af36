package com.hp.sdn.diag;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface PathDiagnosticService {
}
