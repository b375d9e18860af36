/*
 * Turns a PartialSuccessException into a 207 Multi-Status response: toResponse has msJson build a
 * JSON object that lists succeeded items under "success" and failed items under "fail", then
 * passes status and body to the inherited toResponse.
 */
package com.hp.sdn.rs.misc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.hp.api.PartialSuccessException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class PartialSuccessHandler
    extends AbstractErrorHandler
    implements ExceptionMapper<PartialSuccessException>
{
    private static final String SUCCESS = "success";
    private static final String FAIL = "fail";

    @Override
    public Response toResponse(PartialSuccessException e)
    {
        // 207 Multi-Status
        return toResponse(207, msJson(e));
    }

    JsonNode msJson(PartialSuccessException e)
    {
        ObjectNode root = mapper.createObjectNode();

        ArrayNode success = mapper.createArrayNode();
        for (String s: e.successes()) {
            success.add(s);
        }

        ArrayNode fail = mapper.createArrayNode();
        for (PartialSuccessException.Failure f: e.failures()) {
            // A failure with a cause becomes a one-field object keyed by its message, e.g.
            // {"msg":"cause"}; a failure without one is added as the bare message string.
            if (f.hasCause()) {
                ObjectNode fn = mapper.createObjectNode();
                fn.put(f.msg(), f.cause());
                fail.add(fn);
            } else {
                fail.add(f.msg());
            }
        }

        root.put(SUCCESS, success);
        root.put(FAIL, fail);

        return root;
    }
}
