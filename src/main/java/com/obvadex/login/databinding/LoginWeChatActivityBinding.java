/*
 * Abstract binding for login_we_chat_activity with two bindable variables: the boolean mIsOk and a
 * LoginWeChatViewModel. Both are held in public fields and read through the getters. The setters
 * are abstract so LoginWeChatActivityBindingImpl can mark its dirty flags and request a rebind
 * when either value changes. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, with the default component unless one is given.
 */
package com.obvadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.login.R;
import com.obvadex.login.viewmodel.LoginWeChatViewModel;

public abstract class LoginWeChatActivityBinding extends ViewDataBinding {
  /**
   * Starts as false until setIsOk is called. Writing the field directly skips the dirty flag and
   * the rebind that the setter requests.
   */
  @Bindable
  public boolean mIsOk;

  /**
   * Null until setViewModel is called; while it is null, the Impl leaves both clickable views
   * without listeners.
   */
  @Bindable
  public LoginWeChatViewModel mViewModel;

  protected LoginWeChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsOk(boolean isOk);

  public boolean getIsOk() {
    return mIsOk;
  }

  public abstract void setViewModel(@Nullable LoginWeChatViewModel viewModel);

  @Nullable
  public LoginWeChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginWeChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWeChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates the layout detached.
    return ViewDataBinding.<LoginWeChatActivityBinding>inflateInternal(inflater, R.layout.login_we_chat_activity, root, attachToRoot, component);
  }

  public static LoginWeChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWeChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper's tag check if the view was not inflated from login_we_chat_activity.
    return (LoginWeChatActivityBinding)bind(component, view, R.layout.login_we_chat_activity);
  }
}
