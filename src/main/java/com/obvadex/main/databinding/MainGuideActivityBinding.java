/*
 * Holds typed references to the indicator LinearLayout and the ViewPager of the
 * main_guide_activity layout. The static factories inflate that layout or attach to a view already
 * inflated from it. Each one resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.main_guide_activity. The concrete subclass supplies both views through the protected
 * constructor.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.main.R;

public abstract class MainGuideActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Both views are stored once and stay the exact instances inside the inflated layout for the
   * life of the binding.
   */
  protected MainGuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIndicator, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.viewPage = viewPage;
  }

  @NonNull
  public static MainGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGuideActivityBinding>inflateInternal(inflater, R.layout.main_guide_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the root has no parent layout parameters until it is
    // placed in a container.
    return ViewDataBinding.<MainGuideActivityBinding>inflateInternal(inflater, R.layout.main_guide_activity, null, false, component);
  }

  public static MainGuideActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from main_guide_activity. The cast depends on that layout id mapping
    // to this binding type.
    return (MainGuideActivityBinding)bind(component, view, R.layout.main_guide_activity);
  }
}
