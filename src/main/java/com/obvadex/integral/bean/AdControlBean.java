/*
 * Interstitial switches for returning home and for after a gift, plus the after-gift delay.
 */
package com.obvadex.integral.bean;

/**
 * Interstitial switches from the ad control rule; the delay is in milliseconds.
 */
public class AdControlBean {
    public boolean backHomeShowInterstitial;
    public boolean giftAfterShowInterstitial;
    public long giftAfterShowInterstitialDelay;
}
