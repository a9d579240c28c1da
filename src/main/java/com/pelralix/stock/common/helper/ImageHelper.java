package com.pelralix.stock.common.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * Loads images into views with Glide.
 */
public class ImageHelper {

    public static void displayImage(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /** Reads the file anew each time, skipping Glide's memory and disk caches. */
    public static void displayImageNoCache(Context context, ImageView imageView, File file) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
}
