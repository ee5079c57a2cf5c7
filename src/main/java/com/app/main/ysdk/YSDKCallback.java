/*
 * Four notifications from the YSDK listeners: the real-name result, exit, a failure view and a tip
 * text.
 */
package com.app.main.ysdk;

/**
 * What the YSDK listeners report back to the main screen.
 */
public interface YSDKCallback {

    void YSDKisRealNameVerify(boolean isVerify);

    void YSDKexitGame();

    void YSDKonFailView();

    void YSDKshowToastTips(String msg);
}
