/*
 * Holds crop settings filled in through the nested Builder: an aspect ratio as aspectX to aspectY,
 * an output size in pixels, and the own-crop flag. Values never set stay 0 or false, and
 * Serializable lets the options travel in an Intent or Bundle.
 */
package com.pelralix.stock.common.utils.takephoto.model;

import java.io.Serializable;

/**
 * How a picked picture is cropped: an aspect ratio or an output size in pixels.
 */
public class CropOptions implements Serializable {

    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    /** Whether the app crops the picture itself rather than through another app. */
    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        /**
         * The builder writes into this single instance and create returns that same object, so
         * setters called after create still change the options already handed out.
         */
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
