/*
 * Lets layouts that name this class inflate a plain system WebView; the (Context, AttributeSet)
 * constructor is the one layout inflation calls.
 */
package com.obvadex.web.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view the H5 layouts name. The X5 engine is not available, so it is the system WebView.
 */
public class X5WebView extends WebView {
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
