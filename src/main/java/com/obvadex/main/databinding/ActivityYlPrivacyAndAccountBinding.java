/*
 * Abstract binding for activity_yl_privacy_and_account that exposes the title bar, the logout
 * button and the RecyclerView as final fields. The protected constructor receives those views from
 * ActivityYlPrivacyAndAccountBindingImpl. The static inflate and bind overloads all pass this
 * layout id to ViewDataBinding, and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.main.R;

public abstract class ActivityYlPrivacyAndAccountBinding extends ViewDataBinding {
  /**
   * Typed as BaseTitleBar, so the view with id include_title must be that class or a subclass;
   * otherwise the cast in the Impl constructor fails.
   */
  @NonNull
  public final BaseTitleBar includeTitle;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final RecyclerView rvPrivacyAccountView;

  /**
   * The three views are assigned once here and stay the same for the life of the binding.
   */
  protected ActivityYlPrivacyAndAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBar includeTitle, Button loginOut, RecyclerView rvPrivacyAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.loginOut = loginOut;
    this.rvPrivacyAccountView = rvPrivacyAccountView;
  }

  @NonNull
  public static ActivityYlPrivacyAndAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlPrivacyAndAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYlPrivacyAndAccountBinding>inflateInternal(inflater, R.layout.activity_yl_privacy_and_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYlPrivacyAndAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlPrivacyAndAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYlPrivacyAndAccountBinding>inflateInternal(inflater, R.layout.activity_yl_privacy_and_account, null, false, component);
  }

  public static ActivityYlPrivacyAndAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYlPrivacyAndAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from the registered mappers for this layout id is cast to this type.
    return (ActivityYlPrivacyAndAccountBinding)bind(component, view, R.layout.activity_yl_privacy_and_account);
  }
}
