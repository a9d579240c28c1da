// Stand-in for Logan (not served by Maven Central): appends log records (one JSON line: content, type, time, thread) to a per-day file in the configured path on a worker thread; f() flushes, s() sends day files through the caller's runnable.
package com.dianping.logan;

import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Logan {
    private static final String TAG = "Logan";
    private static volatile LoganConfig sConfig;
    private static final ExecutorService sWorker = Executors.newSingleThreadExecutor();
    private static BufferedWriter sWriter;
    private static long sWriterDay = -1;

    private Logan() {
    }

    public static void init(LoganConfig config) {
        sConfig = config;
        sWorker.execute(() -> {
            File dir = new File(config.path);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                Log.w(TAG, "cannot create " + dir);
                return;
            }
            long oldest = Util.getDayStart(System.currentTimeMillis()) - config.saveDays * 24L * 3600 * 1000;
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    Long day = dayOf(f);
                    if (day != null && day < oldest) {
                        f.delete();
                    }
                }
            }
        });
    }

    /** Appends one record; type is the caller's log category. */
    public static void w(String log, int type) {
        final LoganConfig config = sConfig;
        // Before init, this stub silently drops the record. The Logan library's w throws a
        // RuntimeException asking for Logan to be initialized first.
        if (config == null || log == null) {
            return;
        }
        final long time = System.currentTimeMillis();
        final String thread = Thread.currentThread().getName();
        final boolean main = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        sWorker.execute(() -> {
            try {
                BufferedWriter writer = writerFor(config, time);
                if (writer == null) {
                    return;
                }
                JSONObject record = new JSONObject();
                record.put("c", log);
                record.put("f", type);
                record.put("l", time);
                record.put("n", thread);
                record.put("m", main);
                // The record is written as a plain JSON text line. The Logan library encrypts
                // records with the configured 16-byte key and IV and compresses them; this stub
                // does neither, and leaves encryptKey16 and encryptIv16 unused.
                writer.write(record.toString());
                writer.write('\n');
            } catch (Exception e) {
                Log.w(TAG, "write failed", e);
            }
        });
    }

    private static BufferedWriter writerFor(LoganConfig config, long time) throws java.io.IOException {
        long day = Util.getDayStart(time);
        File file = new File(config.path, String.valueOf(day));
        if (sWriter != null && sWriterDay != day) {
            sWriter.close();
            sWriter = null;
        }
        if (file.length() >= config.maxFileSize) {
            return null;
        }
        if (sWriter == null) {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory()) {
                dir.mkdirs();
            }
            sWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8));
            sWriterDay = day;
        }
        return sWriter;
    }

    /** Writes buffered records to the file. */
    public static void f() {
        sWorker.execute(() -> {
            try {
                if (sWriter != null) {
                    sWriter.flush();
                }
            } catch (Exception e) {
                Log.w(TAG, "flush failed", e);
            }
        });
    }

    /** Log files by date ("yyyy-MM-dd") with their size in bytes. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> result = new HashMap<>();
        LoganConfig config = sConfig;
        if (config == null) {
            return result;
        }
        File[] files = new File(config.path).listFiles();
        if (files != null) {
            for (File f : files) {
                Long day = dayOf(f);
                if (day != null) {
                    result.put(Util.getDateStr(day), f.length());
                }
            }
        }
        return result;
    }

    /**
     * Flushes, then for each date ("yyyy-MM-dd") copies that day's file to "<name>.copy" and
     * passes the copy to runnable.sendLog on the worker thread.
     */
    public static void s(String[] dates, SendLogRunnable runnable) {
        final LoganConfig config = sConfig;
        if (config == null || dates == null || runnable == null) {
            return;
        }
        f();
        sWorker.execute(() -> {
            File[] files = new File(config.path).listFiles();
            if (files == null) {
                return;
            }
            for (String date : dates) {
                for (File f : files) {
                    Long day = dayOf(f);
                    if (day != null && Util.getDateStr(day).equals(date)) {
                        File copy = new File(config.cachePath != null ? config.cachePath : config.path, f.getName() + ".copy");
                        try (InputStream in = new FileInputStream(f); OutputStream out = new FileOutputStream(copy)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) > 0) {
                                out.write(buf, 0, n);
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "copy failed", e);
                            continue;
                        }
                        runnable.sendLog(copy);
                    }
                }
            }
        });
    }

    private static Long dayOf(File f) {
        try {
            return f.isFile() ? Long.parseLong(f.getName()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
