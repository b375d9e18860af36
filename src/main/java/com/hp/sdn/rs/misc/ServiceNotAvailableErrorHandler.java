/*
 * Maps a ServiceNotAvailableException to an HTTP 503 Service Unavailable response, first logging a
 * warning built from the bundled e_resp pattern and the exception's message.
 */
package com.hp.sdn.rs.misc;

import com.hp.api.ServiceNotAvailableException;
import com.hp.util.ResourceUtils;

import java.util.ResourceBundle;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ServiceNotAvailableErrorHandler
        extends AbstractErrorHandler
        implements
        ExceptionMapper<ServiceNotAvailableException>
{
    private static final ResourceBundle RES =
            ResourceUtils.getBundledResource(ServiceNotFoundErrorHandler.class,
                                             "serviceNotFoundErrorHandler");
    /**
     * Read once when the class initializes; if the key is absent, getString throws
     * MissingResourceException and the class cannot load.
     */
    private static final String E_RESP = RES.getString("e_resp");


    @Override
    public Response toResponse(ServiceNotAvailableException exception)
    {
        log.warn(E_RESP, exception.getMessage());
        return toResponse(Response.Status.SERVICE_UNAVAILABLE, exception);
    }
}
