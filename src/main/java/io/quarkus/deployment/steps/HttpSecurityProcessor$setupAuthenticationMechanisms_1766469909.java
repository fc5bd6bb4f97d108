/*
 * Runtime-init step that passes the HTTP build-time config to HttpSecurityRecorder.setupBasicAuth
 * and stores the recorder's result in the startup context under proxykey33, where later steps can
 * fetch it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before the recorder call so that ApplicationImpl.deploy can report this
        // step by name if setupBasicAuth throws.
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            hashes[1] = Config.HttpBuildTimeConfig;
            hashes[0] = new HttpSecurityRecorder();
            context.putValue("proxykey33",
                    ((HttpSecurityRecorder) hashes[0]).setupBasicAuth((HttpBuildTimeConfig) hashes[1]));
        }
    }
}
