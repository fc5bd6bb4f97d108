/*
 * Runtime-init step that sets up logging by calling LoggingSetupRecorder.initializeLogging with
 * the run-time log config, the build-time log config, three empty lists and a null value; it
 * stores nothing in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1554649405 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[6]);
    }

    /**
     * Relies on doStart having called Config.readRuntimeConfig first, because Config.LogConfig is
     * a run-time root that stays null until then, while LogBuildTimeConfig is already filled when
     * Config loads.
     */
    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // No additional handlers, named handlers or formatters, and no banner.
            hashes[1] = Config.LogConfig;
            hashes[2] = Config.LogBuildTimeConfig;
            hashes[3] = new ArrayList();
            hashes[4] = new ArrayList();
            hashes[5] = new ArrayList();
            hashes[0] = new LoggingSetupRecorder();
            ((LoggingSetupRecorder) hashes[0]).initializeLogging((LogConfig) hashes[1], (LogBuildTimeConfig) hashes[2],
                    (List) hashes[3], (List) hashes[4], (List) hashes[5], (RuntimeValue) null);
        }
    }
}
