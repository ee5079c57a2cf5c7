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

/**
 * 通用标题栏：左侧返回按钮（关闭所在页面），中间标题
 */
public class BaseTitleBar extends RelativeLayout {

    public final ImageView backView;
    public final TextView titleView;

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backView.setPadding(size / 4, size / 4, size / 4, size / 4);
        backView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(backView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(String color) {
        titleView.setTextColor(Color.parseColor(color));
    }

    public void setTitleBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setBackImageView(int drawableRes) {
        backView.setImageResource(drawableRes);
    }
}
