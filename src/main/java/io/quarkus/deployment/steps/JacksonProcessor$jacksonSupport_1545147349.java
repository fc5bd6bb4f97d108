/*
 * Static-init step that hands the Jackson build-time config, already filled when Config loaded, to
 * JacksonRecorder.jacksonConfigSupport and stores the result under proxykey46 in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class JacksonProcessor$jacksonSupport_1545147349 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // Slot 0 of the array holds the recorder and the later slots hold its arguments, in
            // the order the call takes them.
            hashes[1] = Config.JacksonBuildTimeConfig;
            hashes[0] = new JacksonRecorder();
            context.putValue("proxykey46",
                    ((JacksonRecorder) hashes[0]).jacksonConfigSupport((JacksonBuildTimeConfig) hashes[1]));
        }
    }
}
