package com.hp.sdn.rs.misc;

import com.hp.api.NotFoundException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Returned when the caller requested a resources that could not be found.
 */
@Provider
public class NotFoundErrorHandler extends AbstractErrorHandler
        implements ExceptionMapper<NotFoundException> {

    @Override
    public Response toResponse(NotFoundException exception) {
        // Missing resources are reported as 404 with the exception class and message.
        return toResponse(Status.NOT_FOUND, exception);
    }
}
