/*
 * Maps an UpdateException to an HTTP 500 Internal Server Error response, leaving the body to the
 * inherited toResponse.
 */
package com.hp.sdn.rs.misc;

import com.hp.api.UpdateException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class UpdateErrorHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<UpdateException>    {
    @Override
    public Response toResponse(UpdateException exception)
    {
        return toResponse(Response.Status.INTERNAL_SERVER_ERROR, exception);
    }
}
