/*
 * Example that does the host's part for the library: it binds the stand-in services the way the
 * component runtime does, and serves the library's resources, providers and filters through
 * Jersey in Jetty.
 */
package com.hp.sdn.rs.example;

import com.hp.api.auth.AuthenticationService;
import com.hp.sdn.adm.system.SystemInformationService;
import com.hp.sdn.rs.misc.*;
import com.hp.sdn.rs.stubs.FixedVersionSystemInformationService;
import com.hp.sdn.rs.stubs.StaticTokenAuthenticationService;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.jersey.api.core.ResourceConfig;
import com.sun.jersey.spi.container.servlet.ServletContainer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Starts the example. Settings (system properties): {@code sdn.port} (8080),
 * {@code sdn.token} (example-token), {@code sdn.version} (1.0.0) and
 * {@code sdn.allowsDomains} (*).
 */
public final class ExampleServer {
    /**
     * Every resource, filter and printed URL sits below this prefix.
     */
    public static final String CONTEXT_PATH = "/sdn";

    private ExampleServer() {
    }

    /**
     * The caller's part of {@link AbstractVersion}: API revision 2.0 with its schemas.
     */
    @Path("v2.0")
    public static class Version extends AbstractVersion {
        public Version() {
            super(ApiStatus.CURRENT);
        }

        @Override
        protected List<InputStream> schemas() {
            // The leading slash looks the schema up from the classpath root, not this package. A
            // missing file puts a null stream in the list.
            return Collections.singletonList(getClass().getResourceAsStream("/schemas/version.json"));
        }
    }

    public static void main(String[] args) throws Exception {
        ServiceAssistant assistant = new ServiceAssistant();
        bind(assistant, AuthenticationService.class,
             new StaticTokenAuthenticationService(System.getProperty("sdn.token", "example-token")));
        bind(assistant, SystemInformationService.class,
             new FixedVersionSystemInformationService(System.getProperty("sdn.version", "1.0.0")));
        // Integer.getInteger falls back to 8080 also when sdn.port is set but is not a valid
        // integer.
        Server server = serve(Integer.getInteger("sdn.port", 8080), System.getProperty("sdn.allowsDomains", "*"));
        // Prints the port actually bound, so a requested port of 0 still shows where the server
        // landed.
        System.out.println("Serving http://127.0.0.1:" + port(server) + CONTEXT_PATH + "/");
        // Blocks main until the server stops.
        server.join();
    }

    /**
     * Binds the service as the component runtime does: through the protected
     * bind method of the reference, named after the service interface.
     */
    public static <T> void bind(ServiceAssistant assistant, Class<T> type, T service) throws Exception {
        // The name comes from the interface's simple name. For example, AuthenticationService
        // gives bindAuthenticationService(AuthenticationService, Map). Renaming an interface makes
        // this lookup throw NoSuchMethodException.
        Method bind = ServiceAssistant.class.getDeclaredMethod("bind" + type.getSimpleName(), type, Map.class);
        // The bind methods are protected, so reflection has to open them first.
        bind.setAccessible(true);
        bind.invoke(assistant, service, Collections.singletonMap("component.name", service.getClass().getName()));
    }

    /**
     * Serves the version resource, the given resources, every exception mapper
     * and both filters on 127.0.0.1 under {@link #CONTEXT_PATH}.
     *
     * @param port port, 0 for any free one
     * @param allowsDomains value of the CORS allowed origin header
     * @param resources more resource classes to serve
     * @return the started server
     */
    @SuppressWarnings("unchecked")
    public static Server serve(int port, String allowsDomains, Class<?>... resources) throws Exception {
        // Nothing is found by package scanning here, so every mapper and the version resource must
        // be listed explicitly.
        DefaultResourceConfig rc = new DefaultResourceConfig(Version.class,
                ApplicationDisableHandler.class, ApplicationEnableHandler.class, ApplicationInstallHandler.class,
                ApplicationPartialSuccessHandler.class, ApplicationUninstallHandler.class,
                ApplicationUpgradeHandler.class, ApplicationUploadHandler.class, ApplicationValidationHandler.class,
                AuthenticationHandler.class, CreateErrorHandler.class, DeleteErrorHandler.class,
                DuplicateDataErrorHandler.class, DuplicateIdErrorHandler.class, HpwsHandler.class,
                IllegalDataHandler.class, IllegalStateHandler.class, JsonCodecHandler.class, NPEHandler.class,
                NotFoundErrorHandler.class, NotImplementedHandler.class, OfVersionMismatchHandler.class,
                PartialSuccessHandler.class, PreconditionFailedHandler.class, ServiceNotAvailableErrorHandler.class,
                ServiceNotFoundErrorHandler.class, TeamAlreadyCreatedErrorHandler.class,
                TeamTransferErrorHandler.class, UnsafeConfigurationErrorHandler.class, UpdateErrorHandler.class);
        // The classes form a set, so a resource passed twice is served once.
        rc.getClasses().addAll(Arrays.asList(resources));
        rc.getContainerRequestFilters().add(TokenAuthFilter.class);
        rc.getContainerResponseFilters().add(CrossDomainFilter.class);
        rc.getProperties().put("com.hp.sdn.rs.AllowsDomains", allowsDomains);
        // Without this, Jersey also answers with a generated WADL description.
        rc.getFeatures().put(ResourceConfig.FEATURE_DISABLE_WADL, true);

        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath(CONTEXT_PATH);
        context.addServlet(new ServletHolder(new ServletContainer(rc)), "/*");
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        server.setHandler(context);
        server.start();
        return server;
    }

    /**
     * Gets the port the server listens on.
     *
     * @param server started server
     * @return local port
     */
    public static int port(Server server) {
        // This constructor sets up a single ServerConnector, so index 0 is it. After start,
        // getLocalPort gives the real port even when 0 was asked for.
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }
}
