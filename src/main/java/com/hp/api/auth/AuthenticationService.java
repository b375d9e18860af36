package com.hp.api.auth;

/**
 * Validates the tokens that callers present with their requests.
 */
public interface AuthenticationService {

    /**
     * Validates the given token.
     *
     * @param token authentication token; may be null when none was sent
     * @return the authentication record of the token
     * @throws AuthenticationException if the token is missing or rejected
     */
    Authentication validate(String token);
}
