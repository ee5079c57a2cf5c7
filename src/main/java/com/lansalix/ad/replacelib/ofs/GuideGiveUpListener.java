/*
 * One shared, stateless instance serves every give-up button. A click finishes every screen in
 * ActivityUtils' list.
 */
package com.lansalix.ad.replacelib.ofs;

import android.view.View;

/**
 * The give-up guide's "give up" button: leaves the SDK.
 */
public class GuideGiveUpListener implements View.OnClickListener {
    public static final GuideGiveUpListener instance = new GuideGiveUpListener();

    @Override
    public void onClick(View v) {
        ActivityUtils.finishAll();
    }
}
