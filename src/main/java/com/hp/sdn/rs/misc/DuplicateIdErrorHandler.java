/*
 * Maps a DuplicateIdException to HTTP 409 Conflict, with the exception class name and message in
 * the JSON body.
 */
package com.hp.sdn.rs.misc;

import com.hp.api.DuplicateIdException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Indicates the resource id already exists on the controller.
 */
@Provider
public class DuplicateIdErrorHandler extends AbstractErrorHandler
        implements ExceptionMapper<DuplicateIdException> {
    @Override
    public Response toResponse(DuplicateIdException exception) {
        // 409 Conflict signals a clash with existing state rather than a server failure.
        return toResponse(Status.CONFLICT, exception);
    }
}
