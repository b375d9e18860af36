package com.hp.sdn.adm.alert;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface AlertService {
}
