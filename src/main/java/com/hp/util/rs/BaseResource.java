package com.hp.util.rs;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.ResponseBuilder;
import javax.ws.rs.core.UriInfo;

import org.slf4j.Logger;

/**
 * Base of the REST resources: holds the logger and the request URI
 * information, and builds the common responses.
 */
public abstract class BaseResource {
    protected final Logger log;

    /**
     * Jersey injects this after construction, so it is still null inside the constructor.
     */
    @Context
    protected UriInfo uriInfo;

    protected BaseResource(Logger log) {
        this.log = log;
    }

    /**
     * Starts a 200 response with the given entity.
     *
     * @param entity response entity
     * @return response builder
     */
    protected ResponseBuilder ok(String entity) {
        return Response.ok(entity);
    }

    /**
     * Starts a 500 response.
     *
     * @return response builder
     */
    protected ResponseBuilder serverError() {
        return Response.serverError();
    }

    /**
     * Returns the string form of the given object, or an empty string for null.
     *
     * @param o object
     * @return string form
     */
    protected String safeToString(Object o) {
        // Null gives an empty string, not the text "null".
        return o == null ? "" : o.toString();
    }
}
