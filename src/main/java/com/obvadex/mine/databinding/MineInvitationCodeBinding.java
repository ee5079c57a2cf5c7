/*
 * Creation and attach helpers for the binding of layout mine_invitation_code, which has no exposed
 * views or variables. The short overloads add DataBindingUtil's default component and call
 * deprecated overloads. Those either inflate through inflateInternal with the layout ID or bind to
 * a view that already exists.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.R;

public abstract class MineInvitationCodeBinding extends ViewDataBinding {
  /**
   * Forwards the observed-field count, which the implementation sets to 0.
   */
  protected MineInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root provides only layout params and the view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineInvitationCodeBinding>inflateInternal(inflater, R.layout.mine_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static MineInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<MineInvitationCodeBinding>inflateInternal(inflater, R.layout.mine_invitation_code, null, false, component);
  }

  public static MineInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from mine_invitation_code.
    return (MineInvitationCodeBinding)bind(component, view, R.layout.mine_invitation_code);
  }
}
