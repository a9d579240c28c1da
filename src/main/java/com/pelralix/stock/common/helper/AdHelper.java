/*
 * Caches one advertisement as two parts: its metadata, stored as JSON in common shared preferences
 * under AD_BEAN, and its image, stored as one file at a fixed path. updateAdBean asks the user
 * service for the current ad. It then either blanks the metadata or starts an image download, and
 * the download writes the metadata only after it emits the file. getAdBean reads the metadata back
 * and returns it only while the image file exists and has content. Network results are observed on
 * the io scheduler, and failures are only printed.
 */
package com.pelralix.stock.common.helper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.rx.SingleObserverAdapter;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.bean.AdBean;
import com.pelralix.stock.main.net.download.DownloadRetrofit;
import com.pelralix.stock.main.net.download.ProgressListener;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class AdHelper {

    /**
     * There is one fixed location for the ad image, so each download overwrites the previous
     * image.
     */
    private static String imagePath = FileHelper.getImagePath("mimeng_ads.png");

    /**
     * A missing file and a zero-length file both count as having no usable image.
     */
    private static boolean isAdImageValid() {
        File file = new File(imagePath);
        return file.exists() && file.length() > 0;
    }

    private static void downloadAdImage(AdBean adBean, String destPath) {
        // The image downloads in the background: a listener that shows no progress (the download's
        // interceptor reports to its listener, so it can't be null).
        DownloadRetrofit downloadRetrofit = DownloadRetrofit.newInstance(new ProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
            }
        });
        downloadRetrofit.download(adBean.getImgUrl(), destPath).observeOn(Schedulers.io()).subscribe(new ResourceObserver<File>() {

            @Override
            public void onNext(File file) {
                // The metadata is saved only after the download emits the file. On error, the
                // previously stored metadata is left as it was.
                SpHelper.putCommonString("AD_BEAN", JsonUtils.object2Json(adBean));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Nullable
    public static AdBean getAdBean() {
        // Returns null when the stored JSON yields no object or when the image file is missing or
        // empty, so callers must handle null.
        AdBean adBean = JsonUtils.json2Object(SpHelper.getCommonString("AD_BEAN"), AdBean.class);
        if (adBean != null && isAdImageValid() ) {
            return adBean;
        } else {
            return null;
        }
    }

    public static void updateAdBean() {
        UserRetrofit.getInstance().updateAd().observeOn(Schedulers.io()).subscribe(new SingleObserverAdapter<AdBean>() {
            @Override
            public void onSuccess(AdBean adBean) {
                // Values other than 0 and 1 leave both the stored metadata and the image file
                // untouched.
                switch (adBean.getIsShow()) {
                    case 0:
                        // Only the stored metadata is blanked; the image file on disk stays in
                        // place.
                        clearAdBean();
                        break;

                    case 1:
                        if (! TextUtils.isEmpty(adBean.getImgUrl())) {
                            AdBean savedAd = JsonUtils.json2Object(SpHelper.getCommonString("AD_BEAN"), AdBean.class);
                            String destPath = getAdImagePath();
                            // The download is skipped when the URL matches the saved one and the
                            // file is non-empty, so the stored metadata is not refreshed in that case.
                            boolean isNew = savedAd == null || ! adBean.getImgUrl().equals(savedAd.getImgUrl());
                            // Example: a saved URL of a.png and a new URL of b.png make isNew
                            // true, so the download runs. The same URL with a 0-byte file also
                            // downloads again.
                            if (isNew || ! isAdImageValid()) {
                                downloadAd(adBean, destPath);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * This package-visible method returns the same fixed path that isAdImageValid checks and that
     * downloads write to.
     */
    static String getAdImagePath() {
        return imagePath;
    }

    static void clearAdBean() {
        clearCachedAdBean();
    }

    static void downloadAd(AdBean adBean, String destPath) {
        downloadAdImage(adBean, destPath);
    }

    private static void clearCachedAdBean() {
        SpHelper.putCommonString("AD_BEAN", "");
    }

    /**
     * Returns the File even if nothing has been downloaded yet, so the caller must check that it
     * exists.
     */
    public static File getAdImg() {
        File file = new File(imagePath);
        return file;
    }
}
