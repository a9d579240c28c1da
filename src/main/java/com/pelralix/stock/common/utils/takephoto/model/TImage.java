/*
 * Describes one picked picture. Its origin type is fixed when of creates it, while the source Uri
 * can be replaced, and the compressed path and the cropped and compressed flags are set later
 * through the setters.
 */
package com.pelralix.stock.common.utils.takephoto.model;

import android.net.Uri;

/**
 * One picked picture: where it came from and the file of its compressed copy.
 */
public class TImage {

    public enum FromType {
        CAMERA, OTHER
    }

    private Uri originalPath;
    /**
     * Null until setCompressPath is called.
     */
    private String compressPath;
    private FromType fromType;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean cropped;
    private boolean compressed;

    private TImage(Uri originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public static TImage of(Uri originalPath, FromType fromType) {
        return new TImage(originalPath, fromType);
    }

    public Uri getOriginalPath() {
        return originalPath;
    }

    /**
     * Replaces the source Uri; the origin type stays as it was created.
     */
    public void setOriginalPath(Uri originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public FromType getFromType() {
        return fromType;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
