/*
 * Static-init step that builds the template context from three empty lists and an empty map and
 * stores it under proxykey75 in the startup context for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuteProcessor$initialize_1758638655 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before the recorder call, so a failure inside createContext is reported
        // by ApplicationImpl.deploy under this step's name.
        context.setCurrentBuildStepName("QuteProcessor.initialize");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // The application has no templates: no resolver classes, template paths, tags or variants.
            hashes[1] = new ArrayList();
            hashes[2] = new ArrayList();
            hashes[3] = new ArrayList();
            hashes[4] = new HashMap();
            hashes[0] = new QuteRecorder();
            context.putValue("proxykey75",
                    ((QuteRecorder) hashes[0]).createContext((List) hashes[1], (List) hashes[2], (List) hashes[3],
                            (Map) hashes[4]));
        }
    }
}
