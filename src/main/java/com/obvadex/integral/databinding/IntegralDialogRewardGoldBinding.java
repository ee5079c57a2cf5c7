/*
 * Typed handle on the views of the reward gold dialog: a logo image, a title text and a reward
 * text. The static factories inflate R.layout.integral_dialog_reward_gold or attach to a view that
 * is already inflated, and the library returns the concrete subclass, which fills the three final
 * fields through the protected constructor. The plain overloads supply the default binding
 * component and forward to the deprecated ones, which do the work.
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

public abstract class IntegralDialogRewardGoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvReward;

  /**
   * _localFieldCount, the number of observables the binding watches, is passed on to the library.
   */
  protected IntegralDialogRewardGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, TextView titleView, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.titleView = titleView;
    this.tvReward = tvReward;
  }

  @NonNull
  public static IntegralDialogRewardGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogRewardGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogRewardGoldBinding>inflateInternal(inflater, R.layout.integral_dialog_reward_gold, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralDialogRewardGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogRewardGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root gets no container layout parameters.
    return ViewDataBinding.<IntegralDialogRewardGoldBinding>inflateInternal(inflater, R.layout.integral_dialog_reward_gold, null, false, component);
  }

  public static IntegralDialogRewardGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogRewardGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of integral_dialog_reward_gold.
    return (IntegralDialogRewardGoldBinding)bind(component, view, R.layout.integral_dialog_reward_gold);
  }
}
