package com.hp.sdn.teaming;

/**
 * Controller service that the REST layer looks up by this interface.
 */
public interface TeamingAdminServiceInternal {
}
