package com.hp.sdn.adm.log;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface LogService {
}
