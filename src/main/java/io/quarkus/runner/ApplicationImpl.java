package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909;
import io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport_1545147349;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit_1554649405;
import io.quarkus.deployment.steps.MessageBundleProcessor$initBundleContext_258682824;
import io.quarkus.deployment.steps.OidcBuildStep$setup_1317469360;
import io.quarkus.deployment.steps.QuteProcessor$initialize_1758638655;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks_364299317;
import io.quarkus.deployment.steps.ShutdownBuildSteps$setupShutdown_1963081908;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build_1502909918;
import io.quarkus.deployment.steps.StaticResourcesProcessor$staticInit_1777814589;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1968544774;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_956362597;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The application that the Quarkus runtime loads by name: the static init steps run when this class loads, the
 * runtime init steps at start, all on one startup context, which runs the steps' shutdown tasks at stop.
 */
public class ApplicationImpl extends Application {

    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted();
        STARTUP_CONTEXT = new StartupContext();
        deploy(new SecurityProcessor$gatherSecurityChecks_364299317(),
                new StaticResourcesProcessor$staticInit_1777814589(),
                new QuteProcessor$initialize_1758638655(),
                new MessageBundleProcessor$initBundleContext_258682824(),
                new JacksonProcessor$jacksonSupport_1545147349(),
                new SyntheticBeansProcessor$initStatic1190120725());
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        Config.readRuntimeConfig();
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit_1554649405(),
                new VertxCoreProcessor$build_956362597(),
                new ThreadPoolSetup$createExecutor_1968544774(),
                new SmallRyeContextPropagationProcessor$build_1502909918(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909(),
                new OidcBuildStep$setup_1317469360(),
                new ShutdownBuildSteps$setupShutdown_1963081908(),
                new SyntheticBeansProcessor$initRuntime_975230615());
        Timing.printStartupTime(getName(), null, Application.class.getPackage().getImplementationVersion(),
                "cdi, oidc, qute, security, smallrye-context-propagation, vertx", ProfileManager.getActiveProfile(),
                false);
    }

    /**
     * Runs the steps in order. A step that throws stops the start; the error names the step, and since Quarkus
     * logs only the root cause of a failed start, the step's own error is kept as a suppressed one.
     */
    private static void deploy(StartupTask... steps) {
        for (StartupTask step : steps) {
            try {
                step.deploy(STARTUP_CONTEXT);
            } catch (RuntimeException e) {
                IllegalStateException failure = new IllegalStateException(
                        "Build step " + STARTUP_CONTEXT.getCurrentBuildStepName() + " failed");
                failure.addSuppressed(e);
                throw failure;
            }
        }
    }

    /**
     * The stop is reported by {@link Application#stop()} once this returns.
     */
    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-steps";
    }
}
