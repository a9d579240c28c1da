/*
 * Keeps the app running after exceptions by routing them to one registered CustomExceptionHandler.
 * install is guarded by the static installed flag, so repeat calls are ignored. It posts a task to
 * the main looper that re-enters Looper.loop inside a catch-all loop, so main-thread exceptions
 * reach the handler instead of unwinding the thread. It also replaces the default uncaught handler
 * for other threads without chaining to the previous one. uninstall restores that saved handler,
 * clears the callback and posts a QuitExceptionHandler, which ends the nested loop and returns
 * control to the outer Looper.loop.
 */
package com.pelralix.stock.main;

import android.os.Handler;
import android.os.Looper;

public class ExceptionHandler2
{
    private static boolean installed;
    private static ExceptionHandler2.CustomExceptionHandler handler;
    private static Thread.UncaughtExceptionHandler defaultHandler;
    
    public static synchronized void install(ExceptionHandler2.CustomExceptionHandler excHandler) {
        if (installed) {
            return;
        }
        installed = true;
        handler = excHandler;
        // The nested loop starts only when the main looper runs this posted task, so exceptions
        // thrown before then are not caught here.
        Handler sysHandler = new Handler(Looper.getMainLooper());
        sysHandler.post(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable exc) {
                        // 收到退出异常时结束循环
                        if (exc instanceof QuitExceptionHandler) {
                            return; //quit
                        }
                        //自定义异常处理器
                        if (ExceptionHandler2.getHandler() != null) {
                            ExceptionHandler2.getHandler().handlerException(Looper.getMainLooper().getThread(), exc);
                        }
                    }
                }
            }
        });

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread thread, Throwable exc) {
                //自定义异常处理器
                if (ExceptionHandler2.getHandler() != null) {
                    ExceptionHandler2.getHandler().handlerException(thread, exc);
                }
            }
        });
    }
    
    public static synchronized void uninstall() {
        if (!installed) {
            return;
        }
        installed = false;
        handler = null;
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        Handler sysHandler = new Handler(Looper.getMainLooper());
        sysHandler.post(new Runnable() {
            public void run() {
                throw new QuitExceptionHandler("Quit ExceptionHandler....");
            }
        });
    }
    
    private ExceptionHandler2() {
    }

    static CustomExceptionHandler getHandler() {
        return handler;
    }

    public static interface CustomExceptionHandler {
        void handlerException(Thread thread, Throwable exc);
    }
    
    public static class QuitExceptionHandler extends RuntimeException {
        public QuitExceptionHandler(String message) {
            super(message);
        }
    }
}
