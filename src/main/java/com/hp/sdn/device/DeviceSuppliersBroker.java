package com.hp.sdn.device;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface DeviceSuppliersBroker {
}
