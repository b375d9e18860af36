/*
 * Maps IllegalArgumentException to HTTP 400, so parse and missing-node errors thrown by
 * ControllerResource helpers reach the caller as bad requests.
 */
package com.hp.sdn.rs.misc;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class IllegalDataHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<IllegalArgumentException> {
    @Override
    public Response toResponse(IllegalArgumentException exception) {
        // The body holds the class name and message.
        return toResponse(Status.BAD_REQUEST, exception);
    }
}
