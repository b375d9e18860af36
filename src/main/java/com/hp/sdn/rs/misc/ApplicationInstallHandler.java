/*
 * Turns an application install failure into an HTTP 500 response whose JSON body holds the
 * exception class name under error and its message.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.app.ApplicationInstallException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;

public class ApplicationInstallHandler
    extends AbstractErrorHandler
	implements ExceptionMapper<ApplicationInstallException>
{
    @Override
    public Response toResponse(ApplicationInstallException exception)
    {
        // The 500 status marks this as a server-side failure.
        return toResponse(Status.INTERNAL_SERVER_ERROR, exception);
    }
}
