package com.hp.sdn.rs.misc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.hp.sdn.adm.system.SystemInformationService;
import com.hp.util.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.List;
import java.util.ResourceBundle;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Implements that JSON response for the GET api and api/{rev}/ commands.  In
 * provides a callback to fetch a list of JSON schemas for the apis associated with
 * the respective revision.
 */
public abstract class AbstractVersion extends ControllerResource {
    private static final String MODELS = "models";
    private static final String ROOT = "version";
    private static final String API = "api";
    private static ObjectMapper mapper = new ObjectMapper();
    private ApiStatus apiStatus;

    private static final ResourceBundle RES = ResourceUtils.getBundledResource(AbstractVersion.class, "abstractVersion");
    private static final String E_LOAD_SCHEMA = RES.getString("e_load_schema");
    private static final String E_LIST_VER = RES.getString("e_list_ver");

    protected AbstractVersion(ApiStatus status) {
        apiStatus = status;
    }

    /**
     * Gets the sequence of schemas for the associated APIs to be returned in the
     * ...api/models call.
     *
     * @return schema sequence
     */
    protected abstract List<InputStream> schemas();

    @Path(MODELS)
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response model() {
        ObjectNode root = mapper.createObjectNode();
        ArrayNode models = mapper.createArrayNode();
        // The array is attached before it is filled; later adds still show up because the root
        // holds the same node.
        root.put(MODELS, models);
        for (InputStream is : schemas()) {
            try {
                // Each stream yields one array element, in the order schemas() returns them.
                models.add(mapper.readTree(is));
            } catch (IOException e) {
                log.error(E_LOAD_SCHEMA, e);
                // The returned value is discarded; if serverError() does not throw, the loop
                // continues and the schema is simply left out.
                serverError();

            } finally {
                // Streams are closed here whether or not parsing succeeded; close failures are
                // ignored.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {}
                }
            }
        }
        return ok(root.toString()).build();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response version() {
        ObjectNode node = mapper.createObjectNode();
        try {
            // Building the version node can fail only on URL conversion of the request path.
            node.put(ROOT, versionNode());
        } catch (MalformedURLException e) {
            log.error(E_LIST_VER, e);
            serverError();
        }
        return ok(node.toString()).build();
    }

    /**
     * Extracts an id from the provided API version string
     * @param version version string
     * @return version id
     */
    public static final String versionId(String version) {
        // remove the dot component
        return version.replaceAll("\\.[0-9]+", "");
    }

    private JsonNode versionNode() throws MalformedURLException {
        ObjectNode node = mapper.createObjectNode();
        // The id is derived from the absolute request path with each dot and its digits removed,
        // e.g. "/sdn/v2.0/" becomes "/sdn/v2/".
        node.put("id", versionId(uriInfo.getAbsolutePath().getPath()));
        node.put("status", apiStatus.name());
        node.put("build", buildVersion());
        node.put("links", docLinks());
        return node;
    }

    private JsonNode docLinks() throws MalformedURLException {
        ArrayNode node = mapper.createArrayNode();
        node.add(selfNode());
        node.add(schemaNode());
        node.add(rsdocNode());
        return node;
    }

    private JsonNode rsdocNode() {
        ObjectNode node = mapper.createObjectNode();
        node.put("rel", "describedBy");
        node.put("type", MediaType.TEXT_HTML);
        URI uri = uriInfo.getBaseUri();
        StringBuffer sb = new StringBuffer(uri.getScheme()).append("://").append(uri.getHost());
        // A port of -1 means none was given, so the colon is written only for an explicit port.
        if (uri.getPort() > 0) {
            sb.append(":").append(uri.getPort());
        }
        sb.append("/").append(API);
        node.put("href", sb.toString());
        return node;
    }

    private JsonNode schemaNode() throws MalformedURLException {
        ObjectNode node = mapper.createObjectNode();
        node.put("rel", "describedBy");
        node.put("type", MediaType.APPLICATION_JSON);
        // The builder puts the slash between the path and MODELS, with or without a trailing one.
        node.put("href", uriInfo.getAbsolutePathBuilder().path(MODELS).build().toURL().toString());
        return node;
    }

    private JsonNode selfNode() throws MalformedURLException {
        ObjectNode node = mapper.createObjectNode();
        node.put("rel", "self");
        node.put("href", uriInfo.getAbsolutePath().toURL().toString());
        return node;
    }

    private String buildVersion() {
        return get(SystemInformationService.class).getSystem().version().toString();
    }
}
