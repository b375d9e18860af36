/*
 * Starts one embedded Jetty server through ExampleServer for the whole class, serving the
 * example's resources plus two test resources, after binding a one-token authentication service
 * and a fixed-version system information service through a shared ServiceAssistant. Each test
 * sends real HTTP requests through call, expect and authorized, then checks status codes, the JSON
 * "message" of error bodies, version and model documents, and CORS headers. The static server and
 * base URL set in start are shared by every test. The one test that unbinds authentication rebinds
 * it before returning, so the tests can run in any order.
 */
package com.hp.sdn.rs.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hp.sdn.adm.system.SystemInformationService;
import com.hp.sdn.link.LinkService;
import com.hp.sdn.rs.example.ExampleServer;
import com.hp.sdn.rs.stubs.FixedVersionSystemInformationService;
import com.hp.sdn.rs.stubs.StaticTokenAuthenticationService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The resources, filters and error handlers, served through Jersey in Jetty as the example serves them.
 */
public class HostedResourcesTest {
    /**
     * The only token AUTH accepts; authorized sends it as X-Auth-Token, and probe/context echoes
     * it back through the auth record.
     */
    private static final String TOKEN = "t0k3n";
    /**
     * Passed to the server as the allowed origin; the CORS test expects it back in
     * Access-Control-Allow-Origin.
     */
    private static final String ORIGIN = "http://ui.example";
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final ServiceAssistant ASSISTANT = new ServiceAssistant();
    private static final StaticTokenAuthenticationService AUTH = new StaticTokenAuthenticationService(TOKEN);
    /**
     * The version that probe/service and the version document's "build" field are expected to
     * report.
     */
    private static final FixedVersionSystemInformationService INFO = new FixedVersionSystemInformationService("3.1.4");
    private static Server server;
    private static String base;

    /**
     * Each endpoint drives one ControllerResource helper, so a test can see that helper's result
     * or error response over HTTP.
     */
    @Path("probe")
    public static class Probe extends ControllerResource {
        @GET
        @Path("service")
        public String service() {
            return get(SystemInformationService.class).getSystem().version();
        }

        @GET
        @Path("missing")
        public String missing() {
            // LinkService is never bound here, so the lookup fails and the test expects a 503
            // naming the interface.
            return get(LinkService.class).toString();
        }

        @POST
        @Path("parse")
        public String parse(String body) {
            // Outcomes traced by the tests: {"item":{"name":"a"}} gives "true", {"item":{}} gives
            // "false", truncated JSON gives 400 "Unable to parse Probe: ...", and a body without
            // "item" gives 400 quoting the body.
            return String.valueOf(exists(parseForRootNode(MAPPER, body, "item", "Probe"), "name"));
        }

        @GET
        @Path("context")
        public String context() {
            // String concatenation turns an absent header into the text "null", which the second
            // context assertion relies on.
            return isService() + " " + header("X-Probe") + " " + getAuthRecord().token();
        }
    }

    /**
     * Mounted at v9.0 so its models list can be checked apart from v2.0; the second schema is
     * truncated JSON.
     */
    @Path("v9.0")
    public static class BrokenSchemas extends AbstractVersion {
        public BrokenSchemas() {
            super(ApiStatus.BETA);
        }

        @Override
        protected List<InputStream> schemas() {
            return Arrays.<InputStream>asList(new ByteArrayInputStream("{\"title\":\"good\"}".getBytes()),
                                              new ByteArrayInputStream("{\"title\":".getBytes()));
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        // Both services are bound before the server starts, so the first request already finds
        // them.
        ASSISTANT.bindAuthenticationService(AUTH, Collections.<String, Object>emptyMap());
        ASSISTANT.bindSystemInformationService(INFO, Collections.<String, Object>emptyMap());
        // Port 0 lets the server take a free port; the real port is read back for base.
        server = ExampleServer.serve(0, ORIGIN, Probe.class, BrokenSchemas.class);
        // base ends in "/", so relative paths such as "probe/service" are appended directly.
        base = "http://127.0.0.1:" + ExampleServer.port(server) + ExampleServer.CONTEXT_PATH + "/";
    }

    @AfterClass
    public static void stop() throws Exception {
        // The server is stopped before the services are unbound, so no request runs against a
        // half-torn-down setup.
        server.stop();
        ASSISTANT.unbindAuthenticationService(AUTH);
        ASSISTANT.unbindSystemInformationService(INFO);
    }

    /** Sends a request; the headers come as name, value pairs. */
    private static HttpURLConnection call(String path, String body, String... headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        // headers must have an even length, or headers[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < headers.length; i += 2) {
            c.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (body != null) {
            // With no body the request stays a GET; enabling output and writing a body makes
            // HttpURLConnection send a POST.
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static String text(HttpURLConnection c) throws IOException {
        // For status 400 and above getInputStream throws, so the body is read from the error
        // stream instead.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes the whole stream one token; an empty body yields "".
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** Asserts the status and returns the body. */
    private static String expect(int status, String path, String body, String... headers) throws IOException {
        HttpURLConnection c = call(path, body, headers);
        // The path is the assertion message, so a failure names the request.
        assertEquals(path, status, c.getResponseCode());
        return text(c);
    }

    private static String authorized(int status, String path, String body) throws IOException {
        return expect(status, path, body, "X-Auth-Token", TOKEN);
    }

    private static String message(String json) throws IOException {
        return MAPPER.readTree(json).get("message").asText();
    }

    @Test
    public void registeredServiceIsFoundAndMissingOneIs503() throws Exception {
        assertEquals("3.1.4", authorized(200, "probe/service", null));
        assertEquals("Missing com.hp.sdn.link.LinkService, unable to process request",
                     message(authorized(503, "probe/missing", null)));
    }

    @Test
    public void jsonIsParsedAndBadOrIncompleteJsonIs400() throws Exception {
        assertEquals("true", authorized(200, "probe/parse", "{\"item\":{\"name\":\"a\"}}"));
        assertEquals("false", authorized(200, "probe/parse", "{\"item\":{}}"));
        assertTrue(message(authorized(400, "probe/parse", "{\"item\":")).startsWith("Unable to parse Probe: "));
        // The expected text has two spaces after the colon before the quoted body.
        assertEquals("Probe JSON is missing required item node:  {\"other\":1}",
                     message(authorized(400, "probe/parse", "{\"other\":1}")));
    }

    @Test
    public void requestContextGivesServiceFlagHeaderAndAuthRecord() throws Exception {
        // HP-Service-API is sent with an empty value and still makes isService true.
        assertEquals("true x t0k3n", expect(200, "probe/context", null,
                                            "X-Auth-Token", TOKEN, "HP-Service-API", "", "X-Probe", "x"));
        assertEquals("false null t0k3n", authorized(200, "probe/context", null));
    }

    @Test
    public void versionDocument() throws Exception {
        JsonNode v = MAPPER.readTree(authorized(200, "v2.0/", null)).get("version");
        assertEquals(ExampleServer.CONTEXT_PATH + "/v2/", v.get("id").asText());
        assertEquals("CURRENT", v.get("status").asText());
        assertEquals("3.1.4", v.get("build").asText());
        assertEquals(base + "v2.0/", v.get("links").get(0).get("href").asText());
        assertEquals(base + "v2.0/models", v.get("links").get(1).get("href").asText());
        assertEquals(base.replace(ExampleServer.CONTEXT_PATH + "/", "/api"), v.get("links").get(2).get("href").asText());
        // Without the trailing slash the models link is still base + "v2.0/models", not a sibling
        // of v2.0.
        JsonNode noSlash = MAPPER.readTree(authorized(200, "v2.0", null)).get("version");
        assertEquals(base + "v2.0/models", noSlash.get("links").get(1).get("href").asText());
        // Only the major number is kept: "/sdn/v2.10/" becomes "/sdn/v2/".
        assertEquals("/sdn/v2/", AbstractVersion.versionId("/sdn/v2.10/"));
    }

    @Test
    public void modelsListLeavesOutSchemasThatFailToParse() throws Exception {
        assertEquals("version", MAPPER.readTree(authorized(200, "v2.0/models", null)).get("models").get(0)
                                      .get("title").asText());
        // The truncated schema is dropped rather than failing the request, leaving exactly one
        // model.
        assertEquals("{\"models\":[{\"title\":\"good\"}]}", authorized(200, "v9.0/models", null));
    }

    @Test
    public void everyRequestNeedsAValidTokenAndTheAuthenticationService() throws Exception {
        assertEquals("Authentication required", message(expect(401, "probe/service", null)));
        // The text AUTH throws ("invalid token") is wrapped in the 401 message.
        assertEquals("Failed authentication due to: invalid token",
                     message(expect(401, "probe/service", null, "X-Auth-Token", "wrong")));
        // Without the authentication service a request gets 503, not 401; the finally block
        // rebinds it even if the assertion fails.
        ASSISTANT.unbindAuthenticationService(AUTH);
        try {
            assertEquals("Authentication service not available", message(authorized(503, "probe/service", null)));
        } finally {
            ASSISTANT.bindAuthenticationService(AUTH, Collections.<String, Object>emptyMap());
        }
    }

    @Test
    public void corsHeadersOnSuccessAndOnError() throws Exception {
        // The second request has no token and gets 401, so the CORS headers must appear on error
        // responses too.
        for (HttpURLConnection c : Arrays.asList(call("v2.0/", null, "X-Auth-Token", TOKEN), call("v2.0/", null))) {
            // Reading the status forces the request to be sent before the headers are read.
            c.getResponseCode();
            assertEquals(ORIGIN, c.getHeaderField("Access-Control-Allow-Origin"));
            assertEquals("GET, POST, PUT, HEAD, PATCH", c.getHeaderField("Access-Control-Allow-Methods"));
            assertEquals("Content-Type, Accept, X-Auth-Token", c.getHeaderField("Access-Control-Allow-Headers"));
        }
    }
}
