/*
 * Typed handle on the views of the marquee draw reward dialog: an icon, a description text and a
 * reward text. The static factories inflate R.layout.integral_dialog_marquee_draw_reward or attach
 * to a view that is already inflated, and the library returns the concrete subclass, which fills
 * the three final fields through the protected constructor. The plain overloads add the default
 * binding component and forward to the deprecated ones, which do the work.
 */
package com.obvadex.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.R;

public abstract class IntegralDialogMarqueeDrawRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReward;

  /**
   * _localFieldCount, the number of observables the binding watches, goes straight to the library.
   */
  protected IntegralDialogMarqueeDrawRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvReward = tvReward;
  }

  @NonNull
  public static IntegralDialogMarqueeDrawRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the result still has to be added to a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogMarqueeDrawRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogMarqueeDrawRewardBinding>inflateInternal(inflater, R.layout.integral_dialog_marquee_draw_reward, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralDialogMarqueeDrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogMarqueeDrawRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<IntegralDialogMarqueeDrawRewardBinding>inflateInternal(inflater, R.layout.integral_dialog_marquee_draw_reward, null, false, component);
  }

  public static IntegralDialogMarqueeDrawRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogMarqueeDrawRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of integral_dialog_marquee_draw_reward; the layout id picks the
    // binding class.
    return (IntegralDialogMarqueeDrawRewardBinding)bind(component, view, R.layout.integral_dialog_marquee_draw_reward);
  }
}
