/*
 * Maps an OpenFlow VersionMismatchException to HTTP 400, returning the exception class name and
 * message as the JSON error and message fields.
 */
package com.hp.sdn.rs.misc;

import com.hp.of.lib.VersionMismatchException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * Handles VersionMismatchException's raised on OpenFlow version mismatches.
 */
public class OfVersionMismatchHandler extends AbstractErrorHandler
        implements ExceptionMapper<VersionMismatchException> {
    @Override
    public Response toResponse(VersionMismatchException exception) {
        // The mismatch is treated as a fault in the request.
        return toResponse(Status.BAD_REQUEST, exception);
    }
}
