/*
 * Runtime-init step that sets up OIDC from three inputs: the run-time OIDC config, the Vert.x
 * supplier that an earlier step left in the context and the build-time TLS config. It stores the
 * recorder's result under proxykey40.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_1317469360 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // The Vert.x supplier under "proxykey16" is put by VertxCoreProcessor.build, so that step must run
            // first.
            hashes[1] = Config.OidcConfig;
            // TlsConfig is filled when Config loads, but OidcConfig is filled only by
            // Config.readRuntimeConfig, which doStart calls before any runtime step.
            hashes[2] = Config.TlsConfig;
            hashes[0] = new OidcRecorder();
            context.putValue("proxykey40",
                    ((OidcRecorder) hashes[0]).setup((OidcConfig) hashes[1],
                            (Supplier) context.getValue("proxykey16"), (TlsConfig) hashes[2]));
        }
    }
}
