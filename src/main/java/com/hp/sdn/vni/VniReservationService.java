package com.hp.sdn.vni;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface VniReservationService {
}
