/*
 * Reports JSON codec failures as HTTP 400 with a single message field built from a fixed template.
 */
package com.hp.sdn.rs.misc;

import com.hp.util.json.JsonCodecException;

import java.text.MessageFormat;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * Handles errors thrown by the JSON codec infrastructure.
 */
public class JsonCodecHandler extends AbstractErrorHandler
        implements ExceptionMapper<JsonCodecException> {
    /**
     * MessageFormat fills {0}, e.g. the message "bad field" gives "Invalid JSON format: bad field.
     * Please refer ...".
     */
    private static final String JSON_ERR =
            "Invalid JSON format: {0}.  Please refer to the HP VAN SDN Controller JSON schema for more information.";

    @Override
    public Response toResponse(JsonCodecException exception) {
        // The string overload yields a body with only a message field and no error field.
        return toResponse(Status.BAD_REQUEST, MessageFormat.format(JSON_ERR, exception.getMessage()));
    }
}
