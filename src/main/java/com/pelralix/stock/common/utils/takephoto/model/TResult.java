/*
 * Collects picked pictures in order; of wraps at most one, and a null image gives an empty result
 * whose getImage returns null.
 */
package com.pelralix.stock.common.utils.takephoto.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures a pick gave; getImage is the first of them.
 */
public class TResult {

    private final List<TImage> images = new ArrayList<>();

    public static TResult of(TImage image) {
        TResult result = new TResult();
        if (image != null) {
            result.images.add(image);
        }
        return result;
    }

    /**
     * Returns the live list, not a copy, so additions to it show in getImage.
     */
    public List<TImage> getImages() {
        return images;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
