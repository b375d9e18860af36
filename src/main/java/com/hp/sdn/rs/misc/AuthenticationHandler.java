/*
 * Answers an authentication failure with HTTP 401 and a JSON body whose text depends on whether
 * the caller supplied a token.
 */
package com.hp.sdn.rs.misc;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.hp.api.auth.AuthenticationException;
import com.hp.util.StringUtils;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class AuthenticationHandler extends AbstractErrorHandler
        implements ExceptionMapper<AuthenticationException> {
    @Override
    public Response toResponse(AuthenticationException exception) {
        // An empty token yields "Authentication required"; otherwise the exception message is
        // appended to "Failed authentication due to: ".
        ObjectNode json = json(exception.getClass().getName(),
                StringUtils.isEmpty(exception.getToken()) ?
                        "Authentication required" :
                        "Failed authentication due to: " + exception.getMessage());
        // Built directly because the string overload of toResponse would drop the error field.
        return Response.status(Status.UNAUTHORIZED).entity(json.toString()).build();
    }
}
