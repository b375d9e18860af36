package com.hp.sdn.adm.system;

/**
 * Provides information about the controller system.
 */
public interface SystemInformationService {

    /**
     * Gets the local controller system.
     *
     * @return the system
     */
    System getSystem();
}
