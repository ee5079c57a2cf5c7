package deviceid.sdk;

/**
 * Stand-in for part of the Tencent TGPA device-id SDK (not served; the tree holds only some of its
 * files): told the OAID that a vendor service answered.
 */
public interface OaidCallback {
    void onOaidLoaded(String oaid);
}
