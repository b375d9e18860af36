/*
 * Maps UnsupportedOperationException to HTTP 501 Not Implemented, with the class name and message
 * as JSON.
 */
package com.hp.sdn.rs.misc;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class NotImplementedHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<UnsupportedOperationException> {
    @Override
    public Response toResponse(UnsupportedOperationException exception) {
        // Passes the code as a plain int to the numeric overload.
        return toResponse(501, exception);
    }
}
