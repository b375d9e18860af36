/*
 * Maps an HpwsException to HTTP 500, putting its class name under error and its message under
 * message in the JSON body.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.adm.hpws.HpwsException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Default handler for an generic hpws exception.
 *
 * @see HpwsException
 */
@Provider
public class HpwsHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<HpwsException> {

    @Override
    public Response toResponse(HpwsException e) {
        // Uses the Status overload, so the body carries both fields.
        return toResponse(Status.INTERNAL_SERVER_ERROR, e);
    }
}
