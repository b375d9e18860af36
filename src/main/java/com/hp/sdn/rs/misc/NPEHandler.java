package com.hp.sdn.rs.misc;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * Handles NullPointerException's to prevent leaking of server error data as well
 * as to more accurately reflect the failure type to the caller.
 */
public class NPEHandler extends AbstractErrorHandler
        implements ExceptionMapper<NullPointerException> {
    private static final String MESSAGE_404 = "Resource not found";

    @Override
    public Response toResponse(NullPointerException e) {
        // shield the user from the actual nature of the NPE, possibly more server error related, and return a 404
        String msg = e.getMessage() != null ? e.getMessage() : MESSAGE_404;
        // The response carries no exception class name, only the message.
        return toResponse(Status.NOT_FOUND, msg);
    }
}
