// Stand-in for MobSDK (not served by Maven Central): records the user's privacy-policy decision locally; no Mob service is contacted.
package com.mob;

/** Mob SDK core: only the privacy-policy grant, kept in memory. */
public final class MobSDK {
    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    /** Records whether the user accepted the privacy policy. */
    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
