/*
 * Builds file system paths under the app's cache directory and its app-specific external documents
 * directory, and writes a bitmap to disk as a PNG. getCachePath chooses between the external and
 * internal cache, and getDocumentsDir resolves the documents folder through the BaseApp
 * application instance. The public path getters add fixed subfolder names or timestamped file
 * names to those roots. Every directory path these methods return ends with File.separator, so
 * callers can append a file name directly.
 */
package com.pelralix.stock.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.pelralix.stock.main.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件处理帮助
 */
public class FileHelper {

    /**
     * Uses the external cache when external storage is mounted or built in and getExternalCacheDir
     * is not null. Otherwise it falls back to the internal cache, which covers external storage
     * being present but its cache directory being unavailable.
     */
    public static String getCachePath(Context context){
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getAbsolutePath();
            } else {
                cachePath = context.getCacheDir().getAbsolutePath();
            }
        } else {
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        return cachePath+ File.separator;
    }

    /**
     * 图片保存在SD卡
     *
     * @param bitmap   图片
     * @param saveDir  保存的地址
     * @param fileName 保存的图片名称
     */
    public static void saveImageToSdcard(Bitmap bitmap, String saveDir, String fileName) {
        // When external storage is not mounted, the method returns without writing anything and
        // the caller gets no signal.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            File dirFile = new File(saveDir);
            if (!dirFile.exists()) {
                // mkdir creates only the last path segment. If a parent is missing, opening the
                // stream below throws IOException, which is caught and printed.
                dirFile.mkdir();
            }
            // saveDir is joined to fileName without a separator, so it must end with one, as the
            // directory getters here do.
            File file = new File(saveDir + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed whether or not writing succeeded; errors from
            // closing are only printed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //其他文件--keep,share,apk
    public static final String DIR_NAME = "huatong";

    /**
     * 应用外部存储中的 Environment.DIRECTORY_DOCUMENTS 目录
     *
     * @return documents目录路径
     */
    private static String getDocumentsDir() {
        // Takes its Context from BaseApp, so callers pass none. The trailing separator matches
        // what the other getters expect.
        return BaseApp.getApp().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator;
    }

    /**
     * 获取apk下载目录的完整路径
     *
     * @return
     */
    public static String getApkPath() {
        // The millisecond timestamp gives each call a new name; a stamp of 1234 yields
        // <documents>/huatong_1234.apk.
        return getDocumentsDir() + DIR_NAME+"_" + System.currentTimeMillis() + ".apk";
    }

    /**
     * 获取截屏的保存目录
     *
     * @return
     */
    public static String getCaptureDir() {
        return getDocumentsDir() + "share_shot" + File.separator;
    }

    /**
     * 获取远程配置文件路径
     *
     * @return
     */
    public static String getFlutterConfigPath() {
        return getCachePath(BaseApp.getApp()) + "flutter_config.json";
    }

    /**
     * 获取图片保存目录路径
     *
     * @return
     */
    public static String getImageDir() {
        return getDocumentsDir() + "img" + File.separator;
    }

    /**
     * 根据路径或者网络图片地址获取本地图片的保存路径
     *
     * @param path
     * @return
     */
    public static String getImagePath(String path) {
        // path is appended as given, so any slashes in it become nested folders under img.
        return getImageDir() + path;
    }

    public static String getPdfPath() {
        // Each call gives a new timestamped name inside a pdf subfolder; this method does not
        // create that folder.
        return getDocumentsDir() + "pdf" + File.separator + System.currentTimeMillis() + ".pdf";
    }
}
