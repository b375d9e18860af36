package com.hp.util.rs.auth;

import com.hp.api.ServiceNotAvailableException;
import com.hp.api.auth.AuthenticationService;
import com.sun.jersey.spi.container.ContainerRequest;
import com.sun.jersey.spi.container.ContainerRequestFilter;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Context;

import org.slf4j.Logger;

/**
 * Request filter that authenticates every request by the token in its
 * X-Auth-Token header, and attaches the resulting authentication record to the
 * request as the X-AUTH-RECORD attribute.
 */
public abstract class AbstractTokenAuthFilter implements ContainerRequestFilter {
    private static final String TOKEN_HEADER = "X-Auth-Token";
    private static final String AUTH_RECORD = "X-AUTH-RECORD";

    protected final Logger log;

    @Context
    private HttpServletRequest servReq;

    protected AbstractTokenAuthFilter(Logger log) {
        this.log = log;
    }

    /**
     * Gets the service that validates tokens.
     *
     * @return authentication service, or null if none is available
     */
    protected abstract AuthenticationService authenticator();

    @Override
    public ContainerRequest filter(ContainerRequest request) {
        AuthenticationService authenticator = authenticator();
        // A missing service fails every request before any token is read.
        if (authenticator == null) {
            throw new ServiceNotAvailableException("Authentication service not available");
        }
        // A request without the header gives a null token, which validate is specified to accept.
        String token = request.getHeaderValue(TOKEN_HEADER);
        // validate throws on a missing or rejected token, so the record is set only for an
        // accepted one.
        servReq.setAttribute(AUTH_RECORD, authenticator.validate(token));
        return request;
    }
}
