/*
 * Small helpers for the seek-bar bubble that convert sp to pixels and check whether the system
 * build.prop file defines a MIUI version property. The properties file is read at most once, under
 * a lock, and then cached for every later call.
 */
package com.pelralix.stock.main.widget.seekbar;

import android.content.res.Resources;
import android.os.Environment;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

class BubbleUtils {
    private final static File buildPropFile = new File(Environment.getRootDirectory(), "build.prop");
    private static Properties cachedProperties = null;
    private final static Object propertiesLock = new Object();

    private static Properties loadBuildProperties() {
        synchronized (propertiesLock) {
            // If reading fails, the empty Properties object is still cached, so the file is not
            // read again and isMiui returns false from then on.
            if (cachedProperties == null) {
                cachedProperties = new Properties();
                try (FileInputStream in = new FileInputStream(buildPropFile)) {
                    cachedProperties.load(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cachedProperties;
    }

    static int spToPx(int sp) {
        // Uses the system display metrics rather than the app's and truncates toward zero, for
        // example 14 sp at a scaled density of 2.0 gives 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    static boolean isMiui() {
        Properties properties = loadBuildProperties();
        return properties.containsKey("ro.miui.ui.version.name");
    }
}
