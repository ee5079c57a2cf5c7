/*
 * The callback contract through which a web view reports to its host.
 */
package app.common.web.view;

/**
 * Told the page's title when it arrives, and when a page has finished loading.
 */
public interface WebViewListener {
    void onTitleName(String title);

    void onFinishUrl();
}
