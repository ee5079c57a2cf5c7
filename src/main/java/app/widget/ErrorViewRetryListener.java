/*
 * Forwards a click to the error view's retry callback and does nothing while none is set, so the
 * listener can be attached before a callback exists.
 */
package app.widget;

import android.view.View;

import com.obvadex.common.views.ErrorView;

/**
 * 错误页被点击事件的监听
 *
 */
public class ErrorViewRetryListener implements View.OnClickListener {
    public final ErrorView errorView;

    public ErrorViewRetryListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View v) {
        if (errorView.retryCallback == null) {
            return;
        }
        errorView.retryCallback.onRetry();
    }
}
