/*
 * Holds the web page fragment's injected url and title, the web controller and model it uses, and
 * pageLoaded, which tells a first showing apart from a later one.
 */
package com.obvadex.web.ui;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.web.databinding.WebViewFragmentBinding;
import com.obvadex.web.viewmodel.WebViewModel;

import shared.app.web.core.WebModel;
import shared.app.web.core.WebViewController;

/**
 * 网页Fragment：url和title由路由参数注入，首次可见时加载网页（见MvvmLazyFragment）
 */
public class WebViewFragment extends MvvmLazyFragment<WebViewFragmentBinding, WebViewModel> {

    @Autowired
    public String url;

    @Autowired
    public String title;

    public WebViewController controller;

    public WebModel webModel;

    /**
     * Set once the page has been shown; later showings refresh it.
     */
    public boolean pageLoaded;
}
