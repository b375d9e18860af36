package com.hp.sdn.rs.misc;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.hp.api.PartialSuccessException;
import com.hp.sdn.app.Application;
import com.hp.sdn.app.ApplicationPartialSuccessException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * Used to support the case where an operation (like disable/enable) is supposed
 * to occur to an application on multiple nodes but successfully fails on some
 * of them but not all of them.
 */
public class ApplicationPartialSuccessHandler extends AbstractErrorHandler
        implements ExceptionMapper<ApplicationPartialSuccessException> {
    private static final String SUCCESS = "success";
    private static final String FAIL = "fail";
    private static final String APP = "app";
    private static final String ID = "uid";
    private static final String NAME = "name";
    private static final String VERSION = "version";
    private static final String STATE = "state";

    @Override
    public Response toResponse(ApplicationPartialSuccessException e) {
        // 207 has no Status constant, hence the int overload; the JSON string becomes the message
        // node's text.
        return toResponse(207, msJson(e));
    }

    /**
     * Builds the JSON body listing successes, failures and the application.
     * @param e partial success exception
     * @return JSON string
     */
    String msJson(ApplicationPartialSuccessException e) {
        ObjectNode root = mapper.createObjectNode();
        ArrayNode success = mapper.createArrayNode();
        // write out the successes
        for (String s : e.successes()) {
            success.add(s);
        }
        ArrayNode fail = mapper.createArrayNode();
        // write out the failures
        for (PartialSuccessException.Failure f : e.failures()) {
            // Failures with a cause become {msg: cause} objects; the rest are plain strings, so
            // the array mixes types.
            if (f.hasCause()) {
                ObjectNode fn = mapper.createObjectNode();
                fn.put(f.msg(), f.cause());
                fail.add(fn);
            }
            else {
                fail.add(f.msg());
            }
        }

        // write out the json
        root.put(SUCCESS, success);
        // Both arrays are always present, even when empty.
        root.put(FAIL, fail);
        Application application = e.app();
        // The app block is optional and omitted when the exception carries no application.
        if (application != null) {
            ObjectNode appNode = mapper.createObjectNode();
            appNode.put(ID, application.id());
            appNode.put(NAME, application.name());
            appNode.put(VERSION, application.version());
            // state() must be non-null here or toString throws.
            appNode.put(STATE, application.state().toString());
            root.put(APP, appNode);
        }
        return root.toString();
    }
}
