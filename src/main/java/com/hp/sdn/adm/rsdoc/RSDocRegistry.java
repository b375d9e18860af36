package com.hp.sdn.adm.rsdoc;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface RSDocRegistry {
}
