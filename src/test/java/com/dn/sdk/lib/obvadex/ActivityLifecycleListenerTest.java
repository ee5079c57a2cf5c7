/*
 * Checks under Robolectric that the SDK's activity listener puts each newly created activity first
 * in SdkRegistry.activities. It also checks that destroying an activity keeps the registered video
 * native ad unless that activity's simple name is MainActivity. The registry is a shared
 * singleton, so the ad entry put at the start and the activity list carry across each step in
 * order.
 */
package com.dn.sdk.lib.obvadex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import base.engine.core.ads.nativead.NativeAdHolder;
import base.engine.core.registry.SdkRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleListenerTest {

    /** Matched by its simple name, as the app's MainActivity is. */
    public static class MainActivity extends Activity {
    }

    @Test
    public void createdActivityIsRecordedAndMainActivityDestroyDropsTheVideoAd() {
        SdkRegistry registry = SdkRegistry.getInstance();
        registry.nativeAds.put("com.dn.sdk.lib.ad.VideoNative", new NativeAdHolder());
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(other, registry.activities.get(0));
        // A plain Activity built and then destroyed must leave the ad entry alone, so the entry is
        // still present when MainActivity is checked below.
        Robolectric.buildActivity(Activity.class).setup().destroy();
        assertTrue(registry.nativeAds.containsKey("com.dn.sdk.lib.ad.VideoNative"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(main.get(), registry.activities.get(0));
        main.destroy();
        assertFalse(registry.nativeAds.containsKey("com.dn.sdk.lib.ad.VideoNative"));
    }
}
