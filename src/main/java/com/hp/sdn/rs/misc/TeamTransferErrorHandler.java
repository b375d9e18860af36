/*
 * Maps a TeamTransferException to an HTTP 500 Internal Server Error response, with the inherited
 * toResponse building the body from the exception.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.adm.system.TeamTransferException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class TeamTransferErrorHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<TeamTransferException>
{
    @Override
    public Response toResponse(TeamTransferException exception)
    {
        return toResponse(Response.Status.INTERNAL_SERVER_ERROR, exception);
    }
}
