package com.hp.sdn.rs.misc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.hp.sdn.misc.SdnLog;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.slf4j.Logger;

/**
 * Used primarily by sub-classes to build exception handlers that return JSON data
 * to the HTTP caller.
 */
public abstract class AbstractErrorHandler {
    private static final String MESSAGE_NODE = "message";
    private static final String ERROR_NODE = "error";
    /**
     * The mapper is static and shared by every handler and subclass; it is only used to create
     * nodes here.
     */
    protected static final ObjectMapper mapper = new ObjectMapper();
    protected static final Logger log = SdnLog.RS.getLogger();

    /**
     * Constructs an {@link ObjectNode JSON object} containing error and message
     * elements.
     *
     * @param error error string
     * @param message message string
     * @return JSON object
     */
    protected ObjectNode json(String error, String message) {
        // Both fields are always written, so a null message becomes a JSON null rather than an
        // absent key.
        return mapper.createObjectNode().put(ERROR_NODE, error).put(MESSAGE_NODE, message);
    }

    /**
     * Constructs an {@link ObjectNode JSON object} containing a message element.
     *
     * @param message message string
     * @return JSON object
     */
    protected ObjectNode json(String message) {
        return mapper.createObjectNode().put(MESSAGE_NODE, message);
    }

    /**
     * Constructs an {@link ObjectNode JSON object} containing a message element.
     *
     * @param message message string
     * @return JSON object
     */
    protected ObjectNode json(JsonNode message) {
        // The message node is embedded as a subtree, so the body nests it, e.g.
        // {"message":{"a":1}}.
        ObjectNode en = mapper.createObjectNode();
        en.put(MESSAGE_NODE, message);
        return en;
    }

    /**
     * Constructs an {@link ObjectNode JSON object} containing error and message
     * elements based on the exception thrown.
     *
     * @param e exception
     * @return JSON object
     */
    protected ObjectNode json(Exception e) {
        // The error field carries the fully qualified class name, e.g.
        // "java.lang.IllegalStateException"; the message may be null.
        return json(e.getClass().getName(), e.getMessage());
    }

    /**
     * Every overload serializes the node to a string, so the entity is JSON text whatever the
     * declared media type.
     */
    public Response toResponse(Status status, Exception exception) {
        return Response.status(status).entity(json(exception).toString()).build();
    }

    public Response toResponse(Status status, String message) {
        return Response.status(status).entity(json(message).toString()).build();
    }

    /**
     * The int overloads allow codes with no Status constant, such as 207 or 501.
     */
    public Response toResponse(int code, Exception exception) {
        return Response.status(code).entity(json(exception).toString()).build();
    }

    public Response toResponse(int code, String message) {
        return Response.status(code).entity(json(message).toString()).build();
    }

    public Response toResponse(int code, JsonNode message) {
        return Response.status(code).entity(json(message).toString()).build();
    }
}
