package com.hp.sdn.adm.license;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface LicenseComplianceService {
}
