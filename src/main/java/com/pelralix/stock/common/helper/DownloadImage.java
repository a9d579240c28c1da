/*
 * Downloads an image URL on a new thread, decodes it to a Bitmap and writes it as JPEG, either to
 * the app's external cache directory or through MediaStore into the shared image collection. The
 * entry points put the context, url and listener into static fields, show a ProgressDialog and
 * start SaveImageRunnable. That runnable reads those fields, sets resultMessage and posts back to
 * dismiss the dialog. The app path reports the saved file's path to a listener without a toast;
 * the system path shows a toast instead. All state is static and shared, so a second call before
 * the first finishes overwrites what the first worker reads.
 */
package com.pelralix.stock.common.helper;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pelralix.stock.R;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.takephoto.uitl.TUriParse;
import com.pelralix.stock.main.BaseApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.UUID;

public class DownloadImage {

    /**
     * Holds the last context passed to an entry point; the progress dialog and the toasts use it.
     */
    private static Context context;
    /**
     * Default text until a worker sets success or failure.
     */
    private static String resultMessage = "失败";
    private static ProgressDialog progressDialog;
    private static String url;
    private static Bitmap bitmap;
    private static WeakReference<OnDownloadListener> listenerRef;
    /** The listener of the download in progress, held until it is told or the download fails: nothing else holds it, and a weak reference alone let it be collected first. */
    private static OnDownloadListener pending;

    /**
     * Saves to the app's external cache directory and reports the file path to the listener,
     * without a toast. The listener is held until it is told or the download fails.
     */
    public static void downloadImg2App(final Context context, String picUrl, OnDownloadListener listener) {
        // The dialog is created in a posted runnable, which reads the context field when it runs,
        // not when it is posted.
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {
                progressDialog = ProgressDialog.show(getContext(), "",
                        ResourceHelper.getString(R.string.save_image), true);
            }
        }, 0);
        DownloadImage.context = context;
        DownloadImage.url = picUrl;
        // Both fields point to the same listener; pending is the strong reference.
        listenerRef = new WeakReference<>(listener);
        pending = listener;

        // isToSys false saves to the cache directory; isToNotify true reports to the listener
        // instead of showing a toast.
        new Thread(new SaveImageRunnable(false, true)).start();

    }

    public static void downloadImg2Sys(final Context context, String picUrl){
        DownloadImage.context = context;
        DownloadImage.url = picUrl;

        // Showing the dialog and starting the worker in the same UI-thread runnable means the
        // dialog exists before the worker can dismiss it. A top Activity must be on the stack.
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                progressDialog = ProgressDialog.show(getContext(), ResourceHelper.getString(R.string.save_image), ResourceHelper.getString(R.string.save_image_loading), true);
                new Thread(new SaveImageRunnable(true, false)).start();
            }
        });

    }

    /**
     * Background body shared by both entry points: isToSys picks the save target, and isToNotify
     * picks the listener over a toast.
     */
    public static class SaveImageRunnable implements Runnable{

        boolean isToSys;
        boolean isToNotify;

        public SaveImageRunnable(boolean isToSys, boolean isToNotify) {
            this.isToSys = isToSys;
            this.isToNotify = isToNotify;
        }

        @Override
        public void run() {
            try {
                // With an empty url nothing is fetched and the static bitmap from an earlier run
                // is saved. If that bitmap is null, or decodeStream could not decode the stream,
                // compress throws and the failure text is set.
                if (!TextUtils.isEmpty(url)) {
                    InputStream inputStream = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                String s = saveFile(bitmap, isToSys);
                if (isToNotify) {
                    // The listener gets the absolute path returned by saveFile, then both
                    // references are dropped so the listener is not held after this call.
                    if (listenerRef.get() != null){
                        listenerRef.get().onResult(s);
                        listenerRef.clear();
                        listenerRef = null;
                        pending = null;
                    }
                }
                // Any exception sets the failure text.
                resultMessage = ResourceHelper.getString(R.string.save_image_secc);
            } catch (IOException e) {
                resultMessage = ResourceHelper.getString(R.string.save_image_fail);
                e.printStackTrace();
            } catch (Exception e) {
                resultMessage = ResourceHelper.getString(R.string.save_image_fail);
                e.printStackTrace();
            }
            // Also reached after a failure, where the listener was never told, so pending is
            // released either way.
            if (isToNotify) {
                pending = null;
            }

            // UI work is posted back: the dialog is dismissed, and a toast is shown only on the
            // system path, where no listener reports the outcome.
            BaseApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    Log.d("PictureActivity", resultMessage);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (!isToNotify) {
                        Toast.makeText(getContext(), resultMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }, 0);
        }
    }

    private static Runnable saveToAppRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(url)) {
                    InputStream inputStream = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(bitmap, false);
                setResultMessage(ResourceHelper.getString(R.string.save_image_secc));
            } catch (IOException e) {
                setResultMessage(ResourceHelper.getString(R.string.save_image_fail));
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            getHandler().sendMessage(getHandler().obtainMessage());
        }
    };
    private static Runnable saveToSysRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(url)) {
                    InputStream inputStream = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFileToSys(bitmap);
                setResultMessage(ResourceHelper.getString(R.string.save_image_secc));
            } catch (IOException e) {
                setResultMessage(ResourceHelper.getString(R.string.save_image_fail));
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            getHandler().sendMessage(getHandler().obtainMessage());
        }
    };

    public static void saveFileToSys(Bitmap bm) throws IOException {
        saveFile(bm, true);
    }

    /**
     * Writes bitmap as JPEG at quality 80 and returns the absolute path of the file written.
     */
    public static String saveFile(Bitmap bitmap, boolean isPhoto) throws IOException {

        String pathName = BaseApp.getApp().getExternalCacheDir().getAbsolutePath();
        // With isPhoto, the DCIM directory is only created if missing, because the bytes go
        // through MediaStore below. The UUID name is used only by the cache branch, giving for
        // example cacheDir/<uuid>.jpg.
        if (isPhoto) {
            pathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        }
        File path = new File(pathName);
        //If the file folder to be saved does not exist then create the file folder
        if (!path.exists()) {
            // mkdir creates only the last directory, so its parent must already exist.
            path.mkdir();
        }

        String fileName = UUID.randomUUID().toString() + ".jpg";
        File file = new File(pathName + File.separator + fileName);
        
        //建立一个指向存储设备上已创建的文件的文件输出流
        OutputStream stream;
        if (isPhoto){
            // 保存相册
            ContentValues values = new ContentValues();
            // 由相册的 uri 来创建一个输出流
            Uri uri = BaseApp.getApp().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            stream = BaseApp.getApp().getContentResolver().openOutputStream(uri, "rw");
            // 再由uri返回生成的File
            file = TUriParse.getFileWithUri(uri, BaseApp.currentActivity);
        }else {
            stream = new BufferedOutputStream(new FileOutputStream(file));
        }
        //Write the bitmap to the file and store it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.flush();
        stream.close();
        return file.getAbsolutePath();
    }

    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Log.d("PictureActivity", resultMessage);
            Toast.makeText(getContext(), resultMessage, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Package-level accessors for the shared static state; they read and write the same fields the
     * worker uses.
     */
    static Context getContext() {
        return context;
    }

    static String getUrl() {
        return url;
    }

    static Bitmap getBitmap() {
        return bitmap;
    }

    static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    static String getResultMessage() {
        return resultMessage;
    }

    static Handler getHandler() {
        return handler;
    }

    static WeakReference getListenerRef() {
        return listenerRef;
    }

    static void setBitmap(Bitmap bitmap) {
        DownloadImage.bitmap = bitmap;
    }

    static void setProgressDialog(ProgressDialog progressDialog) {
        DownloadImage.progressDialog = progressDialog;
    }

    static void setResultMessage(String resultMessage) {
        DownloadImage.resultMessage = resultMessage;
    }

    static void setListenerRef(WeakReference listenerRef) {
        DownloadImage.listenerRef = listenerRef;
    }

    /**
     * onResult receives the saved file's absolute path, and only after a successful save.
     */
    public interface OnDownloadListener {
        void onResult(String message);
    }
}
