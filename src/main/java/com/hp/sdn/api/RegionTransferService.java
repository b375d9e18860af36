package com.hp.sdn.api;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface RegionTransferService {
}
