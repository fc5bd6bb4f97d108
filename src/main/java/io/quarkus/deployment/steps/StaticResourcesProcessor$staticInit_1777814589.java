/*
 * Collects the URL paths of the bundled static files and passes them to a StaticResourcesRecorder
 * at startup. deploy sets the step name on the StartupContext and calls deploy_0 with a three-slot
 * scratch array. deploy_0 fills a HashSet with every path, aliases it into a second slot and gives
 * it to staticInit. Unlike the security and bean steps, it neither reads values from the context
 * nor stores any, so it uses no keys written by other steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A StartupTask with no fields, so each deploy call builds its path set from scratch and keeps
 * nothing between calls.
 */
public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so it is on the context for the whole of the set
        // building and the recorder call.
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        // Three slots are enough: slot 0 holds the recorder, slot 1 the set, and slot 2 the same
        // set again. Writing a higher index inside deploy_0 would throw
        // ArrayIndexOutOfBoundsException, so the size has to grow with any new slot.
        deploy_0(context, new Object[3]);
    }

    /**
     * deploy_0 never uses its context argument; all of its state lives in the hashes slots. A
     * caller therefore only needs to pass an array of at least three slots.
     */
    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // Each path is relative to the site root and starts with a slash. The set covers fonts
            // in several formats, images, a favicon, and a script bundle with its source map.
            // Because it is a HashSet, a repeated add is dropped without error and no order is
            // kept, so reordering the lines below does not change what staticInit receives. To
            // include another file, add its path in the same slash-prefixed form.
            hashes[1] = new HashSet();
            ((Collection) hashes[1]).add("/fonts/overpass-mono-semibold.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-bold-italic.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight-italic.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-light.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-bold-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight-italic.woff");
            ((Collection) hashes[1]).add("/images/pfbg_768.jpg");
            ((Collection) hashes[1]).add("/fonts/overpass-light-italic.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold-italic.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-light.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold.woff2");
            ((Collection) hashes[1]).add("/fonts/fa-solid-900.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/pficon.eot");
            ((Collection) hashes[1]).add("/fonts/RedHatDisplay-Bold.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-light.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-thin-italic.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy-italic.eot");
            ((Collection) hashes[1]).add("/favicon.ico");
            ((Collection) hashes[1]).add("/fonts/overpass-italic.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-thin-italic.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-thin.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight-italic.ttf");
            ((Collection) hashes[1]).add("/fonts/RedHatDisplay-Bold.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold-italic.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-italic.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-light.woff");
            ((Collection) hashes[1]).add("/fonts/RedHatDisplay-Regular.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-light-italic.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-bold.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-light.ttf");
            ((Collection) hashes[1]).add("/images/pfbg_768@2x.jpg");
            ((Collection) hashes[1]).add("/fonts/pficon.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-semibold.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy.eot");
            ((Collection) hashes[1]).add("/fonts/pficon.svg");
            ((Collection) hashes[1]).add("/fonts/overpass-bold.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-bold.woff2");
            ((Collection) hashes[1]).add("/fonts/RedHatText-Medium.eot");
            ((Collection) hashes[1]).add("/fonts/fa-solid-900.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold-italic.eot");
            ((Collection) hashes[1]).add("/images/pfbg_576.jpg");
            ((Collection) hashes[1]).add("/images/kogitoAbout.png");
            ((Collection) hashes[1]).add("/fonts/overpass-thin-italic.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-italic.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold-italic.woff");
            ((Collection) hashes[1]).add("/images/pfbg_992@2x.jpg");
            ((Collection) hashes[1]).add("/fonts/overpass-regular.woff2");
            ((Collection) hashes[1]).add("/fonts/RedHatDisplay-Medium.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-bold.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-bold.ttf");
            ((Collection) hashes[1]).add("/fonts/fa-solid-900.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-light.eot");
            ((Collection) hashes[1]).add("/fonts/RedHatText-Regular.woff");
            ((Collection) hashes[1]).add("/fonts/pficon.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy-italic.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-bold.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-thin.ttf");
            ((Collection) hashes[1]).add("/fonts/RedHatDisplay-Regular.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-light.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-light-italic.woff");
            ((Collection) hashes[1]).add("/fonts/fa-solid-900.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-bold-italic.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-semibold.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-bold.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-thin-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-regular.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold.ttf");
            ((Collection) hashes[1]).add("/fonts/RedHatDisplay-Medium.woff");
            ((Collection) hashes[1]).add("/fonts/avatar.svg");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold.woff2");
            ((Collection) hashes[1]).add("/images/pfbg_576@2x.jpg");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-regular.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-light-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold-italic.ttf");
            ((Collection) hashes[1]).add("/app.bundle.js.map");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-semibold.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-extralight.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy.woff");
            ((Collection) hashes[1]).add("/fonts/fa-solid-900.svg");
            ((Collection) hashes[1]).add("/fonts/overpass-thin.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-regular.ttf");
            ((Collection) hashes[1]).add("/images/pfbg_2000.jpg");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy.ttf");
            ((Collection) hashes[1]).add("/fonts/RedHatText-Medium.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy-italic.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-semibold-italic.eot");
            ((Collection) hashes[1]).add("/fonts/pficon.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-bold.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-light.woff2");
            ((Collection) hashes[1]).add("/fonts/overpass-bold-italic.ttf");
            ((Collection) hashes[1]).add("/fonts/RedHatText-Regular.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-thin.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-regular.woff");
            ((Collection) hashes[1]).add("/fonts/overpass-extrabold.ttf");
            ((Collection) hashes[1]).add("/fonts/overpass-regular.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-regular.eot");
            ((Collection) hashes[1]).add("/fonts/overpass-mono-regular.woff2");
            ((Collection) hashes[1]).add("/fonts/managementConsoleLogo.svg");
            ((Collection) hashes[1]).add("/app.bundle.js");
            ((Collection) hashes[1]).add("/fonts/overpass-heavy-italic.ttf");
            // Copies the reference, not the set: slots 1 and 2 point at one HashSet. A change made
            // through either slot is visible through the other.
            hashes[2] = hashes[1];
            // The recorder is created only after the set is complete. staticInit then receives the
            // finished set through slot 2 as a Set, once per deploy call.
            hashes[0] = new StaticResourcesRecorder();
            ((StaticResourcesRecorder) hashes[0]).staticInit(
                    (Set) hashes[2]);
        }
    }
}
