/*
 * Runtime-init step that passes the executor stored under proxykey30 by the thread-pool step to
 * SmallRyeContextPropagationRecorder.initializeManagedExecutor and stores the result under
 * proxykey35.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build_1502909918 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // This step reads no config, so the array holds only the recorder, in slot 0.
            hashes[0] = new SmallRyeContextPropagationRecorder();
            context.putValue("proxykey35",
                    ((SmallRyeContextPropagationRecorder) hashes[0]).initializeManagedExecutor(
                            (ExecutorService) context.getValue("proxykey30")));
        }
    }
}
