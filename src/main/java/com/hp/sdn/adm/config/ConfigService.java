package com.hp.sdn.adm.config;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface ConfigService {
}
