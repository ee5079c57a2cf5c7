/*
 * Set a target position, then pass this scroller to a layout manager's startSmoothScroll; the item
 * ends level with the list's top edge, whichever way the list has to scroll.
 */
package com.lansalix.ad.replacelib.ofs;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolls a list until its target item is at the top.
 */
public class SmoothScroller extends LinearSmoothScroller {
    public SmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
