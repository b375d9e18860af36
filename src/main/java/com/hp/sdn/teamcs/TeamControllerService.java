package com.hp.sdn.teamcs;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface TeamControllerService {
}
