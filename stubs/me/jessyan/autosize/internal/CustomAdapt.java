// Stand-in for AndroidAutoSize (not served by Maven Central): an Activity implementing this picks its own design size and base side.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: scale by screen width; false: by screen height. */
    boolean isBaseOnWidth();

    /** Design width (or height) in dp; 0 uses the global design size from AutoSizeConfig. */
    float getSizeInDp();
}
