/*
 * Thin wrapper over the orhanobut Logger, plus runtime settings read from a properties file.
 * configConsoleLog installs an AndroidLogAdapter with tag HTLog and CommonLogStrategy, then calls
 * reloadConfig. reloadConfig loads the "pro" file from the external cache directory into
 * Constants.properties, and from it sets the debug flag, the stored environment type and network
 * capture.
 */
package com.pelralix.stock.common.utils;

import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.pelralix.core.common.listener.CommonLogStrategy;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.main.BaseApp;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class LogUtil {

    /**
     * Strings are logged as given; anything else is first turned into text by ObjParser.parseObj.
     */
    public static void debug(Object o) {
        if (o instanceof String) {
            Logger.i((String) o);
        } else {
            Logger.i(ObjParser.parseObj(o));
        }
    }

    public static void error(String info) {
        Logger.e(info);
    }

    public static void info(String info) {

        LogUtil.info(0, info);
    }

    public static void printTime(String from) {

        LogUtil.debug(from + ":" + System.currentTimeMillis());
    }

    public static void warn(String info) {

        Logger.w(info);
    }

    public static void configConsoleLog() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // 显示线程信息
                .methodCount(0)         // 方法数
                .methodOffset(5)        // 调用者方法栈的偏移量
                .logStrategy(new CommonLogStrategy()) //自定义打印策略
                .tag("HTLog")   //(Optional) Custom tag for each log. Default PRETTY_LOGGER
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));

        LogUtil.reloadConfig();
    }

    public static void error(Throwable t, String msg) {
        Logger.e(t, msg);
    }

    /**
     * The line argument is not used; the message is logged at info level under the default tag.
     */
    public static void info(int line, String info) {

        Logger.i(info);
    }

    /**
     * Logger.t applies the tag to this one log call only.
     */
    public static void warn(String id, String info) {

        Logger.t(id).w(info);

    }

    public static void info(String id, String info) {

        Logger.t(id).i(info);

    }

    public static void info(String tag, int lineNumber, String info) {

        Logger.t(tag).i(info);

    }

    public static void warnJson(String info) {

        Logger.json(info);

    }

    public static void wtf(String tag, String info) {

        Logger.t(tag).wtf(info);

    }

    /**
     * 重新加载本地配置的配置文件
     */
    public static void reloadConfig() {
        Log.d("testreloadConfig", "-->reloadConfig");
        File cacheDir = BaseApp.getApp().getExternalCacheDir();
        File file = new File(cacheDir, "pro");
        // A missing or empty file leaves Constants.properties as it was, so values loaded earlier
        // still drive the checks below. Once the file loads, debug logging is on only when log
        // equals "1".
        if (file.exists() && file.length() != 0) {
            try (FileReader reader = new FileReader(file)) {
                Constants.properties.load(reader);
                CommonLogStrategy.Companion.setDEBUG("1".equals(Constants.properties.get("log")));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // The flags are checked in the order pro, test, dev, and each true flag overwrites
            // ENV_TYPE. With envPro and envDev both true, the stored type ends as "4".
            // Config.initConfig runs after these writes.
            if (Constants.properties.containsKey("envPro")) {
                if (Boolean.parseBoolean(Constants.properties.get("envPro").toString())) {
                    SpHelper.putCommonString(PreferenceKey.ENV_TYPE, "1");
                }
            }
            if (Constants.properties.containsKey("envTest")) {
                if (Boolean.parseBoolean(Constants.properties.get("envTest").toString())) {
                    SpHelper.putCommonString(PreferenceKey.ENV_TYPE, "3");
                }
            }
            if (Constants.properties.containsKey("envDev")) {
                // IS_DEV_ENV follows envDev whether it is true or false, while ENV_TYPE is written
                // only when it is true.
                Config.IS_DEV_ENV = Boolean.parseBoolean(Constants.properties.get("envDev").toString());
                if (Boolean.parseBoolean(Constants.properties.get("envDev").toString()))
                    SpHelper.putCommonString(PreferenceKey.ENV_TYPE, "4");
            }
            Config.initConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //网络抓包
        if ("1".equals(Constants.properties.get("captureNet"))) {
            SpHelper.putCommonBoolean(PreferenceKey.NET_CAPTURE_PACKAGE, true);
        }
    }
}
