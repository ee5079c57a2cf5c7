/*
 * Gives typed, non-null access to the five views of the h5game_home layout that carry ids, and
 * offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.h5game_home. The bind overloads cast the result of
 * the data binding lookup, so the registered mapper for that layout decides which concrete class
 * is returned. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obvadex.h5game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.common.views.ErrorView;
import com.obvadex.common.views.LoadingView;
import com.obvadex.h5game.R;
import com.obvadex.web.widget.X5WebView;

public abstract class H5gameHomeBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final X5WebView webView;

  /**
   * The view arguments are stored as given, in this order: error, loading, progress, title bar,
   * web view. _localFieldCount is passed on to ViewDataBinding.
   */
  public H5gameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, LoadingView loadingView, ProgressBar progressBar, BaseTitleBar titleBar,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static H5gameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated layout is added to the root. With false, the
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static H5gameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static H5gameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<H5gameHomeBinding>inflateInternal(inflater, R.layout.h5game_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static H5gameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<H5gameHomeBinding>inflateInternal(inflater, R.layout.h5game_home, null, false, component);
  }

  public static H5gameHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static H5gameHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup reaches a mapper such as DataBinderMapperImpl.getDataBinder, which throws when
    // the view has no tag, or a tag other than the layout's root tag.
    return (H5gameHomeBinding)bind(component, view, R.layout.h5game_home);
  }
}
