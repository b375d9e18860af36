package com.hp.sdn.rs.misc;

import com.hp.api.CreateException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Default handler for an error detected on create methods.
 *
 * @see CreateException
 */
@Provider
public class CreateErrorHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<CreateException> {

    @Override
    public Response toResponse(CreateException exception) {
        // Create failures map to 500 with the exception class and message as the body.
        return toResponse(Status.INTERNAL_SERVER_ERROR, exception);
    }
}
