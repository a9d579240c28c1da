// Stand-in for Baidu face-liveness SDK (not served by Maven Central): keeps the shared liveness configuration.
package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

/** Holds the liveness configuration the settings screens read and write back. */
public class FaceLiveManager {
    private static final FaceLiveManager INSTANCE = new FaceLiveManager();

    private FaceLiveConfig faceConfig = new FaceLiveConfig();

    private FaceLiveManager() {
    }

    public static FaceLiveManager getInstance() {
        return INSTANCE;
    }

    public synchronized FaceLiveConfig getFaceConfig() {
        return faceConfig;
    }

    /** Replaces the configuration; null keeps the current one. */
    public synchronized void setFaceConfig(FaceLiveConfig config) {
        if (config != null) {
            faceConfig = config;
        }
    }
}
