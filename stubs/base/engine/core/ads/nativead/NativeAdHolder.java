package base.engine.core.ads.nativead;

/**
 * Stand-in for part of the DN ad SDK (not served): a loaded native ad kept for later display.
 */
public class NativeAdHolder {
}
