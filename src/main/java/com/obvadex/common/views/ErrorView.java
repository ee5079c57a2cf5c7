/*
 * Shows a centred retry message; the click listener is given this view, through which it can reach
 * retryCallback, which stays null until a screen assigns it.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.widget.ErrorViewRetryListener;

import com.obvadex.common.R;

/**
 * 加载失败页：点击后调用retryCallback重新加载
 */
public class ErrorView extends AppCompatTextView {

    public RetryCallback retryCallback;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.common_load_failed_retry);
        setOnClickListener(new ErrorViewRetryListener(this));
    }

    public interface RetryCallback {
        void onRetry();
    }
}
