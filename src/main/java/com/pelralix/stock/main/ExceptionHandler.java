package com.pelralix.stock.main;

/**
 * Callbacks of a crash guard: an uncaught exception, one caught and kept alive ("bandaged"), the
 * switch to safe mode, and a crash that may leave a black screen.
 */
abstract class ExceptionHandler {

    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    protected abstract void onMayBeBlackScreen(Throwable throwable);
}
