package com.hp.sdn.adm.devown;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface DeviceOwnerService {
}
