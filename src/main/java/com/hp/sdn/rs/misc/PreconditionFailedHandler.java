/*
 * Maps a PreconditionFailedException to an HTTP 412 Precondition Failed response, leaving the body
 * to the inherited toResponse, which receives the exception.
 */
package com.hp.sdn.rs.misc;

import com.hp.api.PreconditionFailedException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class PreconditionFailedHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<PreconditionFailedException>
{
    @Override
    public Response toResponse(PreconditionFailedException exception)
    {
        return toResponse(Response.Status.PRECONDITION_FAILED, exception);
    }

}
