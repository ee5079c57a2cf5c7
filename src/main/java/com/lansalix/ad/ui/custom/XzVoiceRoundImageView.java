/*
 * Clips the image to a rounded rectangle through an outline provider set in the constructor, so
 * any drawable is cut to that shape.
 */
package com.lansalix.ad.ui.custom;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a round-cornered square, for ad icons.
 */
public class XzVoiceRoundImageView extends AppCompatImageView {
    public XzVoiceRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius is a fifth of the current width, read on each outline pass: a
                // 100 px wide view gets 20 px corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 5f);
            }
        });
        setClipToOutline(true);
    }
}
