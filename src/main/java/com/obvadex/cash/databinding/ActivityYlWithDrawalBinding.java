/*
 * Binding type for the activity_yl_with_drawal layout. It exposes the title bar, the withdrawal
 * list, the amount texts, the wd_mode views and the withdraw button as final fields. Its static
 * factories either inflate the layout or bind an existing view, with the short overloads filling
 * in the default binding component. ActivityYlWithDrawalBindingImpl supplies the views to the
 * constructor.
 */
package com.obvadex.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.cash.R;
import com.obvadex.common.views.BaseTitleBar;

public abstract class ActivityYlWithDrawalBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar includeTitle;

  @NonNull
  public final RecyclerView rvWithdrawal;

  @NonNull
  public final Button tvImmWithdraw;

  @NonNull
  public final TextView wdAmount;

  @NonNull
  public final TextView wdAmountJl;

  @NonNull
  public final LinearLayout wdMode;

  @NonNull
  public final ImageView wdModeWechatHeaderImg;

  @NonNull
  public final TextView wdModeWechatName;

  @NonNull
  public final TextView wdModeWechatStatus;

  /**
   * The views arrive in this parameter order from ActivityYlWithDrawalBindingImpl, which takes
   * each from a fixed slot of its bindings array. This order and that slot mapping must change
   * together.
   */
  protected ActivityYlWithDrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBar includeTitle, RecyclerView rvWithdrawal, Button tvImmWithdraw, TextView wdAmount, TextView wdAmountJl, LinearLayout wdMode, ImageView wdModeWechatHeaderImg, TextView wdModeWechatName, TextView wdModeWechatStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvWithdrawal = rvWithdrawal;
    this.tvImmWithdraw = tvImmWithdraw;
    this.wdAmount = wdAmount;
    this.wdAmountJl = wdAmountJl;
    this.wdMode = wdMode;
    this.wdModeWechatHeaderImg = wdModeWechatHeaderImg;
    this.wdModeWechatName = wdModeWechatName;
    this.wdModeWechatStatus = wdModeWechatStatus;
  }

  @NonNull
  public static ActivityYlWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_yl_with_drawal and returns its binding; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<ActivityYlWithDrawalBinding>inflateInternal(inflater, R.layout.activity_yl_with_drawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYlWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached, for the caller to place.
    return ViewDataBinding.<ActivityYlWithDrawalBinding>inflateInternal(inflater, R.layout.activity_yl_with_drawal, null, false, component);
  }

  public static ActivityYlWithDrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYlWithDrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of activity_yl_with_drawal.
    return (ActivityYlWithDrawalBinding)bind(component, view, R.layout.activity_yl_with_drawal);
  }
}
