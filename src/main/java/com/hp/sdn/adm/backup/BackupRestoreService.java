package com.hp.sdn.adm.backup;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface BackupRestoreService {
}
