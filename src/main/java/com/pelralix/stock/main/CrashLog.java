package com.pelralix.stock.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash text (time, app version, device and stack trace) for Logan, and a copy of it saved as one
 * file per crash under the app's files/crash folder.
 */
final class CrashLog {

    private CrashLog() {
    }

    static String getCrashLog(Context context, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append("time: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).append('\n');
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("version: ").append(info.versionName).append(" (").append(info.versionCode).append(")\n");
        } catch (Exception ignored) {
            // version stays out of the log
        }
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        sb.append(writer);
        return sb.toString();
    }

    static void saveCrashLog(Context context, Throwable throwable) {
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "crash_" + System.currentTimeMillis() + ".txt");
        try (FileWriter out = new FileWriter(file)) {
            out.write(getCrashLog(context, throwable));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
