/*
 * Sets up a WebView from a ControllerBuilder and keeps the surrounding views in step with loading.
 * The Client shows the loading layout when a page starts and hides it when it finishes. A
 * main-frame error sets loadFailed, hides the page and shows the error view. Retrying from the
 * error view reloads, which clears the flag again. Progress and title go to the optional progress
 * bar and listener. webView, errorView and loadingLayoutView must be non-null, since they are used
 * without checks.
 */
package shared.app.web.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.common.web.view.WebViewListener;

import com.obvadex.common.views.ErrorView;
import com.obvadex.common.views.LoadingView;

/**
 * 网页控制：设置WebView，加载时显示加载视图，主框架加载失败时显示错误视图，点错误视图重新加载
 */
public class WebViewController {

    public final WebView webView;
    public final ErrorView errorView;
    public final View loadingLayoutView;
    /**
     * Set only by a main-frame error and cleared when the next page starts, so onPageFinished can
     * tell whether to show the page.
     */
    public boolean loadFailed;
    public final ProgressBar progressBar;
    public final WebViewListener listener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewController(ControllerBuilder builder, Object extra) {
        webView = builder.webView;
        errorView = builder.errorView;
        loadingLayoutView = builder.loadingLayoutView;
        progressBar = builder.progressBar;
        listener = builder.listener;
        WebSettings settings = webView.getSettings();
        // DOM storage is turned on along with JavaScript, so pages can use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new Client());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // Visible while below 100 and gone at 100, so a finished load always hides the
                    // bar.
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) {
                    listener.onTitleName(title);
                }
            }
        });
        // Hiding the error view first; the reload then runs onPageStarted, which clears loadFailed
        // and shows the loading layout.
        errorView.retryCallback = () -> {
            errorView.setVisibility(View.GONE);
            webView.reload();
        };
        // Loads only when autoLoad is set and a url is given; otherwise the caller loads later.
        if (builder.autoLoad && builder.url != null) {
            webView.loadUrl(builder.url);
        }
    }

    /**
     * An inner class, so it writes the controller's loadFailed and uses its views.
     */
    public class Client extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadFailed = false;
            loadingLayoutView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loadingLayoutView.setVisibility(View.GONE);
            // onPageFinished also fires after a failed load, so the flag keeps the error in place:
            // start, error, finish leaves the page invisible and the error view showing.
            if (!loadFailed) {
                webView.setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                // Called after failed loads too; the listener cannot tell success from failure
                // here.
                listener.onFinishUrl();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of subresources such as images are ignored, so one broken image never
            // replaces the page with the error view.
            if (request.isForMainFrame()) {
                loadFailed = true;
                // INVISIBLE keeps the page's layout space while the error view covers it.
                webView.setVisibility(View.INVISIBLE);
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class ControllerBuilder {
        public WebView webView;
        public ErrorView errorView;
        public Context context;
        public boolean registerEventBus;
        public String url;
        public LoadingView loadingLayoutView;
        public Fragment fragment;
        /**
         * Whether the controller loads url itself; the H5 screen loads it after adding its bridges.
         */
        public boolean autoLoad;
        public ProgressBar progressBar;
        public WebViewListener listener;

        public WebViewController build() {
            // The controller receives null as its extra argument.
            return new WebViewController(this, null);
        }
    }
}
