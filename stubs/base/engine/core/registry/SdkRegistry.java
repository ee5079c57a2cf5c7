package base.engine.core.registry;

import android.app.Activity;

import base.engine.core.ads.nativead.NativeAdHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for part of the DN ad SDK (not served): the activities the SDK shows its ads over, and its cached native ads by kind.
 */
public final class SdkRegistry {
    private static final SdkRegistry INSTANCE = new SdkRegistry();

    public final Map<Integer, Activity> activities = new ConcurrentHashMap<>();
    public final Map<String, NativeAdHolder> nativeAds = new ConcurrentHashMap<>();

    public static SdkRegistry getInstance() {
        return INSTANCE;
    }
}
