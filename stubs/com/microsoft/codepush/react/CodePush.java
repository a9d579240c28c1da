// Stand-in for CodePush (not served by Maven Central): no update service here, so the JS bundle always comes from the app's assets.
package com.microsoft.codepush.react;

/** Over-the-air JS bundle updates. No update is ever downloaded here. */
public final class CodePush {
    /** Default name of the JS bundle shipped in assets. */
    private static final String DEFAULT_BUNDLE_NAME = "index.android.bundle";
    private static final String ASSETS_BUNDLE_PREFIX = "assets://";

    private CodePush() {
    }

    /** Where React Native loads the JS bundle from: the bundle in assets, as no update exists. */
    public static String getJSBundleFile() {
        return ASSETS_BUNDLE_PREFIX + DEFAULT_BUNDLE_NAME;
    }
}
