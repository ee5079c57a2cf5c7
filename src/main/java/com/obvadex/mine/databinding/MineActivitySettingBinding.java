/*
 * Base binding for the settings screen layout mine_activity_setting. It holds final references to
 * the title bar, the clickable rows and their labels, plus two bindable data slots: a CacheBean
 * and a SignBean. Callers get an instance from inflate or bind, which forward with
 * DataBindingUtil's default component to inflateInternal or ViewDataBinding.bind using the layout
 * ID. The data slots are written through abstract setters left to a subclass, and the getters just
 * return the stored fields.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.bean.SignBean;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingRemind;

  /**
   * Container for the back door entry, held like the other rows so callers can set its listeners
   * or visibility.
   */
  @NonNull
  public final LinearLayout llBackDoor;

  @NonNull
  public final RelativeLayout rlExitLogin;

  @NonNull
  public final RelativeLayout rlSettingAboutMe;

  @NonNull
  public final RelativeLayout rlSettingCheckUpdate;

  @NonNull
  public final RelativeLayout rlSettingClearCache;

  @NonNull
  public final RelativeLayout rlSettingRemind;

  @NonNull
  public final RelativeLayout rlSettingUserInfo;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvExitLoginText;

  @NonNull
  public final TextView tvSettingAboutMe;

  @NonNull
  public final TextView tvSettingCheckUpdate;

  @NonNull
  public final TextView tvSettingCheckUpdateInfo;

  @NonNull
  public final TextView tvSettingClearCache;

  @NonNull
  public final TextView tvSettingClearCacheData;

  @NonNull
  public final TextView tvSettingRemind;

  @NonNull
  public final TextView tvSettingUserinfo;

  /**
   * Public and writable, but assigning it directly bypasses setCacheBean, so this class schedules
   * nothing on such a write.
   */
  @Bindable
  public CacheBean mCacheBean;

  /**
   * Same as the cache slot: read by getSignBean and meant to be changed through setSignBean.
   */
  @Bindable
  public SignBean mSignBean;

  /**
   * Each view is mapped by the subclass and stored once; the fields are final, so they stay tied
   * to this inflated view tree.
   */
  protected MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSettingRemind, LinearLayout llBackDoor, RelativeLayout rlExitLogin, RelativeLayout rlSettingAboutMe, RelativeLayout rlSettingCheckUpdate, RelativeLayout rlSettingClearCache, RelativeLayout rlSettingRemind, RelativeLayout rlSettingUserInfo, BaseTitleBar titleBar, TextView tvExitLoginText, TextView tvSettingAboutMe, TextView tvSettingCheckUpdate, TextView tvSettingCheckUpdateInfo, TextView tvSettingClearCache, TextView tvSettingClearCacheData, TextView tvSettingRemind, TextView tvSettingUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingRemind = ivSettingRemind;
    this.llBackDoor = llBackDoor;
    this.rlExitLogin = rlExitLogin;
    this.rlSettingAboutMe = rlSettingAboutMe;
    this.rlSettingCheckUpdate = rlSettingCheckUpdate;
    this.rlSettingClearCache = rlSettingClearCache;
    this.rlSettingRemind = rlSettingRemind;
    this.rlSettingUserInfo = rlSettingUserInfo;
    this.titleBar = titleBar;
    this.tvExitLoginText = tvExitLoginText;
    this.tvSettingAboutMe = tvSettingAboutMe;
    this.tvSettingCheckUpdate = tvSettingCheckUpdate;
    this.tvSettingCheckUpdateInfo = tvSettingCheckUpdateInfo;
    this.tvSettingClearCache = tvSettingClearCache;
    this.tvSettingClearCacheData = tvSettingClearCacheData;
    this.tvSettingRemind = tvSettingRemind;
    this.tvSettingUserinfo = tvSettingUserinfo;
  }

  /**
   * Left abstract; the annotation allows null, and getCacheBean returns whatever the subclass
   * stored.
   */
  public abstract void setCacheBean(@Nullable CacheBean cacheBean);

  @Nullable
  public CacheBean getCacheBean() {
    return mCacheBean;
  }

  /**
   * Abstract like setCacheBean; null is allowed, and getSignBean returns the stored value.
   */
  public abstract void setSignBean(@Nullable SignBean signBean);

  @Nullable
  public SignBean getSignBean() {
    return mSignBean;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params, but the view is not
    // added to it.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated tree is detached and the caller adds binding.getRoot()
    // itself.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from mine_activity_setting; the cast assumes the binding
    // found for that layout is this type.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
