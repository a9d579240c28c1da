/*
 * Routes log lines either straight to logcat or, through the inherited disk strategy, to a
 * background handler that appends them to one file in the app's external cache, while also sending
 * error, debug and warn lines to Bugly. The companion object starts one HandlerThread when the
 * class is first loaded and builds the WriteHandler that each instance passes to its superclass,
 * so all instances share one writer and one file. The writer deletes and recreates that file once
 * it reaches the size limit.
 */
package com.pelralix.core.common.listener

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import com.orhanobut.logger.DiskLogStrategy
import com.tencent.bugly.crashreport.BuglyLog
import com.pelralix.core.constant.CoreConstants
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Objects

/**
 * 普通简单的日志策略
 */
class CommonLogStrategy constructor() : DiskLogStrategy(handler) {

    companion object {
        /**
         * When true, log only prints to logcat and skips both the file and Bugly; it is read on
         * each call, so it can change at runtime.
         */
        var DEBUG = false

        /**
         * The !! throws during class initialization if externalCacheDir is null, so nothing else
         * in the companion gets set up.
         */
        var diskPath = CoreConstants.APP.externalCacheDir!!.absolutePath
        var folder = "$diskPath${File.separatorChar}logger"

        /**
         * 20 * 1024 * 1024 = 20,971,520 bytes; a file at or above this length is deleted and
         * started again from empty.
         */
        private val maxLogSize = 20 * 1024 * 1024

        var ht: HandlerThread

        var handler: Handler

        /**
         * Only the writer thread deletes an oversized file, so reading this never unlinks the file
         * the open writer uses.
         */
        val lastLogFile: File
            get() = File(folder, "logs")

        /**
         * Runs once when the class is initialized, before any constructor call, so handler is
         * ready when the superclass receives it.
         */
        init {
            val name = "AndroidFileLogger.$folder"
            ht = HandlerThread(name)
            ht.start()
            // The WriteHandler constructor opens the log file itself, so this first open runs on
            // the initializing thread, not on the writer thread.
            handler = WriteHandler(ht.looper, folder, maxLogSize)
        }

        /**
         * Objects.requireNonNull throws NullPointerException on null, so a return value from here
         * is always non-null.
         */
        fun <T> checkNotNull(obj: T?): T {
            Objects.requireNonNull(obj)
            @Suppress("UNCHECKED_CAST")
            return obj as T
        }

        // 日志文件超过上限时删除重建
        private fun getLogFile(folderName: String, fileName: String = "logs"): File {
            checkNotNull(folderName)
            checkNotNull(fileName)

            val folderFile = File(folderName)
            if (!folderFile.exists()) {
                folderFile.mkdirs()
            }
            val logFile = File(folderFile, fileName)
            // The writer thread checks the size before each write and reopens on a fresh file.
            if (logFile.length() >= maxLogSize) {
                logFile.delete()
            }
            // createNewFile's result is ignored, and the file is returned whether or not this call
            // created it.
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
            return logFile
        }
    }

    class WriteHandler constructor(
            looper: Looper
            , folder: String
            , maxFileSize: Int
    ) : Handler(checkNotNull(looper)) {
        /**
         * Opened with append set to false, so construction truncates an existing logs file; later
         * reopens append.
         */
        private var fileWriter: FileWriter = FileWriter(getLogFile(folder), false)
        private val folder: String = checkNotNull(folder)
        private val maxFileSize: Int = maxFileSize

        @Throws(IOException::class)
        private fun writeLog(fileWriter: FileWriter, content: String) {
            checkNotNull(fileWriter)
            checkNotNull(content)

            // The interpolation runs before trimIndent, so for single-line content the result is
            // the content plus one newline, while multi-line content changes how much indent is
            // removed.
            fileWriter.append(
                    """
    $content
    
    """.trimIndent()
            )
        }

        /**
         * obj must be a String; any other type throws ClassCastException, which the IOException
         * handler below does not catch.
         */
        override fun handleMessage(msg: Message) {//内部确保在子线程里执行
            val content = msg.obj as String

            try {
                val logFile = File(folder, "logs")
                // For example, a 20,971,520-byte file reopens here: getLogFile deletes it and
                // creates an empty one before this message is written.
                if (!logFile.exists() || logFile.length() >= maxFileSize) {
                    fileWriter.close()
                    fileWriter = FileWriter(getLogFile(folder), true)
                }
                if (fileWriter != null) {
                    writeLog(fileWriter, content)
                    fileWriter.flush()
                }
            } catch (e: IOException) {
                // After a failed write, closes the writer and reopens the file for append; if that
                // reopen also fails, the next message comes through this handler again.
                if (fileWriter != null) {
                    try {
                        fileWriter.flush()
                        fileWriter.close()
                    } catch (e1: IOException) { /* fail silently */
                    }
                }
                try {
                    fileWriter = FileWriter(getLogFile(folder), true)
                } catch (e2: IOException) { /* fail silently */
                }
            }
        }
    }

    override fun log(level: Int, tag: String?, message: String) {//外部确保message不为空
        if (DEBUG) {
            Log.println(level, tag ?: "PRETTY_LOGGER", message)
        } else {
            // super.log queues the line on the shared handler, which writes it to the file.
            super.log(level, tag ?: "PRETTY_LOGGER", message)

            // ERROR also goes to Bugly as an error, DEBUG and WARN as warnings, and every other
            // level is also printed to logcat.
            when (level) {
                Log.ERROR -> BuglyLog.e(tag, message)
                Log.DEBUG, Log.WARN -> BuglyLog.w(tag, message)
                else -> Log.println(
                        level,
                        tag ?: "PRETTY_LOGGER",
                        message
                )
            }
        }
    }
}
