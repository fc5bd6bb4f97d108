/*
 * Gathers values that earlier startup steps stored in the StartupContext and hands them to
 * ArcRecorder.initRuntimeSupplierBeans as one map. Each map key pairs a type name, written with
 * underscores, with a fixed suffix. Each value is read from the context by key, so this step needs
 * the steps that store those keys to have run first; for example, the VertxCoreProcessor build
 * step stores proxykey16, proxykey25 and proxykey26.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // A HashMap keeps one value per key, so a repeated key would keep only the later
            // value. Unlike the other entries, the raw command-line arguments are read under their
            // own named context key rather than a proxykey.
            hashes[1] = new HashMap();
            ((Map) hashes[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                    context.getValue("proxykey26"));
            ((Map) hashes[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey16"));
            ((Map) hashes[1]).put(
                    "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey35"));
            ((Map) hashes[1]).put(
                    "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey33"));
            ((Map) hashes[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                    context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
            ((Map) hashes[1]).put(
                    "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                    context.getValue("proxykey25"));
            ((Map) hashes[1]).put(
                    "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey40"));
            // Slot 2 refers to the same map as slot 1. The recorder is made and called only after
            // every entry is in place.
            hashes[2] = hashes[1];
            hashes[0] = new ArcRecorder();
            ((ArcRecorder) hashes[0]).initRuntimeSupplierBeans((Map) hashes[2]);
        }
    }
}
