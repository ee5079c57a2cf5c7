/*
 * Holds typed references to the ViewPager and ExtendTabLayout of the main_activity_main layout.
 * The static factories either inflate that layout or attach to a view already inflated from it.
 * All overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.main_activity_main. The data binding library returns the concrete subclass, which
 * supplies both views through the protected constructor.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.main.R;
import com.obvadex.main.view.ExtendTabLayout;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cvContentView;

  @NonNull
  public final ExtendTabLayout tabLayout;

  /**
   * The ViewPager and ExtendTabLayout are stored once and never reassigned, so they stay the exact
   * instances inside the inflated tree.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager cvContentView, ExtendTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContentView = cvContentView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only provides layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout parameters until
    // the caller places it.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view that must come from main_activity_main. The cast relies on that
    // layout id resolving to this binding class.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
