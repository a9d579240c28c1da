// Stand-in for React Native's generated PackageList (normally generated from node_modules at build time): the autolinked packages, here the core MainReactPackage only.
package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The React packages linked into the app. No node_modules packages are autolinked in this build,
 * so the list holds React Native's core package.
 */
public class PackageList {
    /** The packages for reactNativeHost; the core package needs no configuration from it. */
    public PackageList(ReactNativeHost reactNativeHost) {
    }

    /** A new, modifiable list each call. */
    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<ReactPackage>(Arrays.<ReactPackage>asList(new MainReactPackage()));
    }
}
