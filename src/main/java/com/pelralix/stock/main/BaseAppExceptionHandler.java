/*
 * Crash hooks for an ExceptionHandler subclass tied to a BaseApp. Uncaught exceptions are logged
 * to logcat, written to Logan as type 1 and saved through CrashLog. A suspected black screen is
 * logged the same way and then handed, for the main thread, to the saved system handler. Safe-mode
 * entry does nothing, and caught exceptions are only printed.
 */
package com.pelralix.stock.main;

import android.os.Looper;
import android.util.Log;

import com.dianping.logan.Logan;

class BaseAppExceptionHandler extends ExceptionHandler {
    final BaseApp app;
    final Thread.UncaughtExceptionHandler sysExcepHandler;

    BaseAppExceptionHandler(BaseApp application, Thread.UncaughtExceptionHandler sysExcepHandler) {
        this.app = application;
        this.sysExcepHandler = sysExcepHandler;
    }

    @Override
    protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
        Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
        //崩溃日志处理
        Logan.w(CrashLog.getCrashLog(app.getApplicationContext(), throwable), 1);
        CrashLog.saveCrashLog(app.getApplicationContext(), throwable);
    }

    @Override
    protected void onMayBeBlackScreen(Throwable throwable) {
        //防黑屏处理
        Thread thread = Looper.getMainLooper().getThread();
        Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
        //崩溃日志处理
        Logan.w(CrashLog.getCrashLog(app.getApplicationContext(), throwable), 1);
        //交给系统默认异常处理器
        sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
    }

    @Override
    protected void onEnterSafeMode() {
    }

    @Override
    protected void onBandageExceptionHappened(Throwable throwable) {
        throwable.printStackTrace();//捕获住的异常
    }
}
