// Stand-in for Logan (not served by Maven Central): where log files go (one file per day in path), the cache dir, and the 16-byte key/IV (kept; this stand-in writes plain text).
package com.dianping.logan;

public class LoganConfig {
    String cachePath;
    String path;
    byte[] encryptKey16;
    byte[] encryptIv16;
    long maxFileSize = 10L * 1024 * 1024;
    long saveDays = 7;

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            config.encryptKey16 = key;
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            config.encryptIv16 = iv;
            return this;
        }

        /** Bytes; writes stop for the day once a file reaches it. */
        public Builder setMaxFile(long maxFileSize) {
            config.maxFileSize = maxFileSize;
            return this;
        }

        /** Files older than this many days are deleted at init. */
        public Builder setDay(long days) {
            config.saveDays = days;
            return this;
        }

        public LoganConfig build() {
            if (config.path == null || config.path.isEmpty()) {
                throw new IllegalArgumentException("Logan path is required");
            }
            return config;
        }
    }
}
