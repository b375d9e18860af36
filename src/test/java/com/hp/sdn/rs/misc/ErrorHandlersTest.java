/*
 * Tests that call each REST exception mapper directly with a freshly built exception, then compare
 * the response status and entity with exact expected JSON strings. Most mappers share one body
 * shape, which the three-argument check builds. The other tests cover mappers whose body differs:
 * message-only, authentication and partial-success mappers. No server or filter is involved, so
 * the tests exercise only toResponse, plus msJson once.
 */
package com.hp.sdn.rs.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.api.CreateException;
import com.hp.api.DeleteException;
import com.hp.api.DuplicateDataException;
import com.hp.api.DuplicateIdException;
import com.hp.api.NotFoundException;
import com.hp.api.PartialSuccessException;
import com.hp.api.PartialSuccessException.Failure;
import com.hp.api.PreconditionFailedException;
import com.hp.api.ServiceNotAvailableException;
import com.hp.api.ServiceNotFoundException;
import com.hp.api.UpdateException;
import com.hp.api.auth.AuthenticationException;
import com.hp.of.lib.VersionMismatchException;
import com.hp.sdn.adm.hpws.HpwsException;
import com.hp.sdn.adm.system.TeamTransferException;
import com.hp.sdn.adm.system.UnsafeConfigurationException;
import com.hp.sdn.app.Application;
import com.hp.sdn.app.ApplicationDisableException;
import com.hp.sdn.app.ApplicationEnableException;
import com.hp.sdn.app.ApplicationInstallException;
import com.hp.sdn.app.ApplicationPartialSuccessException;
import com.hp.sdn.app.ApplicationUninstallException;
import com.hp.sdn.app.ApplicationUpgradeException;
import com.hp.sdn.app.ApplicationUploadException;
import com.hp.sdn.app.ApplicationValidationException;
import com.hp.sdn.teaming.TeamAlreadyCreatedException;
import com.hp.util.json.JsonCodecException;

import java.util.Arrays;
import java.util.Collections;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.junit.Test;

public class ErrorHandlersTest {

    private static final String MESSAGE = "boom";

    /**
     * The mapper is raw so that any Throwable can reach toResponse without a generic mismatch. The
     * mapper's simple class name labels each assertion, so a failure names the handler. The entity
     * is compared with equals against a String, so a mapper passes only if its entity is that
     * exact string.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void check(ExceptionMapper handler, Throwable e, int status, String body) {
        Response r = handler.toResponse(e);
        String which = handler.getClass().getSimpleName();
        assertEquals(which, status, r.getStatus());
        assertEquals(which, body, r.getEntity());
    }

    /**
     * Builds the shared body from the fully qualified exception class. For example,
     * CreateException gives {"error":"com.hp.api.CreateException","message":"boom"}.
     */
    private static void check(ExceptionMapper<?> handler, Throwable e, int status) {
        check(handler, e, status,
              "{\"error\":\"" + e.getClass().getName() + "\",\"message\":\"" + MESSAGE + "\"}");
    }

    /**
     * Each line pairs a mapper with the exception it maps and the status it must answer with.
     * Under this test: failed operations give 500, bad input or validation 400, missing resources
     * 404, duplicates 409, a failed precondition 412, an unsafe configuration 403, a missing
     * service 503 and an unsupported operation 501.
     */
    @Test
    public void eachHandlerAnswersWithItsStatusAndTheException() {
        check(new CreateErrorHandler(), new CreateException(MESSAGE), 500);
        check(new DeleteErrorHandler(), new DeleteException(MESSAGE), 500);
        check(new UpdateErrorHandler(), new UpdateException(MESSAGE), 500);
        check(new IllegalStateHandler(), new IllegalStateException(MESSAGE), 500);
        check(new HpwsHandler(), new HpwsException(MESSAGE), 500);
        check(new TeamTransferErrorHandler(), new TeamTransferException(MESSAGE), 500);
        check(new ApplicationInstallHandler(), new ApplicationInstallException(MESSAGE), 500);
        check(new ApplicationUninstallHandler(), new ApplicationUninstallException(MESSAGE), 500);
        check(new ApplicationEnableHandler(), new ApplicationEnableException(MESSAGE), 500);
        check(new ApplicationDisableHandler(), new ApplicationDisableException(MESSAGE), 500);
        check(new ApplicationUpgradeHandler(), new ApplicationUpgradeException(MESSAGE), 500);
        check(new ApplicationUploadHandler(), new ApplicationUploadException(MESSAGE), 500);
        check(new ApplicationValidationHandler(), new ApplicationValidationException(MESSAGE), 400);
        check(new IllegalDataHandler(), new IllegalArgumentException(MESSAGE), 400);
        check(new OfVersionMismatchHandler(), new VersionMismatchException(MESSAGE), 400);
        check(new NotFoundErrorHandler(), new NotFoundException(MESSAGE), 404);
        check(new DuplicateIdErrorHandler(), new DuplicateIdException(MESSAGE), 409);
        check(new DuplicateDataErrorHandler(), new DuplicateDataException(MESSAGE), 409);
        check(new TeamAlreadyCreatedErrorHandler(), new TeamAlreadyCreatedException(MESSAGE), 409);
        check(new PreconditionFailedHandler(), new PreconditionFailedException(MESSAGE), 412);
        check(new UnsafeConfigurationErrorHandler(), new UnsafeConfigurationException(MESSAGE), 403);
        check(new ServiceNotFoundErrorHandler(), new ServiceNotFoundException(MESSAGE), 503);
        check(new ServiceNotAvailableErrorHandler(), new ServiceNotAvailableException(MESSAGE), 503);
        check(new NotImplementedHandler(), new UnsupportedOperationException(MESSAGE), 501);
    }

    @Test
    public void messageOnlyHandlers() {
        Response codec = new JsonCodecHandler().toResponse(new JsonCodecException("bad token"));
        assertEquals(400, codec.getStatus());
        // Only the prefix is checked, including the two spaces after the period. Any text the
        // mapper appends after that is left unchecked.
        assertTrue(codec.getEntity().toString().startsWith("{\"message\":\"Invalid JSON format: bad token.  "));
        // A NullPointerException maps to 404 with a message-only body. When the exception has no
        // message, the fallback text "Resource not found" is expected instead of a null.
        check(new NPEHandler(), new NullPointerException(MESSAGE), 404, "{\"message\":\"boom\"}");
        check(new NPEHandler(), new NullPointerException(), 404, "{\"message\":\"Resource not found\"}");
    }

    @Test
    public void authenticationFailuresAre401WithTheirMessages() {
        String error = "{\"error\":\"" + AuthenticationException.class.getName() + "\",\"message\":";
        // An empty token means none was sent, so the exception's own message ("boom") is ignored
        // and "Authentication required" is expected. With a token present, the message is appended
        // after "Failed authentication due to: ".
        check(new AuthenticationHandler(), new AuthenticationException(MESSAGE, ""), 401,
              error + "\"Authentication required\"}");
        check(new AuthenticationHandler(), new AuthenticationException("expired", "t0k"), 401,
              error + "\"Failed authentication due to: expired\"}");
    }

    @Test
    public void partialSuccessIs207WithSuccessesAndFailures() {
        // Successes keep their order. A failure with a cause renders as an object, such as
        // {"n3":"timeout"}, while a failure with a null cause renders as a bare string, "n4". Both
        // lists sit as a nested object under "message".
        PartialSuccessException e = new PartialSuccessException(MESSAGE, Arrays.asList("n1", "n2"),
                Arrays.asList(new Failure("n3", "timeout"), new Failure("n4", null)));
        check(new PartialSuccessHandler(), e, 207,
              "{\"message\":{\"success\":[\"n1\",\"n2\"],\"fail\":[{\"n3\":\"timeout\"},\"n4\"]}}");
    }

    @Test
    public void applicationPartialSuccessCarriesTheAppWhenKnown() {
        Application app = new Application("a1", "Probe", "1.2", "ENABLED");
        ApplicationPartialSuccessHandler handler = new ApplicationPartialSuccessHandler();
        // Calling msJson directly returns the inner JSON without the "message" wrapper. It adds an
        // "app" object whose id appears under the key "uid".
        String withApp = handler.msJson(new ApplicationPartialSuccessException(MESSAGE, Arrays.asList("n1"),
                Arrays.asList(new Failure("n2", "down")), app));
        assertEquals("{\"success\":[\"n1\"],\"fail\":[{\"n2\":\"down\"}],"
                     + "\"app\":{\"uid\":\"a1\",\"name\":\"Probe\",\"version\":\"1.2\",\"state\":\"ENABLED\"}}",
                     withApp);

        ApplicationPartialSuccessException noApp = new ApplicationPartialSuccessException(MESSAGE,
                Collections.<String>emptyList(), Arrays.asList(new Failure("n2", null)), null);
        // With a null app, the expected "message" is a JSON string holding escaped JSON rather
        // than a nested object. There is no "app" key, and an empty success list renders as [].
        check(handler, noApp, 207, "{\"message\":\"{\\\"success\\\":[],\\\"fail\\\":[\\\"n2\\\"]}\"}");
    }
}
