package com.pelralix.stock.common.utils.takephoto.compress;

/**
 * Limits for a compressed picture: at most maxSize bytes and maxPixel pixels on the longer side.
 */
public class CompressConfig {

    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private boolean enablePixelCompress = true;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    /** Whether pictures larger than maxPixel are scaled down (else only the JPEG quality drops). */
    public boolean isEnablePixelCompress() {
        return enablePixelCompress;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enablePixelCompress(boolean enable) {
            config.enablePixelCompress = enable;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
