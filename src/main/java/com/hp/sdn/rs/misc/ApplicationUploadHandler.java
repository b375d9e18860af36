/*
 * Turns an application upload failure into an HTTP 500 response whose JSON body holds the
 * exception class name under error and its message.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.app.ApplicationUploadException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;

public class ApplicationUploadHandler extends AbstractErrorHandler
        implements ExceptionMapper<ApplicationUploadException> {
    @Override
    public Response toResponse(ApplicationUploadException exception) {
        // The 500 status marks this as a server-side failure.
        return toResponse(Status.INTERNAL_SERVER_ERROR, exception);
    }
}
