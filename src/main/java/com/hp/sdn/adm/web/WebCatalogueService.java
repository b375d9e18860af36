package com.hp.sdn.adm.web;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface WebCatalogueService {
}
