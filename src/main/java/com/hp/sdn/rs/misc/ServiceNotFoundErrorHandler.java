/*
 * Maps a ServiceNotFoundException to an HTTP 503 Service Unavailable response after logging a
 * warning that fills the bundled e_resp pattern with the exception's message.
 */
package com.hp.sdn.rs.misc;

import com.hp.api.ServiceNotFoundException;
import com.hp.util.ResourceUtils;

import java.util.ResourceBundle;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ServiceNotFoundErrorHandler
    extends AbstractErrorHandler
    implements
        ExceptionMapper<ServiceNotFoundException>
{
    private static final ResourceBundle RES =
            ResourceUtils.getBundledResource(ServiceNotFoundErrorHandler.class,
                                             "serviceNotFoundErrorHandler");
    /**
     * Resolved once at class initialization; a missing key makes getString throw
     * MissingResourceException, so the handler cannot load.
     */
    private static final String E_RESP = RES.getString("e_resp");


    @Override
    public Response toResponse(ServiceNotFoundException exception)
    {
        log.warn(E_RESP, exception.getMessage());
        return toResponse(Response.Status.SERVICE_UNAVAILABLE, exception);
    }
}
