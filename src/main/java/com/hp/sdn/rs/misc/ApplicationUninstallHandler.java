/*
 * Turns an application uninstall failure into an HTTP 500 response whose JSON body holds the
 * exception class name under error and its message text.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.app.ApplicationUninstallException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;

public class ApplicationUninstallHandler
    extends AbstractErrorHandler
	implements ExceptionMapper<ApplicationUninstallException>
{
    @Override
    public Response toResponse(ApplicationUninstallException exception)
    {
        // The 500 status marks this as a server-side failure.
        return toResponse(Status.INTERNAL_SERVER_ERROR, exception);
    }
}
