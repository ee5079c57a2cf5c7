/*
 * Holds the views of coupon_act_layout, an image and four text views, and one DataVideo variable
 * named bean. setBean is abstract, so an implementing class decides how the bean reaches the
 * views; getBean only returns the stored field. The inflate and bind overloads all resolve the
 * same layout id and differ only in parent, attachment and binding component.
 */
package com.obvadex.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.coupon.R;
import com.obvadex.coupon.bean.DataVideo;

public abstract class CouponActLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvLookVideoCouponNum;

  @NonNull
  public final TextView tvLookVideoGetCoupon;

  @NonNull
  public final TextView tvLookVideoHint;

  @NonNull
  public final TextView tvLookVideoTitle;

  /**
   * Null until setBean is called; getBean then returns whatever was last set.
   */
  @Bindable
  public DataVideo mBean;

  protected CouponActLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideo, TextView tvLookVideoCouponNum, TextView tvLookVideoGetCoupon, TextView tvLookVideoHint, TextView tvLookVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.tvLookVideoCouponNum = tvLookVideoCouponNum;
    this.tvLookVideoGetCoupon = tvLookVideoGetCoupon;
    this.tvLookVideoHint = tvLookVideoHint;
    this.tvLookVideoTitle = tvLookVideoTitle;
  }

  public abstract void setBean(@Nullable DataVideo bean);

  @Nullable
  public DataVideo getBean() {
    return mBean;
  }

  @NonNull
  public static CouponActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; pass a parent with attachToRoot false to get its layout
    // params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponActLayoutBinding>inflateInternal(inflater, R.layout.coupon_act_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<CouponActLayoutBinding>inflateInternal(inflater, R.layout.coupon_act_layout, null, false, component);
  }

  public static CouponActLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponActLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return (CouponActLayoutBinding)bind(component, view, R.layout.coupon_act_layout);
  }
}
