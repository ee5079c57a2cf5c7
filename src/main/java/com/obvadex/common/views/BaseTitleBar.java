/*
 * Builds its three children in code on a 48dp-high row: a back icon at the left, a centred title
 * and a right text pinned to the right. Setters change the text, the colours, the back icon image
 * and its click action after construction.
 */
package com.obvadex.common.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvadex.common.R;

/**
 * 通用标题栏：左侧返回按钮（关闭所在页面），中间标题，右侧按钮（默认隐藏）
 */
public class BaseTitleBar extends RelativeLayout {

    public final ImageView backView;
    public final TextView titleView;
    public final TextView rightView;

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted to pixels, for example 144 px at density 3.0; the back icon is a square
        // of that size with a quarter (36 px) padding on each side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backView.setPadding(size / 4, size / 4, size / 4, size / 4);
        backView.setOnClickListener(v -> {
            // Finishes only when the view's context is itself an Activity; inside any other
            // context wrapper the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // Defaults: the theme's bar with a light title and back icon; screens may set their own.
        setBackgroundColor(context.getColor(R.color.common_them));
        backView.setImageResource(R.drawable.yl_withdraw_back_img);
        addView(backView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(size / 4, 0, size / 4, 0);
        // Preset to the share text but hidden with GONE; a screen must make it visible to use it.
        rightView.setText(R.string.common_share);
        rightView.setTextColor(Color.WHITE);
        rightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightView, rightParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(String color) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything it cannot parse.
        titleView.setTextColor(Color.parseColor(color));
    }

    public void setTitleBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Replaces the back icon's default action, which finishes the activity.
     */
    public void setBackOnClick(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setBackImageView(int drawableRes) {
        backView.setImageResource(drawableRes);
    }
}
