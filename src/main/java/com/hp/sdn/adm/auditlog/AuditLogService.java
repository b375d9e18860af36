package com.hp.sdn.adm.auditlog;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface AuditLogService {
}
