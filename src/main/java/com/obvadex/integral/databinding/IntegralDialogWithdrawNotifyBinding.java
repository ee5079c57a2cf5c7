/*
 * Typed handle on the views of the withdraw notice dialog: a close image and a button text. The
 * static factories inflate R.layout.integral_dialog_withdraw_notify or attach to a view that is
 * already inflated, and the library returns the concrete subclass, which sets both final fields
 * through the protected constructor. The plain overloads add the default binding component and
 * forward to the deprecated ones, which do the work.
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

public abstract class IntegralDialogWithdrawNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  /**
   * _localFieldCount, the number of observables the binding watches, goes straight to the library.
   */
  protected IntegralDialogWithdrawNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static IntegralDialogWithdrawNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller must still add the returned root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogWithdrawNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogWithdrawNotifyBinding>inflateInternal(inflater, R.layout.integral_dialog_withdraw_notify, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralDialogWithdrawNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogWithdrawNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<IntegralDialogWithdrawNotifyBinding>inflateInternal(inflater, R.layout.integral_dialog_withdraw_notify, null, false, component);
  }

  public static IntegralDialogWithdrawNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogWithdrawNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of integral_dialog_withdraw_notify.
    return (IntegralDialogWithdrawNotifyBinding)bind(component, view, R.layout.integral_dialog_withdraw_notify);
  }
}
