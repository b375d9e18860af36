package com.hp.sdn.adm.app;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface AppService {
}
