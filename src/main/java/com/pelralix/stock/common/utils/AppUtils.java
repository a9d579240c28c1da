/*
 * Static helpers for an Android app. The largest piece records camera preview frames: NV21 frames
 * go into a small bounded queue, and a worker thread drains the queue into a hardware H.264
 * encoder. The worker writes the raw stream to a cache file, and when recording stops a second
 * thread wraps that file into an MP4. The recorder depends on shared static state, so startRec
 * must set the size and both paths before building the encoder, and stopRec must follow a
 * startRec. The remaining helpers handle locale and night-mode configuration, masking of emails
 * and phone numbers, map-to-Bundle conversion, the clipboard, process lookup, tooltip balloons and
 * login credential encoding.
 */
package com.pelralix.stock.common.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.h264.H264TrackImpl;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.overlay.BalloonOverlayAnimation;
import com.skydoves.balloon.overlay.BalloonOverlayRect;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.security.Base64;
import com.pelralix.stock.common.utils.security.MD5Utils;
import com.pelralix.stock.common.utils.security.SecurityUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

public class AppUtils {
    /**
     * The encoder created by startRec and cleared by stopRec. onPreviewFrame checks it for null,
     * so frames that arrive outside a recording are dropped.
     */
    private static AvcEncoder currentEncoder;


    /**
     * Wraps a MediaCodec AVC encoder fed with semi-planar YUV. The constructor starts the codec
     * and opens the raw output file at temPath, so temPath must already be set when an instance is
     * created.
     */
    public static class AvcEncoder {
        private MediaCodec mediaCodec;
        int m_width;
        int m_height;
        int m_framerate;
        /**
         * Holds the latest codec-config output, the stream headers, which are prepended to each
         * key frame before it is written.
         */
        public byte[] configbyte;
        private BufferedOutputStream outputStream;
        private static final String TAG = "MeidaCodec";
        /**
         * Wait in microseconds for each output dequeue: 12000 µs, which is 12 ms.
         */
        private int TIMEOUT_USEC = 12000;
        /**
         * Volatile because stopThread writes it on the caller's thread while the worker loop and
         * onPreviewFrame read it.
         */
        public volatile boolean isRuning = false;
        private Thread encoderThread;
        int count = 0;

        public AvcEncoder(int width, int height, int frameRate, int bitrate) {

            m_width  = width;
            m_height = height;
            m_framerate = frameRate;

            MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, m_width, m_height);
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            // The frame rate also sets the spacing of timestamps in computePresentationTime.
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, m_framerate);
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);  //关键帧间隔时间 单位s


            MediaFormat mediaFormatAudio = MediaFormat.createAudioFormat( MediaFormat.MIMETYPE_AUDIO_AAC, 20, 2);
            mediaFormatAudio.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);

            try {
                mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The codec is configured with no surface and no crypto, in encode mode. It must be
            // started after configure and before any buffer is dequeued.
            mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mediaCodec.start();
            // Opens the raw H.264 file at temPath, replacing any earlier recording.
            createfile();
        }

        /**
         * NV21 stores its chroma as V,U pairs after the luma plane, while NV12 stores U,V. The
         * width*height luma bytes are copied unchanged and each chroma pair is swapped. At
         * 1280x720 that is 921600 luma bytes plus 460800 chroma bytes, so nv12 must hold
         * width*height*3/2 bytes. If either array is null, nothing is written.
         */
        private void NV21ToNV12(byte[]nv21,byte[]nv12,int width,int height){
            if (nv21 == null ||nv12 == null) return;
            int iFrameSize = width*height;
            System.arraycopy(nv21, 0, nv12, 0, iFrameSize);
            for (int i = 0; i < iFrameSize; i++){
                nv12[i] = nv21[i];
            }
            for (int j = 0; j < iFrameSize/2; j+=2){
                nv12[iFrameSize + j+1] = nv21[j+iFrameSize];
            }
            for (int j = 0; j < iFrameSize/2; j+=2){
                nv12[j+iFrameSize] = nv21[j+iFrameSize+1];
            }
        }

        /**
         * Stops the codec and then releases it. Errors are only logged, so stopThread still goes
         * on to flush and close the file.
         */
        private void StopEncoder(){
            try{
                mediaCodec.stop();
                mediaCodec.release();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * If the stream cannot be opened, the error is only logged and outputStream stays null.
         */
        private void createfile(){
            File file = new File(temPath);
            if(file.exists()) {
                file.delete();
            }
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Parses the raw H.264 file at temPath with mp4parser, builds a single-track Movie and
         * writes it to path after deleting any old file there. The nested finally blocks close the
         * channel and then the data source even when writing throws. An IOException is only
         * logged, and a missing input file just logs and returns.
         */
        private void h264ToMp4(){
            H264TrackImpl h264Track;
            try {
                if (!new File(temPath).exists()) {
                    Log.e(TAG,"h264ToMp4 error, h264 file not exists");
                    return;
                }
                File mediaFile = new File(path);
                if (mediaFile.exists()) {
                    mediaFile.delete();
                }
                FileDataSourceImpl dataSource = new FileDataSourceImpl(temPath);
                try {
                    h264Track = new H264TrackImpl(dataSource);
                    Movie mp4 = new Movie();
                    mp4.addTrack(h264Track);
                    Container mp4Container = new DefaultMp4Builder().build(mp4);
                    FileChannel fileChannel = new FileOutputStream(new File(path)).getChannel();
                    try {
                        mp4Container.writeContainer(fileChannel);
                    } finally {
                        fileChannel.close();
                    }
                } finally {
                    dataSource.close();
                }

            }catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Starts the worker that takes one queued frame per pass, converts it, feeds it to the
         * codec and drains every output buffer that is ready into the raw file.
         */
        public void StartEncoderThread(){
            encoderThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The flag is set inside the new thread, so onPreviewFrame drops frames until
                    // the worker is actually running.
                    isRuning = true;
                    byte[] input = null;
                    long pts = 0;
                    long generateIndex = 0;

                    while (isRuning) {
                        input = null;
                        //从队列中取出待编码的 YUV 数据

                        if (YUVQueue.size() >0){
                            input = YUVQueue.poll();
                            // One NV12 frame is width*height*3/2 bytes; at 1280x720 that is
                            // 1382400 bytes.
                            byte[] yuv420sp = new byte[m_width*m_height*3/2];
                            NV21ToNV12(input,yuv420sp,m_width,m_height);
                            input = yuv420sp;
                        }
                        if (input != null) {
                            try {
                                long startMs = System.currentTimeMillis();
                                ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
                                ByteBuffer[] outputBuffers = mediaCodec.getOutputBuffers();
                                // A timeout of -1 blocks until the codec frees an input buffer, so
                                // the loop can wait here while the codec is busy.
                                int inputBufferIndex = mediaCodec.dequeueInputBuffer(-1);
                                if (inputBufferIndex >= 0) {
                                    // generateIndex counts only frames actually queued to the
                                    // codec, so timestamps stay evenly spaced even when frames
                                    // were dropped from YUVQueue.
                                    pts = computePresentationTime(generateIndex);
                                    ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                                    inputBuffer.clear();
                                    // If the frame is larger than the codec buffer, put throws;
                                    // the catch below logs it and the frame is skipped without
                                    // advancing generateIndex.
                                    inputBuffer.put(input);
                                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, input.length, pts, 0);
                                    generateIndex += 1;
                                }

                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                // Drains all output that is ready, waiting up to TIMEOUT_USEC each
                                // time. A negative index, such as try-again or a format or buffer
                                // change, ends the drain for this frame.
                                int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                                while (outputBufferIndex >= 0) {
                                    ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                                    byte[] outData = new byte[bufferInfo.size];
                                    outputBuffer.get(outData);
                                    if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                                        configbyte = new byte[bufferInfo.size];
                                        // The config data is kept rather than written, so it
                                        // reaches the file only in front of key frames.
                                        configbyte = outData;
                                    } else if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                                        // The headers and the frame are joined so the headers come
                                        // before every key frame in the file. For example, a
                                        // 30-byte config and a 5000-byte frame make a 5030-byte
                                        // write.
                                        byte[] keyframe = new byte[bufferInfo.size + configbyte.length];
                                        System.arraycopy(configbyte, 0, keyframe, 0, configbyte.length);
                                        System.arraycopy(outData, 0, keyframe, configbyte.length, outData.length);
                                        outputStream.write(keyframe, 0, keyframe.length);
                                    } else {
                                        outputStream.write(outData, 0, outData.length);
                                    }
                                    // Returns the buffer to the codec; false means it is not
                                    // rendered to a surface.
                                    mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                                    outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);

                                }
                            } catch (Throwable t) {
                                // An error in one pass is logged and the loop continues with the
                                // next frame.
                                t.printStackTrace();
                            }
                        } else {
                            try {
                                // With an empty queue the worker idles for 500 ms. At 26 fps about
                                // 13 frames arrive in that time, more than the capacity of 10, so
                                // up to 3 of the oldest are dropped by offerYuvFrame.
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }


            });
            encoderThread.start();
        }

        /**
         * Clears the flag and joins the worker, so its current pass finishes before the codec is
         * released and the stream closed. Doing these steps in the other order would pull the
         * codec and file away from a thread still using them. Frames left in YUVQueue are not
         * encoded.
         */
        public void stopThread(){
            isRuning = false;
            try {
                if (encoderThread != null) {
                    encoderThread.join();
                }
            } catch (InterruptedException e) {
                // The interrupt status is restored, and shutdown continues anyway.
                Thread.currentThread().interrupt();
            }
            try {
                StopEncoder();
                // The buffered bytes must reach temPath before the conversion thread reads that
                // file.
                outputStream.flush();
                outputStream.close();

                // The MP4 conversion runs on its own thread, so stopRec returns at once; the file
                // at path is complete only when this thread ends.
                Thread h264ToMp4Thread = new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        h264ToMp4();
                    }
                };
                h264ToMp4Thread.start();
            } catch (IOException e){
                e.printStackTrace();
            }


        }

        /**
         * Returns a timestamp in microseconds using long integer division plus a fixed 132 µs
         * offset. At 26 fps, frame 1 gives 1000000/26 = 38461, plus 132, for 38593 µs.
         */
        private long computePresentationTime(long frameIndex) {
            return frameIndex * 1000000 / m_framerate + 132;
        }


    }

    /**
     * The 1280x720 defaults are replaced by initWH when startRec runs; the frame rate and bit rate
     * of 3 Mbit/s stay fixed.
     */
    static int encodeWidth = 1280;
    static int encodeHeight = 720;
    static int encodeFrameRate = 26;
    static int encodeBitRate = 3000000;
    /**
     * The MP4 output file, set by startRec and written by h264ToMp4.
     */
    public static String path;
    private static int yuvQueueCapacity = 10;
    /**
     * Shared between the preview callback and the encoder thread; ArrayBlockingQueue handles the
     * concurrent access.
     */
    public static ArrayBlockingQueue<byte[]> YUVQueue = new ArrayBlockingQueue<byte[]>(yuvQueueCapacity);
    public static String temPath;
    /**
     * When the queue is full the oldest frame is discarded, so the newest frames are kept.
     */
    private static void offerYuvFrame(byte[] data, int length)
    {

        if (YUVQueue.size() >= 10){
            YUVQueue.poll();
        }

        YUVQueue.add(data);
    }
    /**
     * The size and both paths are set before the encoder is built, because the constructor reads
     * them and createfile opens temPath.
     */
    public static void startRec(SurfaceHolder holder, int width, int height) {
        initWH(width, height);
        temPath = CoreConstants.APP.getCacheDir().getAbsolutePath()+"/test1.h264";
        path = CoreConstants.APP.getCacheDir().getAbsolutePath()+"/test1.mp4";
        currentEncoder = new AvcEncoder(encodeWidth, encodeHeight, encodeFrameRate, encodeBitRate);
        currentEncoder.StartEncoderThread();
    }

    /**
     * Frames are queued only while an encoder thread runs. They are treated as NV21 at the encode
     * size given to startRec.
     */
    public static void onPreviewFrame(byte[] bytes) {
        if (currentEncoder != null && currentEncoder.isRuning) {
            offerYuvFrame(bytes, bytes.length);
        }
    }

    /**
     * Needs a prior startRec; currentEncoder is dereferenced without a null check.
     */
    public static void stopRec() {
        currentEncoder.stopThread();
        currentEncoder = null;
    }

    public static void initWH(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }

    /**
     * Returns a constant string instead of reading package information.
     */
    public static String getVersionName() {
        return "3.1.9";
    }

    public static String emailDesensitive(String email) {
        if (!email.contains("@")) {
            return email;
        }

        String[] split = email.split("@");
        String shown = "";
        if (!TextUtils.isEmpty(split[0])) {
            shown = split[0].length() >= 2 ? split[0].substring(0, 2) : split[0];
        }
        return shown + "**@" + split[1];
    }

    /**
     * Keeps only the last four characters, so "5551234567" becomes "**4567"; values of four
     * characters or fewer are returned unchanged.
     */
    public static String mobileDesensitive(String mobile) {
        if (mobile.length() > 4) {
            mobile = "**" + mobile.substring(mobile.length() - 4);
        }
        return mobile;
    }

    public static String getEnvConfig() {
        // Serializes the map below to JSON with JsonUtils.
        return JsonUtils.object2Json(getEnvConfigMap());
    }

    /**
     * One trailing slash is trimmed from the news, mobile, m3 and web hosts, so "abc/" becomes
     * "abc". m3 alone is checked with TextUtils.isEmpty, so a null or empty m3 passes through as
     * is. host, infastHost and staticHost are stored untrimmed.
     */
    public static Map<String, String> getEnvConfigMap() {
        Map<String, String> result = new HashMap<>();
        result.put("host", Config.QUOTATION_HOST);
        result.put("infastHost", Config.INFAST_USER_HOST);
        String h5NewsHost = Config.WEB_VIEW_NEWS_HOST;
        if (h5NewsHost.endsWith("/")) {
            h5NewsHost = h5NewsHost.substring(0, h5NewsHost.length() - 1);
        }
        result.put("h5NewsHost", h5NewsHost);
        String infastMobileHost = Config.getH5M2Host();
        if (infastMobileHost.endsWith("/")) {
            infastMobileHost = infastMobileHost.substring(0, infastMobileHost.length() - 1);
        }
        result.put("infastMobile2Host", infastMobileHost);
        String m3 = Config.mobile3;
        if (!TextUtils.isEmpty(m3) && m3.endsWith("/")) {
            m3 = m3.substring(0, m3.length() - 1);
        }
        result.put("m3", m3);

        /** 网站地址 */
        String webHost = Config.getH5Host();
        if (webHost.endsWith("/")) {
            webHost = webHost.substring(0, webHost.length() - 1);
        }
        result.put("webHost", webHost);
        result.put("staticHost", Config.offlineHost);
        return result;
    }

    /**
     * zh 为简体中文，ko 为韩语，en 为英语，hk/tw 为繁体中文，ru 为俄语，其余保持系统默认
     */
    public static Locale getRightLocal() {
        // Branch order matters. After lowercasing, "zh" must match exactly, so "zh_tw" fails the
        // first test but contains "tw" and maps to zh-HK. Values matching no branch keep the
        // system default.
        Locale local = Locale.getDefault();
        String localLanguage = UserHelper.getLocalLanguage();
        localLanguage = localLanguage.toLowerCase();
        if (localLanguage.equalsIgnoreCase("zh")) {
            local = Locale.SIMPLIFIED_CHINESE;//中简体中文
        } else if (localLanguage.contains("ko")) {
            local = Locale.KOREA;
        } else if (localLanguage.equalsIgnoreCase("en")) {
            local = Locale.ENGLISH;
        } else if (localLanguage.contains("hk") || localLanguage.contains("tw")) {
            local = new Locale("zh", "HK"); //繁体中文
        } else if (localLanguage.contains("ru")) {
            local = new Locale("ru");
        }
        return local;
    }

    /**
     * Applies the user's locale, locale list and night flag to the resources' configuration and
     * also changes the process default locale. It does not call updateConfiguration. Its uiMode
     * assignment replaces every uiMode bit, including the type bits. Null resources yield null.
     */
    public static Configuration getConfiguration(Resources resources) {
        if (resources == null) {
            return null;
        }
        // 统一用户的配置，不能用系统配置
        Configuration currSysConfig = resources.getConfiguration();
        if (currSysConfig == null) {
            currSysConfig = new Configuration();
        }

        Locale local = getRightLocal();
        currSysConfig.setLocale(local);
        LocaleList localeList = new LocaleList(local);
        currSysConfig.setLocales(localeList);
        currSysConfig.uiMode = UserHelper.isNightApp() ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        Locale.setDefault(currSysConfig.locale);

        return currSysConfig;
    }

    public static void setupLocalAndUiMode(Resources resources) {
        AppUtils.setupLocal(resources);
        Configuration currSysConfig = resources.getConfiguration();
        // Only MODE_NIGHT_YES gives night; any other AppCompat default, such as following the
        // system, gives not-night.
        int uiModeNew = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        // Clears only the night bits and ORs in the new value, keeping the UI type bits. Unlike
        // setupLocal, this line needs non-null resources.
        currSysConfig.uiMode = (currSysConfig.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | uiModeNew;
        resources.updateConfiguration(currSysConfig, resources.getDisplayMetrics());
    }

    public static void setupLocal(Resources resources) {
        // A null context means no configuration context is created.
        setupLocal(resources, null);
    }

    /**
     * 设置语言，字体缩放固定为 1；context 不为空时再用新配置调用 createConfigurationContext
     */
    public static void setupLocal(Resources resources, Context context) {
        if (resources == null) {
            return;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        // 统一用户的配置，不能用系统配置
        Configuration currSysConfig = resources.getConfiguration();

        Locale local = getRightLocal();
        currSysConfig.setLocale(local);
        LocaleList localeList = new LocaleList(local);
        currSysConfig.setLocales(localeList);
        currSysConfig.fontScale = 1;
        // Changes the default locale for the whole process, which affects later formatting
        // anywhere.
        Locale.setDefault(currSysConfig.locale);
        resources.updateConfiguration(currSysConfig, dm);
        if (context != null) {
            context.createConfigurationContext(currSysConfig);
        }
    }

    /**
     * Prefers the English name in an English environment and the local name otherwise, falling
     * back to the other when empty. For example, in English with nameEn "" and nameLocal "X" it
     * returns "X"; if both are empty, nameEn is returned.
     */
    public static String getName(String nameEn, String nameLocal) {
        String name = UserHelper.isEnEnv() ? nameEn : nameLocal;

        if (TextUtils.isEmpty(name)) {
            name = nameLocal;
        }
        if (TextUtils.isEmpty(name)) {
            name = nameEn;
        }

        return name;
    }

    /**
     * Boolean, Integer and Long are tested before Serializable because all of them are
     * Serializable. Whole-number doubles and floats are stored as ints, so 3.0 is put as int 3
     * while 2.5 stays a double. Nested maps recurse into a child Bundle. Null values and values
     * that are not Serializable are skipped. A null bundle is not checked.
     */
    public static void map2Bundle(Map<String, Object> map, Bundle bundle) {
        if (map == null) {
            return;
        }
        Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                if ((Double) value % 1 == 0) {
                    bundle.putInt(key, fd2Int(value, 0));
                } else {
                    bundle.putDouble(key, (Double) value);
                }
            } else if (value instanceof Float) {
                if ((Float) value % 1 == 0) {
                    bundle.putInt(key, fd2Int(value, 0));
                } else {
                    bundle.putFloat(key, (Float) value);
                }
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Map) {
                Bundle bundle2 = new Bundle();
                bundle.putBundle(key, bundle2);
                map2Bundle((Map<String, Object>) value, bundle2);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
    }

    /**
     * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. Long, null and any other
     * type return defVal.
     */
    public static int fd2Int(Object obj, int defVal) {
        if (obj instanceof Double) {
            return (int) Math.round((Double) obj);
        }
        if (obj instanceof Float) {
            return Math.round((Float) obj);
        }
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        return defVal;
    }

    public static void copy(String str, String successString) {
        // Uses the application context; the clip is plain text with a null label.
        ClipboardManager clipboard = (ClipboardManager) CoreConstants.APP.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, str);
        clipboard.setPrimaryClip(clipData);

        if (!TextUtils.isEmpty(successString)) {
            ToastHelper.INSTANCE.show(successString);
        }
    }

    /**
     * Finds the running-process entry whose pid matches this process. Returns null when the system
     * gives no list, and "" when no entry matches or the matching name is null.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }

        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo rappi : processInfoList) {
            if (rappi.pid == myPid) {
                if (rappi.processName != null) {
                    return rappi.processName;
                }
            }
        }
        return "";
    }
    /**
     * 展示气球提示
     *
     * @param anchor             锚点
     * @param showContent        显示的内容
     * @param bgRes              背景图资源
     * @param arrowOrentationTop 未使用
     * @return 气球提示
     */
    public static Balloon showBalloon(View anchor, View showContent, @DrawableRes int bgRes, int arrowOrentationTop) {
        // Uses the first context held by CoreConstants, not the anchor's context;
        // arrowOrentationTop is not read.
        Balloon.Builder builder = new Balloon.Builder(CoreConstants.INSTANCE.getFirstContext())
                .setLayout(showContent);
        builder.setBackgroundDrawableResource(bgRes);
        Balloon balloon = builder
                .setOverlayShape(BalloonOverlayRect.INSTANCE)
                /** 设置是否展示高亮 */
                .setIsVisibleOverlay(true)
                /** 设置气球及高亮背景动画 */
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setArrowSize(10)
                .build();
        // Shows the balloon below the anchor right away and returns it so the caller can dismiss
        // it.
        balloon.showAlignBottom(anchor);
        return balloon;
    }


    public static String getPackageName() {
        return CoreConstants.INSTANCE.getFirstContext().getPackageName();
    }

    public static int getTargetSdkVersion() {
        return CoreConstants.APP.getApplicationInfo().targetSdkVersion;
    }

    /**
     * Both branches pass loginname, a derived string and a constant third argument to
     * SecurityUtils.encrypt, then Base64-encode the result. The Base64 branch derives from
     * passwdsha256 + exchange directly and ignores randkey. The other branch hashes randkey's
     * decimal text joined to MD5(passwdsha256 + exchange), so 42 gives "42" followed by the MD5
     * text.
     */
    public static String encodeAccount(int randkey, String loginname, String passwdsha256, String exchange, boolean isBase64Encrypt) {
        String encodeAccountString;
        if(isBase64Encrypt) {
            encodeAccountString = SecurityUtils.encrypt(loginname, Base64.encode(passwdsha256 + exchange), "<ENCRYPTION_KEY>");
        } else {
            encodeAccountString = SecurityUtils.encrypt(loginname, Base64.encode(ShaUtils.getSHA256(randkey + MD5Utils.md5(passwdsha256 + exchange))), "<ENCRYPTION_KEY>");
        }

        return Base64.encode(encodeAccountString);

    }

    /**
     * Same derivation as the second branch of encodeAccount, with the third encrypt argument
     * supplied by the caller.
     */
    public static String encodeAccountByParams(int randkey, String loginname, String passwdsha256, String exchange, String key) {


        String encodeAccountString = SecurityUtils.encrypt(loginname, Base64.encode(ShaUtils.getSHA256(randkey + MD5Utils.md5(passwdsha256 + exchange))), key);


        return Base64.encode(encodeAccountString);

    }

    /**
     * Both branches pass SHA-256 of the first 20 characters of MD5(passwdsha256) as the first
     * encrypt argument. The Base64 branch encodes mobile + loginname + sessionkey and ignores
     * randkey. The other branch encodes randkey's decimal text + mobile + MD5(loginname +
     * sessionkey). The encrypted text is Base64-encoded again.
     */
    public static String encodePassWord(int randkey, String sessionkey, String passwdsha256, String mobile, String loginname, boolean isBase64Encrypt) {
        if(isBase64Encrypt) {
            String passwordString = SecurityUtils.encrypt(ShaUtils.getSHA256(MD5Utils.md5(passwdsha256).substring(0, 20)), Base64.encode(mobile + loginname + sessionkey), "<ENCRYPTION_KEY>");
            return Base64.encode(passwordString);
        } else {
            String encodePwString = Base64.encode(randkey + mobile + MD5Utils.md5(loginname + sessionkey));
            String passwordString = SecurityUtils.encrypt(ShaUtils.getSHA256(MD5Utils.md5(passwdsha256).substring(0, 20)), encodePwString, "<ENCRYPTION_KEY>");
            return Base64.encode(passwordString);
        }
    }

    /**
     * Matches the second branch of encodePassWord, with the caller supplying the third encrypt
     * argument.
     */
    public static String encodePassWordByParams(int randkey, String sessionkey, String passwdsha256, String mobile, String loginname, String key) {

        String encodePwString = Base64.encode(randkey + mobile + MD5Utils.md5(loginname + sessionkey));
        String passwordString = SecurityUtils.encrypt(ShaUtils.getSHA256(MD5Utils.md5(passwdsha256).substring(0, 20)), encodePwString, key);
        return Base64.encode(passwordString);

    }

}
