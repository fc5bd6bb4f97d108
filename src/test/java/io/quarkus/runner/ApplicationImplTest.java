/*
 * Integration test that checks its results through the static holders the steps fill: the security
 * check storage, the Vert.x recorder and ArcRecorder's supplier map. Every test shares the one
 * started application, so stopClosesVertx must run last. The static-resource handler is exercised
 * through a real HTTP server on a free local port.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.MultithreadEventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.Router;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.interceptor.InvocationContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the application once, as the Quarkus runtime does, and checks what each job left behind; the last test
 * stops it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * These are passed to start and are later expected back from the runtime bean that holds the
     * command-line arguments.
     */
    private static final String[] ARGS = { "one", "two" };
    /**
     * Creating the instance runs ApplicationImpl's static initializer, and with it every
     * static-init step, when this test class is initialized.
     */
    private static final ApplicationImpl APPLICATION = new ApplicationImpl();
    private static final Map<String, Supplier<?>> BEANS = ArcRecorder.supplierMap;

    @BeforeAll
    static void start() {
        // Set before start because the run-time config, and with it the Vert.x event-loop count,
        // is read during start; vertxIsConfiguredFromConfig expects 3.
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        APPLICATION.start(ARGS);
    }

    @AfterAll
    static void clearProperty() {
        // Cleared so the property does not reach other test classes in the same JVM.
        System.clearProperty("quarkus.vertx.event-loops-pool-size");
    }

    @Test
    void securityChecksAreBoundToTheInterceptors() throws Exception {
        // An anonymous identity has no roles, so every check except permit-all should refuse it.
        SecurityIdentity anonymous = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
        for (Class<?> refusing : new Class<?>[] { DenyAllInterceptor.class, AuthenticatedInterceptor.class,
                RolesAllowedInterceptor.class }) {
            Method intercept = refusing.getMethod("intercept", InvocationContext.class);
            // The static-init security step registers a check for each interceptor's own intercept
            // method.
            SecurityCheck check = SecurityCheckRecorder.getStorage().getSecurityCheck(intercept);
            assertThrows(UnauthorizedException.class, () -> check.apply(anonymous, intercept, new Object[0]));
        }
        Method permitted = PermitAllInterceptor.class.getMethod("intercept", InvocationContext.class);
        // The test passes this line if apply returns without throwing.
        SecurityCheckRecorder.getStorage().getSecurityCheck(permitted).apply(anonymous, permitted, new Object[0]);
        // A method with no registered check gives null.
        assertNull(SecurityCheckRecorder.getStorage().getSecurityCheck(Object.class.getMethod("toString")));
    }

    @Test
    void onlyListedStaticResourcesAreServed() throws Exception {
        // The router is built on the application's own Vert.x, so the static-resource handler runs
        // on the started instance.
        Router router = Router.router(VertxCoreRecorder.getVertx().get());
        new StaticResourcesRecorder().start().accept(router.route());
        CompletableFuture<HttpServer> listening = new CompletableFuture<>();
        // Port 0 lets the system pick a free port, which status reads back through actualPort.
        VertxCoreRecorder.getVertx().get().createHttpServer().requestHandler(router).listen(0, "127.0.0.1",
                ar -> listening.complete(ar.result()));
        HttpServer server = listening.get(10, TimeUnit.SECONDS);
        try {
            // Only app.bundle.js is expected to be served; another script path must give 404.
            assertEquals(200, status(server, "/app.bundle.js"));
            assertEquals(404, status(server, "/other.js"));
        } finally {
            // Closed even when an assertion fails, so the port does not stay bound.
            server.close();
        }
    }

    private static int status(HttpServer server, String path) throws Exception {
        URI uri = URI.create("http://127.0.0.1:" + server.actualPort() + path);
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(),
                HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    @Test
    void vertxIsConfiguredFromConfig() {
        VertxInternal vertx = (VertxInternal) VertxCoreRecorder.getVertx().get();
        // The executor count equals the pool size set by the system property before start.
        assertEquals(3, ((MultithreadEventLoopGroup) vertx.getEventLoopGroup()).executorCount());
        Object main = BEANS.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0").get();
        Object boss = BEANS.get("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d").get();
        // Both event-loop group beans must be supplied, and they must be distinct objects.
        assertNotNull(main);
        assertNotNull(boss);
        assertNotSame(main, boss);
    }

    @Test
    void staticSyntheticBeansAreSupplied() {
        assertTrue(bean("io_quarkus_qute_runtime_QuteRecorder$QuteContext") instanceof QuteRecorder.QuteContext);
        assertTrue(bean("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext")
                instanceof MessageBundleRecorder.BundleContext);
        assertTrue(bean("io_quarkus_jackson_runtime_JacksonConfigSupport") instanceof JacksonConfigSupport);
    }

    @Test
    void runtimeSyntheticBeansAreSupplied() {
        // The arguments given to start come back as an equal array.
        assertArrayEquals(ARGS, (String[]) BEANS.get("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707").get());
        // The Vert.x bean is the same instance that the Vert.x recorder holds.
        assertSame(VertxCoreRecorder.getVertx().get(), bean("io_vertx_core_Vertx"));
        assertTrue(bean("io_quarkus_oidc_runtime_TenantConfigBean") instanceof TenantConfigBean);
    }

    private static Object bean(String type) {
        // Every type name looked up here shares this suffix in the supplier map key.
        return BEANS.get(type + "_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopClosesVertx() {
        // Captured before stop, so the check looks at the instance that was running.
        VertxInternal vertx = (VertxInternal) VertxCoreRecorder.getVertx().get();
        APPLICATION.stop();
        // Closing the startup context in doStop must have shut down the Vert.x event loops.
        assertTrue(vertx.getEventLoopGroup().isShutdown());
    }
}
