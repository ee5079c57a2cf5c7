/*
 * Gives typed access to the views of the withdraw success dialog: a close icon, a left and a right
 * button text, and a description text. The static inflate and bind methods all pass this layout's
 * resource id to the data binding library, which builds the concrete binding that fills these
 * final fields. Callers read the fields directly and attach their own listeners.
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

public abstract class CashDialogWithdrawSucessNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the views that the subclass resolved by slot. _localFieldCount goes to the superclass
   * as the count of observed local fields.
   */
  protected CashDialogWithdrawSucessNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvBtnLeft, TextView tvBtnRight, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static CashDialogWithdrawSucessNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashDialogWithdrawSucessNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cash_dialog_withdraw_sucess_notify. The view joins root only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<CashDialogWithdrawSucessNotifyBinding>inflateInternal(inflater, R.layout.cash_dialog_withdraw_sucess_notify, root, attachToRoot, component);
  }

  @NonNull
  public static CashDialogWithdrawSucessNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashDialogWithdrawSucessNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root without attaching, so the layout root's layout_ attributes have no parent
    // to apply to.
    return ViewDataBinding.<CashDialogWithdrawSucessNotifyBinding>inflateInternal(inflater, R.layout.cash_dialog_withdraw_sucess_notify, null, false, component);
  }

  public static CashDialogWithdrawSucessNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashDialogWithdrawSucessNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root view of this same layout for the binding to be found and cast.
    return (CashDialogWithdrawSucessNotifyBinding)bind(component, view, R.layout.cash_dialog_withdraw_sucess_notify);
  }
}
