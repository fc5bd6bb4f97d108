/*
 * Sets up Vert.x at startup and publishes three results in the StartupContext for later steps to
 * read. deploy_0 creates one VertxCoreRecorder and calls configureVertx, mainSupplier and
 * bossSupplier on it. The results are stored under proxykey16, proxykey25 and proxykey26, which
 * are the keys the runtime synthetic-bean step reads back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // Configuration comes from the static field Config.VertxConfiguration. A new empty
            // ArrayList fills the list parameter, and slot 3 refers to that same list.
            hashes[1] = Config.VertxConfiguration;
            hashes[2] = new ArrayList();
            hashes[3] = hashes[2];
            hashes[0] = new VertxCoreRecorder();
            // LaunchMode.valueOf looks the constant up by name and throws IllegalArgumentException
            // if none matches. The shutdown context is fetched under its class-name key, so it
            // must already be in the context when this step runs.
            context.putValue("proxykey16",
                    ((VertxCoreRecorder) hashes[0]).configureVertx(
                            (VertxConfiguration) hashes[1],
                            LaunchMode.valueOf("NORMAL"),
                            (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                            (List) hashes[3]));
            // Stored right after proxykey16 on the same recorder. Both suppliers are published
            // before any later step reads proxykey25 or proxykey26.
            context.putValue("proxykey25",
                    ((VertxCoreRecorder) hashes[0]).mainSupplier());
            context.putValue("proxykey26",
                    ((VertxCoreRecorder) hashes[0]).bossSupplier());
        }
    }
}
