/*
 * Holds the page title for the web ViewModel.
 */
package shared.app.web.core;

/**
 * 网页的数据：标题
 */
public class WebModel {
    public String title;
}
