/*
 * Turns an application validation failure into an HTTP 400 response whose JSON body holds the
 * exception class name under error and its message.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.app.ApplicationValidationException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;

public class ApplicationValidationHandler extends AbstractErrorHandler
        implements ExceptionMapper<ApplicationValidationException> {
    @Override
    public Response toResponse(ApplicationValidationException exception) {
        // The 400 status puts the fault on the caller's input.
        return toResponse(Status.BAD_REQUEST, exception);
    }
}
