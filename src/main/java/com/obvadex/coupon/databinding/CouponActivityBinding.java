/*
 * Binds coupon_activity, which exposes one FrameLayout, flContainer, and has no variables, so
 * there is nothing to set after inflation. The inflate overloads create the view tree, with or
 * without a parent; bind wraps a view already inflated from this layout.
 */
package com.obvadex.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.coupon.R;

public abstract class CouponActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected CouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<CouponActivityBinding>inflateInternal(inflater, R.layout.coupon_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<CouponActivityBinding>inflateInternal(inflater, R.layout.coupon_activity, null, false, component);
  }

  public static CouponActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from coupon_activity.
    return (CouponActivityBinding)bind(component, view, R.layout.coupon_activity);
  }
}
