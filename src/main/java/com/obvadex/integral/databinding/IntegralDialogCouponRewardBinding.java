/*
 * Gives typed access to the ten views of the coupon reward dialog: the data panel, the light and
 * background images, the coupon count, the open-app group with its logo and name, the get and
 * open-trial icons, and the close icon. The static inflate and bind methods give this layout's
 * resource id to the data binding library, which returns the concrete binding that fills these
 * final fields. Callers read and change the views directly, because the layout binds no data.
 */
package com.obvadex.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.R;

public abstract class IntegralDialogCouponRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpenApp;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGifBg;

  @NonNull
  public final ImageView ivIconGet;

  @NonNull
  public final ImageView ivIconOpenTaste;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * Takes the ten views in alphabetical order of field name, already cast by the subclass.
   * _localFieldCount is passed to the superclass unchanged.
   */
  protected IntegralDialogCouponRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOpenApp, ImageView ivAppLogo, ImageView ivClose, ImageView ivGifBg, ImageView ivIconGet, ImageView ivIconOpenTaste, ImageView ivLight, RelativeLayout rlData, TextView tvAppName, TextView tvCouponNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenApp = clOpenApp;
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.ivGifBg = ivGifBg;
    this.ivIconGet = ivIconGet;
    this.ivIconOpenTaste = ivIconOpenTaste;
    this.ivLight = ivLight;
    this.rlData = rlData;
    this.tvAppName = tvAppName;
    this.tvCouponNum = tvCouponNum;
  }

  @NonNull
  public static IntegralDialogCouponRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogCouponRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.integral_dialog_coupon_reward. The view is added to root only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<IntegralDialogCouponRewardBinding>inflateInternal(inflater, R.layout.integral_dialog_coupon_reward, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralDialogCouponRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogCouponRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and no attach, so the layout root's layout_ attributes are left without a
    // parent to resolve against.
    return ViewDataBinding.<IntegralDialogCouponRewardBinding>inflateInternal(inflater, R.layout.integral_dialog_coupon_reward, null, false, component);
  }

  public static IntegralDialogCouponRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogCouponRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view inflated from this layout for the lookup and cast to succeed.
    return (IntegralDialogCouponRewardBinding)bind(component, view, R.layout.integral_dialog_coupon_reward);
  }
}
