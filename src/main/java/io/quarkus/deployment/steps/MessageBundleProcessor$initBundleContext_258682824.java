/*
 * Static-init step that creates the message-bundle context from two empty maps and stores it under
 * proxykey70 in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class MessageBundleProcessor$initBundleContext_258682824 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // ApplicationImpl.deploy puts this name in its error if createContext throws.
        context.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // The application has no message templates and no bundle interfaces.
            hashes[1] = new HashMap();
            hashes[2] = new HashMap();
            hashes[0] = new MessageBundleRecorder();
            // The result is kept in the context rather than returned, so a later step can fetch it
            // by this key.
            context.putValue("proxykey70",
                    ((MessageBundleRecorder) hashes[0]).createContext((Map) hashes[1], (Map) hashes[2]));
        }
    }
}
