/*
 * Exposes the web fragment layout's error view, loading view and WebView as typed fields, with
 * static inflate and bind methods. WebViewFragmentBindingImpl locates the three views and passes
 * them to the constructor. The layout declares no bindable variables, so a binding only gives
 * typed access to views.
 */
package com.obvadex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.ErrorView;
import com.obvadex.common.views.LoadingView;
import com.obvadex.web.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingLayoutView;

  @NonNull
  public final WebView webViewFrag;

  /**
   * The fields are final, so they always refer to the views found in the inflated hierarchy.
   */
  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ErrorView errorView, LoadingView loadingLayoutView, WebView webViewFrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingLayoutView = loadingLayoutView;
    this.webViewFrag = webViewFrag;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is not attached and its layout_ attributes are ignored; the caller
    // attaches or returns the root itself.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, null, false, component);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class through the module mapper, which throws if the view's tag is not
    // this layout's tag.
    return (WebViewFragmentBinding)bind(component, view, R.layout.web_view_fragment);
  }
}
