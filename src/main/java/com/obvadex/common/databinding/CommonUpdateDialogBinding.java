/*
 * Declares the views and two variables of the update dialog layout common_update_dialog: cancel
 * and update buttons, a horizontal progress bar, a progress label and the upgrade text. The
 * setters are abstract; CommonUpdateDialogBindingImpl stores the value, marks it dirty and
 * schedules a rebind, while the getters here only return the stored field. Every inflate and bind
 * overload ends at inflateInternal or bind with that one layout id, so they differ only in parent,
 * attachment and binding component.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.updatedialog.UpdateActivityDialog.ClickHandler;

public abstract class CommonUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpgradeInfo;

  /**
   * Supplies the upgrade text and, through force_upgrade, the cancel button's visibility; write it
   * with setUpdataBean so the change is observed and rebound.
   */
  @Bindable
  public ApplyUpdataBean mUpdataBean;

  /**
   * Receives the update and cancel clicks; the click callbacks read it at tap time, so it may be
   * set after inflation.
   */
  @Bindable
  public ClickHandler mClickProxy;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which is one for the
   * update bean.
   */
  protected CommonUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnUpdate, ProgressBar progressBarH, TextView tvProgress, TextView tvUpgradeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.progressBarH = progressBarH;
    this.tvProgress = tvProgress;
    this.tvUpgradeInfo = tvUpgradeInfo;
  }

  public abstract void setUpdataBean(@Nullable ApplyUpdataBean updataBean);

  @Nullable
  public ApplyUpdataBean getUpdataBean() {
    return mUpdataBean;
  }

  public abstract void setClickProxy(@Nullable ClickHandler clickProxy);

  @Nullable
  public ClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and the caller
    // must add it to a container.
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, null, false, component);
  }

  public static CommonUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUpdateDialogBinding)bind(component, view, R.layout.common_update_dialog);
  }
}
