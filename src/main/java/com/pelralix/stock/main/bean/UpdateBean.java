/*
 * Holds update-check data as strings: a download link, an update flag, two SSL-related values, the
 * latest and minimum versions, and a description. The STATUS constants are the strings "0", "1"
 * and "2", so compare them with equals rather than ==.
 */
package com.pelralix.stock.main.bean;

public class UpdateBean {

    private String downloadUrl;
    /**
     * A String, so a missing value is null; calling STATUS_FORCE_UPDATE.equals(forceUpdate) avoids
     * a NullPointerException.
     */
    private String forceUpdate;
    private String isSslTrustAll;
    private String latestVersion;

    private String minSslVersion;
    /**
     * Versions are strings, so compareTo orders them lexically ("10" before "9"), not numerically.
     */
    private String minVersion;
    private String description;


    public UpdateBean() {
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getIsSslTrustAll() {
        return isSslTrustAll;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getMinSslVersion() {
        return minSslVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIsSslTrustAll(String isSslTrustAll) {
        this.isSslTrustAll = isSslTrustAll;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setMinSslVersion(String minSslVersion) {
        this.minSslVersion = minSslVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public static final String STATUS_PROMPT_UPDATE = "1";
    public static final String STATUS_FORCE_UPDATE = "2";
    public static final String STATUS_NO_UPDATE = "0";

    @Override
    public String toString() {
        return "UpdateBean{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", forceUpdate='" + forceUpdate + '\'' +
                ", description='" + description + '\'' +
                ", latestVersion='" + latestVersion + '\'' +
                '}';
    }
}
