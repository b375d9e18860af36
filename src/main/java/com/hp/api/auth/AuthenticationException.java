package com.hp.api.auth;

/**
 * Thrown when a token is missing or is rejected.
 */
public class AuthenticationException extends RuntimeException {
    private final String token;

    /**
     * The tests expect an empty token to give "Authentication required" instead of this message.
     */
    public AuthenticationException(String message, String token) {
        super(message);
        this.token = token;
    }

    /**
     * Returns the token that failed authentication.
     *
     * @return token, null or empty if none was sent
     */
    public String getToken() {
        return token;
    }
}
