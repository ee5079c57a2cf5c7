/*
 * Abstract binding for the login_dialog_bind_wx_fail layout, exposing its two TextViews as public
 * final fields. The inflate overloads all call ViewDataBinding.inflateInternal with that layout
 * id, either under a given parent or detached. The bind overloads wrap a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * LoginDialogBindWxFailBindingImpl supplies the view references through the protected constructor.
 */
package com.obvadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.login.R;

public abstract class LoginDialogBindWxFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCopyWx;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
   * fields.
   */
  protected LoginDialogBindWxFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn, TextView tvCopyWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvCopyWx = tvCopyWx;
  }

  @NonNull
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent is used only to resolve the layout
    // params of the inflated root.
    return ViewDataBinding.<LoginDialogBindWxFailBinding>inflateInternal(inflater, R.layout.login_dialog_bind_wx_fail, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBindWxFailBinding>inflateInternal(inflater, R.layout.login_dialog_bind_wx_fail, null, false, component);
  }

  public static LoginDialogBindWxFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBindWxFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper by layout id; DataBinderMapperImpl.getDataBinder
    // throws if the view's tag is missing or doesn't match this layout.
    return (LoginDialogBindWxFailBinding)bind(component, view, R.layout.login_dialog_bind_wx_fail);
  }
}
