/*
 * Maps a TeamAlreadyCreatedException to an HTTP 409 Conflict response, with the inherited
 * toResponse building the body from the exception.
 */
package com.hp.sdn.rs.misc;

import com.hp.sdn.teaming.TeamAlreadyCreatedException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class TeamAlreadyCreatedErrorHandler
        extends AbstractErrorHandler
        implements ExceptionMapper<TeamAlreadyCreatedException> {
    @Override
    public Response toResponse(TeamAlreadyCreatedException exception)
    {
        return toResponse(Response.Status.CONFLICT, exception);
    }
}
