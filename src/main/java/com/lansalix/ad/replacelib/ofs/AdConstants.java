/*
 * Builds every ad server endpoint as HOST plus a relative path, so changing HOST moves all of them
 * at once. They are compile-time constants, which Java inlines into the classes that use them, so
 * those classes must be recompiled after a change.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * The ad server's paths.
 */
public final class AdConstants {
    public static final String HOST = "https://voice-ad.example/api/v1/";
    public static final String CHANNEL_VALID_URL = HOST + "channel/valid";
    public static final String HOME_OTHER_URL = HOST + "home/other";
    public static final String HOME_PACKAGES_URL = HOST + "home/packages";
    public static final String RETRY_INSTALL_URL = HOST + "install/retry";
    public static final String AD_DOWNLOAD_URL = HOST + "ad/download";
    public static final String UPLOAD_LOG_ID_URL = HOST + "log/upload";
    public static final String INSTALL_SUCCESS_URL = HOST + "install/success";
    public static final String APP_DOWNLOAD_SUCCESS = HOST + "download/success";
    /**
     * adDetailUrl, newUserAdDetailUrl and adClickUrl are constants too, despite their lower-case
     * names.
     */
    public static final String adDetailUrl = HOST + "ad/detail";
    public static final String newUserAdDetailUrl = HOST + "ad/newUserDetail";
    public static final String adClickUrl = HOST + "ad/click";
    public static final String VOICE_MATCH_URL = HOST + "voice/match";
    public static final String AD_REWARD_DIALOG = HOST + "reward/dialog";
    public static final String NEW_USER_AD_LIST = HOST + "ad/newUserList";
    public static final String REWARD_HISTORY_URL = HOST + "reward/history";
    public static final String TRACK_URL = HOST + "track";
}
