/*
 * Maps IllegalStateException to HTTP 500, returning the exception class name and message as the
 * JSON error and message fields.
 */
package com.hp.sdn.rs.misc;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class IllegalStateHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<IllegalStateException> {
    @Override
    public Response toResponse(IllegalStateException exception) {
        return toResponse(Status.INTERNAL_SERVER_ERROR, exception);
    }
}
