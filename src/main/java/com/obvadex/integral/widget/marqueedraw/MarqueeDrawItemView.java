/*
 * One cell of the marquee draw board: it inflates its own layout, keeps references to the value
 * text, the icon text and an overlay image, and shows focus by hiding the overlay.
 */
package com.obvadex.integral.widget.marqueedraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvadex.integral.R;

public class MarqueeDrawItemView extends FrameLayout implements MarqueeItemListener {
    public TextView descText, bgText;
    public ImageView overlay;

    public MarqueeDrawItemView(Context context) {
        this(context, null);
    }

    public MarqueeDrawItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeDrawItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.integral_view_marquee_draw_item, this);
        overlay = findViewById(R.id.overlay);
        bgText = findViewById(R.id.tv_bg);
        descText = findViewById(R.id.tv_desc);
    }

    @Override
    public void setFocus(boolean focus) {
        if (null != overlay) {
            // A focused cell hides the overlay; INVISIBLE keeps the overlay's space reserved, so
            // toggling focus does not change the cell's measured size.
            overlay.setVisibility(focus ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
