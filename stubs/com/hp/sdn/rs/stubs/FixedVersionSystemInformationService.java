/*
 * Stand-in for the controller's system information service, which is not available here. It
 * reports the build version it was configured with.
 */
package com.hp.sdn.rs.stubs;

import com.hp.sdn.adm.system.System;
import com.hp.sdn.adm.system.SystemInformationService;

/**
 * System information service that reports a configured build version.
 */
public class FixedVersionSystemInformationService implements SystemInformationService {
    private final System system;

    public FixedVersionSystemInformationService(String version) {
        system = new System(version);
    }

    @Override
    public System getSystem() {
        return system;
    }
}
