/*
 * Starts loading the GIF with Glide into itself as soon as it is constructed, with a
 * GifLoadListener given this view.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.widget.GifLoadListener;

import com.bumptech.glide.Glide;
import com.obvadex.common.R;

/**
 * 加载中的动画视图（循环播放的GIF）
 */
public class LoadingView extends AppCompatImageView {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Glide.with(context).asGif().load(R.drawable.common_loading).listener(new GifLoadListener(this)).into(this);
    }
}
