package com.hp.sdn.adm.hpws;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface HpwsInstallService {
}
