/*
 * Maps an UnsafeConfigurationException to an HTTP 403 Forbidden response, with the inherited
 * toResponse building the body from the exception.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.adm.system.UnsafeConfigurationException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class UnsafeConfigurationErrorHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<UnsafeConfigurationException>
{
    @Override
    public Response toResponse(UnsafeConfigurationException exception)
    {
        return toResponse(Response.Status.FORBIDDEN, exception);
    }
}
