/*
 * Both outcomes go to the debug log only: the body on success, and the code and message on
 * failure.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * The log upload's answer, only logged.
 */
public class UploadLogIdCallback implements RequestCallback<String> {
    @Override
    public void onSuccess(String body) {
        SpUtils.log("log uploaded: " + body);
    }

    @Override
    public void onFailure(int code, String msg) {
        SpUtils.log("log upload: " + code + " " + msg);
    }
}
