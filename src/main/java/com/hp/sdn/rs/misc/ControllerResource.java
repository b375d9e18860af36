package com.hp.sdn.rs.misc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hp.api.ServiceNotFoundException;
import com.hp.api.auth.Authentication;
import com.hp.sdn.misc.SdnLog;
import com.hp.util.rs.BaseResource;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Context;

/**
 * Extends the base resource by adding the ability to locate services
 * registered with the osgi framework.
 */
public abstract class ControllerResource extends BaseResource
{
    @Context
    private HttpServletRequest servReq;

    /**
     * Every resource shares the one locator instance; subclasses may replace it.
     */
    protected ServiceLocator sl = ServiceLocator.INSTANCE;

    protected ControllerResource()
    {
        super(SdnLog.RS.getLogger());
    }

    public <T> T get(Class<T> serviceClass, ServiceProperty... properties) throws ServiceNotFoundException
    {
        // A null lookup is turned into an exception, so callers never receive null.
        T s = sl.get(serviceClass, properties);
        if (s != null)
        {
            return s;
        }
        // Callers get this exception instead of a null service.
        throw new ServiceNotFoundException("Missing " + serviceClass.getName() + ", unable to process request");
    }

    /**
     * Parses the provided string to a JSON node.
     *
     * @param mapper JSON object mapper
     * @param request to parse
     * @param dataLabel label used in error messages
     * @return JSON tree
     */
    protected JsonNode parse(ObjectMapper mapper, String request, String dataLabel) {
        try {
            return mapper.readTree(request);

        } catch (IOException e) {
            // Parse failures become IllegalArgumentException so the handler for that type reports
            // them as 400.
            throw new IllegalArgumentException("Unable to parse " + dataLabel + ": " + e.getMessage(), e);
        }
    }

    /**
     * Parses the provided string to a JSON node and check that the requested
     * sub-node is in fact present in the parent.
     *
     * @param mapper JSON object mapper
     * @param toParse to parse
     * @param rootNode path to the target node
     * @param errorPrefix error msg prefix
     * @return target node
     */
    protected JsonNode parseForRootNode(ObjectMapper mapper, String toParse, String rootNode, String errorPrefix) {
        // The prefix doubles as the data label in the parse error message.
        JsonNode root = parse(mapper, toParse, safeToString(errorPrefix));
        // path() never returns null; a missing child yields a MissingNode, which is what is
        // tested.
        if (root.path(rootNode).isMissingNode()) {
            throw missingJsonNode(toParse, errorPrefix, rootNode);
        }
        return root.path(rootNode);
    }

    /**
     * Checks if the desired leaf node is present in the parent node.
     *
     * @param parent parent node
     * @param node child node name
     * @return if the child is present
     */
    protected boolean exists(JsonNode parent, String node) {
        return !parent.path(node).isMissingNode();
    }

    /**
     * Generates a JSON node missing exception.
     *
     * @param json to parse
     * @param errorPrefix error message prefix
     * @param missingNode node being searched for
     * @return runtime exception
     */
    protected RuntimeException missingJsonNode(String json, String errorPrefix, String missingNode) {
        // The whole input JSON is echoed in the message, so it reaches the caller in the 400 body.
        return new IllegalArgumentException(errorPrefix + " JSON is missing required " + missingNode + " node:  " + json);
    }

    protected Authentication getAuthRecord() {
        // Returns null if nothing stored the attribute on this request.
        return (Authentication) servReq.getAttribute("X-AUTH-RECORD");
    }

    /**
     * Where the RS request was sent by an entity representing the SDN Controller
     * itself, in response to a RS command received earlier.
     *
     * @return true if the request came from the SDN Controller itself
     */
    public boolean isService() {
        // Only the header's presence counts; any value, even empty, marks a service call.
        return servReq.getHeader("HP-Service-API") != null;
    }

    /**
     * Retrieves a header value, if it exists.
     *
     * @param header header key
     * @return header value
     */
    public String header(String header) {
        return servReq.getHeader(header);
    }
}
