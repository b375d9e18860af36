/*
 * Stand-in for the controller's sign-in service, which is not available here. It accepts only the
 * one token it was configured with.
 */
package com.hp.sdn.rs.stubs;

import com.hp.api.auth.Authentication;
import com.hp.api.auth.AuthenticationException;
import com.hp.api.auth.AuthenticationService;

/**
 * Authentication service that accepts a single configured token.
 */
public class StaticTokenAuthenticationService implements AuthenticationService {
    private final String token;

    public StaticTokenAuthenticationService(String token) {
        this.token = token;
    }

    @Override
    public Authentication validate(String token) {
        if (!this.token.equals(token)) {
            throw new AuthenticationException("invalid token", token);
        }
        return new Authentication(token);
    }
}
