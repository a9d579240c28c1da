// Stand-in for LoggingInterceptor (not served by Maven Central): receives each log message instead of android.util.Log.
package com.ihsanbal.logging;

public interface Logger {
    void log(int level, String tag, String msg);
}
