/*
 * Response model for one voice ad, carrying display text, icon, package, download details,
 * tracking ids and an audio reference. It extends BaseResponse typed with itself, so the base's
 * generic slot resolves to this class. Every field is public and also has a plain getter and
 * setter, so direct field writes and setter calls are interchangeable.
 */
package com.lansalix.ad.bean.response;

public class VoiceAdDetail extends BaseResponse<VoiceAdDetail> {
    public String adContent;
    public String iconUrl;
    public String packageName;
    public String adName;
    public String downloadUrl;
    /**
     * A plain int, so it reads 0 when never set, unlike the String fields, which stay null.
     */
    public int downloadMethod;
    public String logId;
    public String titleId;
    public String sloganId;
    public String pageId;
    public String adId;
    public String audio;

    public String getAdContent() {
        return adContent;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getAudio() {
        return audio;
    }

    public int getDownloadMethod() {
        return downloadMethod;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogId() {
        return logId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSloganId() {
        return sloganId;
    }

    public String getTitleId() {
        return titleId;
    }

    /**
     * Setters do no checking; null or empty values are stored as given.
     */
    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setDownloadMethod(int downloadMethod) {
        this.downloadMethod = downloadMethod;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSloganId(String sloganId) {
        this.sloganId = sloganId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    /**
     * Lists the fields in declaration order but leaves out audio; a null String prints as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "VoiceAdDetail{" +
                "adContent='" + adContent + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                ", adName='" + adName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", downloadMethod=" + downloadMethod +
                ", logId='" + logId + '\'' +
                ", titleId='" + titleId + '\'' +
                ", sloganId='" + sloganId + '\'' +
                ", pageId='" + pageId + '\'' +
                ", adId='" + adId + '\'' +
                '}';
    }
}
