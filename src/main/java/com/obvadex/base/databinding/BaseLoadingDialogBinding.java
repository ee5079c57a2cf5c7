/*
 * Binding type for the base_loading_dialog layout, with static factories that either inflate that
 * layout or bind an existing view of it. The short overloads pass DataBindingUtil's default
 * component to the long ones, which hand R.layout.base_loading_dialog to ViewDataBinding.
 * BaseLoadingDialogBindingImpl supplies the concrete behaviour.
 */
package com.obvadex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.R;

public abstract class BaseLoadingDialogBinding extends ViewDataBinding {
  protected BaseLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadingDialogBinding>inflateInternal(inflater, R.layout.base_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, for the caller to
    // place.
    return ViewDataBinding.<BaseLoadingDialogBinding>inflateInternal(inflater, R.layout.base_loading_dialog, null, false, component);
  }

  public static BaseLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of base_loading_dialog.
    return (BaseLoadingDialogBinding)bind(component, view, R.layout.base_loading_dialog);
  }
}
