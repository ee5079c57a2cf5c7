package constant;

/**
 * Stand-in for part of the Tencent TGPA device-id SDK (not served; the tree holds only some of its
 * files): how a cloud config check ended.
 */
public enum CloudCheckResult {
    SUCCESS, DOWNLOAD_CONFIG_EXCEPTION, DOWNLOAD_CONFIG_EMPTY, DOWNLOAD_CONFIG_CONTENT_ERROR,
    DOWNLOAD_CONFIG_CONTENT_NOT_JSON, DOWNLOAD_CODE_EXCEPTION, DOWNLOAD_REPORT_EXCEPTION, PARSE_JSON_CONFIG_EXCEPTION
}
