/*
 * Runtime-init step that creates the executor and stores it under proxykey30. It builds it from
 * the run-time thread-pool config, the shutdown context kept in the startup context under the
 * ShutdownContext class name, and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_1968544774 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // The executor is read under "proxykey30" by SmallRyeContextPropagationProcessor.build, so this step
            // must run first.
            hashes[1] = Config.ThreadPoolConfig;
            hashes[0] = new ExecutorRecorder();
            // LaunchMode.valueOf matches the constant by its exact name and throws
            // IllegalArgumentException for an unknown one, which ApplicationImpl.deploy would wrap
            // as this step's failure.
            context.putValue("proxykey30",
                    ((ExecutorRecorder) hashes[0]).setupRunTime(
                            (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                            (ThreadPoolConfig) hashes[1],
                            LaunchMode.valueOf("NORMAL")));
        }
    }
}
