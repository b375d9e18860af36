package com.hp.of.ctl;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface ControllerService {
}
