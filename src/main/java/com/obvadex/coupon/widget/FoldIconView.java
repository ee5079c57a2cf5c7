/*
 * Shows a horizontal row of round logos that overlap, each loaded from one of the given strings.
 * setData clears the row and rebuilds it on every call, so it can be called again with a new list.
 * A null list leaves the row empty.
 */
package com.obvadex.coupon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.CommonUtils;

import com.obvadex.common.views.CircleImageView;

import java.util.List;

/**
 * 叠在一起的应用图标
 */
public class FoldIconView extends LinearLayout {

    public FoldIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<String> logos) {
        removeAllViews();
        if (logos == null) {
            return;
        }
        // On a screen with density 3.0 this is 84 px, so each icon after the first moves left by
        // 28 px.
        int size = CommonUtils.dpToPx(28);
        for (int i = 0; i < logos.size(); i++) {
            ImageView icon = new CircleImageView(getContext(), null);
            // The grey fill shows wherever the loaded image has not drawn.
            icon.setBackgroundColor(0xFFE0E0E0);
            LayoutParams params = new LayoutParams(size, size);
            // Each icon covers a third of the one before it.
            params.leftMargin = i == 0 ? 0 : -size / 3;
            addView(icon, params);
            CommonUtils.loadImage(getContext(), logos.get(i), icon);
        }
    }
}
