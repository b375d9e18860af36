package com.hp.api.auth;

/**
 * The record of a successful authentication.
 */
public class Authentication {
    private final String token;

    /**
     * The token filter stores the record returned by validate on the request.
     */
    public Authentication(String token) {
        this.token = token;
    }

    /**
     * Returns the token that was authenticated.
     *
     * @return authentication token
     */
    public String token() {
        return token;
    }
}
