/*
 * Receives configuration-change callbacks. When a non-null configuration arrives with a positive
 * font scale, it copies the held metrics' current scaled density into the shared store's
 * scaledDensity field. A null configuration or a zero font scale leaves the stored value as it
 * was.
 */
package app.display;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import app.util.CommonUtils;

public final class FontScaleListener implements ComponentCallbacks{
	
	public final DisplayMetrics mMetrics;
	
	public FontScaleListener(DisplayMetrics metrics){
		mMetrics = metrics;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig != null && newConfig.fontScale > 0) {
			CommonUtils.sharedStore.scaledDensity = mMetrics.scaledDensity;
		}
	}

	@Override
	public void onLowMemory() {
	}
}
