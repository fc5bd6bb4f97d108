/*
 * Builds security checks for a fixed set of methods and hands them to a SecurityCheckRecorder
 * during startup. deploy names the step on the StartupContext and passes deploy_0 a fresh scratch
 * array. deploy_0 creates one recorder, asks it for eleven check objects and a builder, and stores
 * each result in the context under a string key. Later calls read those values back by key, so
 * every putValue must come before the getValue that uses it. Each addMethod call links one class,
 * method name and parameter-type list to one check, and create is called on the builder after the
 * last link.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is put on the shared context before deploy_0 runs, so it is already set
        // while every check below is created and stored.
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Fourteen slots match what deploy_0 writes: slot 0 holds the recorder and slots 1 to 13
        // each hold one role or parameter-type array. Adding another array below without enlarging
        // this size makes deploy_0 throw ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[14]);
    }

    /**
     * Works entirely through the hashes slots and the context keys. Values move from slot to slot
     * only by cast, so each slot must hold the type its reader casts to. For example, slot 1 must
     * be a String[] when rolesAllowed reads it, or a ClassCastException is thrown.
     */
    public void deploy_0(StartupContext context, Object[] hashes) {
        {
            // Role array for the first roles-allowed check, holding one element. It is kept in
            // slot 1 so the rolesAllowed call reads it back through the array.
            String[] allowedRoles = new String[1];
            allowedRoles[0] = "";
            hashes[1] = allowedRoles;
            // One recorder instance is created here and reused for every check, for the builder
            // and for the final create call, always reached through slot 0.
            hashes[0] = new SecurityCheckRecorder();
            // The check stored under proxykey53 is bound further down to the
            // RolesAllowedInterceptor constructor. Its key has to be in the context before that
            // addMethod reads it.
            context.putValue("proxykey53",
                    ((SecurityCheckRecorder) hashes[0]).rolesAllowed((String[]) hashes[1]));
            {
                // A second, separate role array is built for the second roles-allowed check, so
                // the two checks never share one array. That check, under proxykey54, ends up
                // bound to RolesAllowedInterceptor.intercept.
                String[] interceptAllowedRoles = new String[1];
                interceptAllowedRoles[0] = "";
                hashes[2] = interceptAllowedRoles;
                context.putValue("proxykey54",
                        ((SecurityCheckRecorder) hashes[0]).rolesAllowed((String[]) hashes[2]));
                {
                    // Each call yields its own check object under its own key, even when the kind
                    // repeats: two permit-all (55, 56), five authenticated (57 to 61) and two
                    // deny-all (62, 63). Every key from 53 to 63 is read exactly once by an
                    // addMethod call below, so renumbering a key on one side needs the matching
                    // read changed as well.
                    context.putValue("proxykey55",
                            ((SecurityCheckRecorder) hashes[0]).permitAll());
                    context.putValue("proxykey56",
                            ((SecurityCheckRecorder) hashes[0]).permitAll());
                    context.putValue("proxykey57",
                            ((SecurityCheckRecorder) hashes[0]).authenticated());
                    context.putValue("proxykey58",
                            ((SecurityCheckRecorder) hashes[0]).authenticated());
                    context.putValue("proxykey59",
                            ((SecurityCheckRecorder) hashes[0]).authenticated());
                    context.putValue("proxykey60",
                            ((SecurityCheckRecorder) hashes[0]).authenticated());
                    context.putValue("proxykey61",
                            ((SecurityCheckRecorder) hashes[0]).authenticated());
                    context.putValue("proxykey62",
                            ((SecurityCheckRecorder) hashes[0]).denyAll());
                    context.putValue("proxykey63",
                            ((SecurityCheckRecorder) hashes[0]).denyAll());
                    // The builder is stored under proxykey65 and every addMethod and the final
                    // create read it back from the context. It must therefore be stored before the
                    // first addMethod call.
                    context.putValue("proxykey65",
                            ((SecurityCheckRecorder) hashes[0]).newBuilder());
                    // An empty parameter-type array selects a method that takes no arguments. Here
                    // UserResource.me() is bound to the authenticated check under proxykey58.
                    hashes[3] = new String[]{};
                    ((SecurityCheckRecorder) hashes[0]).addMethod(
                            (RuntimeValue) context.getValue("proxykey65"),
                            "org.kie.kogito.security.UserResource",
                            "me",
                            (String[]) hashes[3],
                            (SecurityCheck) context.getValue("proxykey58"));
                    {
                        // Parameter types are given as fully qualified class names, here a single
                        // InvocationContext. This selects intercept(InvocationContext) on
                        // DenyAllInterceptor, which is bound to the deny-all check under
                        // proxykey63.
                        String[] denyAllInterceptParams = new String[1];
                        denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
                        hashes[4] = denyAllInterceptParams;
                        {
                            ((SecurityCheckRecorder) hashes[0]).addMethod(
                                    (RuntimeValue) context.getValue("proxykey65"),
                                    "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                                    "intercept",
                                    (String[]) hashes[4],
                                    (SecurityCheck) context.getValue("proxykey63"));
                            {
                                // Same one-parameter shape as above, built as a fresh array in
                                // slot 5. It binds AuthenticatedInterceptor.intercept to the
                                // authenticated check under proxykey61.
                                String[] authenticatedInterceptParams = new String[1];
                                authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
                                hashes[5] = authenticatedInterceptParams;
                                {
                                    ((SecurityCheckRecorder) hashes[0]).addMethod(
                                            (RuntimeValue) context.getValue("proxykey65"),
                                            "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                                            "intercept",
                                            (String[]) hashes[5],
                                            (SecurityCheck) context.getValue("proxykey61"));
                                    {
                                        // Fresh one-parameter array in slot 6, binding
                                        // PermitAllInterceptor.intercept to the permit-all check
                                        // under proxykey56.
                                        String[] permitAllInterceptParams = new String[1];
                                        permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
                                        hashes[6] = permitAllInterceptParams;
                                        {
                                            ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                    (RuntimeValue) context.getValue("proxykey65"),
                                                    "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                                                    "intercept",
                                                    (String[]) hashes[6],
                                                    (SecurityCheck) context.getValue("proxykey56"));
                                            // "<init>" is the JVM name for a constructor, and the
                                            // empty array picks the no-argument one.
                                            // DenyAllInterceptor's constructor is bound to the
                                            // deny-all check under proxykey62.
                                            hashes[7] = new String[]{};
                                            {
                                                ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                        (RuntimeValue) context.getValue("proxykey65"),
                                                        "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                                                        "<init>",
                                                        (String[]) hashes[7],
                                                        (SecurityCheck) context.getValue("proxykey62"));
                                                // Binds UserResource's no-argument constructor to
                                                // the authenticated check under proxykey57. As a
                                                // result, all three UserResource entries here use
                                                // authenticated checks.
                                                hashes[8] = new String[]{};
                                                {
                                                    ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                            (RuntimeValue) context.getValue("proxykey65"),
                                                            "org.kie.kogito.security.UserResource",
                                                            "<init>",
                                                            (String[]) hashes[8],
                                                            (SecurityCheck) context.getValue("proxykey57"));
                                                    {
                                                        // Selects setSecurityIdentity(SecurityIdentity) on
                                                        // UserResource by its single parameter type and
                                                        // binds it to the authenticated check under
                                                        // proxykey59.
                                                        String[] setSecurityIdentityParams = new String[1];
                                                        setSecurityIdentityParams[0] = "io.quarkus.security.identity.SecurityIdentity";
                                                        hashes[9] = setSecurityIdentityParams;
                                                        {
                                                            ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                                    (RuntimeValue) context.getValue("proxykey65"),
                                                                    "org.kie.kogito.security.UserResource",
                                                                    "setSecurityIdentity",
                                                                    (String[]) hashes[9],
                                                                    (SecurityCheck) context.getValue("proxykey59"));
                                                            // Binds AuthenticatedInterceptor's no-argument
                                                            // constructor to the authenticated check under
                                                            // proxykey60.
                                                            hashes[10] = new String[]{};
                                                            {
                                                                ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                                        (RuntimeValue) context.getValue("proxykey65"),
                                                                        "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                                                                        "<init>",
                                                                        (String[]) hashes[10],
                                                                        (SecurityCheck) context.getValue("proxykey60"));
                                                                // Binds PermitAllInterceptor's no-argument
                                                                // constructor to the permit-all check under
                                                                // proxykey55.
                                                                hashes[11] = new String[]{};
                                                                {
                                                                    ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                                            (RuntimeValue) context.getValue("proxykey65"),
                                                                            "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                                                                            "<init>",
                                                                            (String[]) hashes[11],
                                                                            (SecurityCheck) context.getValue("proxykey55"));
                                                                    {
                                                                        // The last one-parameter array, in slot 12, binds
                                                                        // RolesAllowedInterceptor.intercept to the
                                                                        // roles-allowed check under proxykey54, which was
                                                                        // built from the array in slot 2.
                                                                        String[] rolesAllowedInterceptParams = new String[1];
                                                                        rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
                                                                        hashes[12] = rolesAllowedInterceptParams;
                                                                        {
                                                                            ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                                                    (RuntimeValue) context.getValue("proxykey65"),
                                                                                    "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                                                                                    "intercept",
                                                                                    (String[]) hashes[12],
                                                                                    (SecurityCheck) context.getValue("proxykey54"));
                                                                            // The final empty array, in slot 13, is the highest
                                                                            // index written, which is why deploy allocates
                                                                            // fourteen slots. After RolesAllowedInterceptor's
                                                                            // constructor is bound to proxykey53, create is
                                                                            // called once on the same builder, following all
                                                                            // eleven addMethod calls.
                                                                            hashes[13] = new String[]{};
                                                                            {
                                                                                ((SecurityCheckRecorder) hashes[0]).addMethod(
                                                                                        (RuntimeValue) context.getValue("proxykey65"),
                                                                                        "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                                                                                        "<init>",
                                                                                        (String[]) hashes[13],
                                                                                        (SecurityCheck) context.getValue("proxykey53"));
                                                                                ((SecurityCheckRecorder) hashes[0]).create(
                                                                                        (RuntimeValue) context.getValue("proxykey65"));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
