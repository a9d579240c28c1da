// Stand-in for Toaster (not served by Maven Central): shows texts and string resources as android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application sApplication;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int stringId) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster.init has not been called");
        }
        show(sApplication.getString(stringId));
    }

    /** The previous toast is replaced by the new one. */
    public static void show(final CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster.init has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable r = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sHandler.post(r);
        }
    }
}
