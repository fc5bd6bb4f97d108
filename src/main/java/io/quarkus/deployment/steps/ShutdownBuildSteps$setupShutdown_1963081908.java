/*
 * Runtime-init step that passes an empty listener list and the run-time shutdown config to
 * ShutdownRecorder.setListeners; it stores nothing in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownBuildSteps$setupShutdown_1963081908 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // No shutdown listeners.
            hashes[1] = new ArrayList();
            // Config.ShutdownConfig is filled only by Config.readRuntimeConfig, so this step must
            // run after doStart has called it.
            hashes[2] = Config.ShutdownConfig;
            hashes[0] = new ShutdownRecorder();
            ((ShutdownRecorder) hashes[0]).setListeners((List) hashes[1], (ShutdownConfig) hashes[2]);
        }
    }
}
