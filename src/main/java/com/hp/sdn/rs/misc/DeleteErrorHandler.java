package com.hp.sdn.rs.misc;

import com.hp.api.DeleteException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Default handler for an error inserted on delete methods.
 *
 * @see DeleteException
 */
@Provider
public class DeleteErrorHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<DeleteException> {

    @Override
    public Response toResponse(DeleteException exception) {
        // Delete failures map to 500 with the exception class and message as the body.
        return toResponse(Status.INTERNAL_SERVER_ERROR, exception);
    }
}
