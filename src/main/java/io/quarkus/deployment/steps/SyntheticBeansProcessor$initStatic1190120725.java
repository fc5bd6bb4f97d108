/*
 * Does the same work as the runtime bean step, but for three values passed to
 * ArcRecorder.initStaticSupplierBeans. deploy names the step, and deploy_0 builds a map from bean
 * keys to values read from the context under proxykey75, proxykey70 and proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // Every value comes from context.getValue, so the steps that store these three keys
            // must run before this one. The map then reaches the recorder through slot 2, which
            // refers to the same HashMap as slot 1.
            hashes[1] = new HashMap();
            ((Map) hashes[1]).put(
                    "io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey75"));
            ((Map) hashes[1]).put(
                    "io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey70"));
            ((Map) hashes[1]).put(
                    "io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey46"));
            hashes[2] = hashes[1];
            hashes[0] = new ArcRecorder();
            ((ArcRecorder) hashes[0]).initStaticSupplierBeans((Map) hashes[2]);
        }
    }
}
