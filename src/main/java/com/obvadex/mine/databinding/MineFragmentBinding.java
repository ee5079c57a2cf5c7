/*
 * Base binding for the mine fragment layout. It exposes the avatar, the ad container and four text
 * views, plus two bindable slots for user info and a balance query. Instances come from the
 * inflate and bind factories, which forward with DataBindingUtil's default component to layout
 * mine_fragment. Data is supplied through the abstract setUserInfoBean and setQuery, and the
 * getters return the stored fields unchanged.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.views.CircleImageView;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.QueryBean;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mineAdContainer;

  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineInviteCode;

  @NonNull
  public final TextView mineMoney;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineUserId;

  /**
   * Direct writes skip setUserInfoBean, so nothing in this class reacts to them.
   */
  @Bindable
  public UserInfoBean mUserInfoBean;

  /**
   * Holds the balance source; writing it directly also bypasses the setter and its rebind.
   */
  @Bindable
  public QueryBean mQuery;

  /**
   * The text views arrive in the order invite code, money, name, user ID; swapping arguments would
   * store views under the wrong names.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mineAdContainer, CircleImageView mineAvatar, TextView mineInviteCode, TextView mineMoney, TextView mineName, TextView mineUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAdContainer = mineAdContainer;
    this.mineAvatar = mineAvatar;
    this.mineInviteCode = mineInviteCode;
    this.mineMoney = mineMoney;
    this.mineName = mineName;
    this.mineUserId = mineUserId;
  }

  public abstract void setUserInfoBean(@Nullable UserInfoBean userInfoBean);

  @Nullable
  public UserInfoBean getUserInfoBean() {
    return mUserInfoBean;
  }

  /**
   * With a null query the implementation still formats the money text, using 0.0 as the amount.
   */
  public abstract void setQuery(@Nullable QueryBean query);

  @Nullable
  public QueryBean getQuery() {
    return mQuery;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached; add binding.getRoot() to a container or set it as content.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
