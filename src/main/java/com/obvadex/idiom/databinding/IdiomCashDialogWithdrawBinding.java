/*
 * Gives typed access to the idiom_cash_dialog_withdraw layout: two ImageViews, a button TextView,
 * a hint TextView and two bindable Strings, titleName and okHintName. Every static factory
 * resolves through ViewDataBinding with this layout id and either the default DataBindingComponent
 * or one the caller supplies. A concrete subclass must implement both setters. Each getter returns
 * the last stored string, or null before its setter has run. The two variables are independent, so
 * setting one leaves the other as it was.
 */
package com.obvadex.idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.idiom.R;
import java.lang.String;

public abstract class IdiomCashDialogWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvWithdrawHint;

  /**
   * It is public and Bindable; writing it directly bypasses setTitleName.
   */
  @Bindable
  public String mTitleName;

  /**
   * It is public and Bindable; writing it directly bypasses setOkHintName.
   */
  @Bindable
  public String mOkHintName;

  /**
   * The subclass passes the views already cast, in this parameter order.
   */
  protected IdiomCashDialogWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivClose, TextView tvBtn, TextView tvWithdrawHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvWithdrawHint = tvWithdrawHint;
  }

  /**
   * Accepts null, which getTitleName then returns unchanged.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  /**
   * Accepts null, which getOkHintName then returns unchanged.
   */
  public abstract void setOkHintName(@Nullable String okHintName);

  @Nullable
  public String getOkHintName() {
    return mOkHintName;
  }

  @NonNull
  public static IdiomCashDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiomCashDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only shapes the layout params.
    return ViewDataBinding.<IdiomCashDialogWithdrawBinding>inflateInternal(inflater, R.layout.idiom_cash_dialog_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static IdiomCashDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiomCashDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with a null parent, so the caller must attach it.
    return ViewDataBinding.<IdiomCashDialogWithdrawBinding>inflateInternal(inflater, R.layout.idiom_cash_dialog_withdraw, null, false, component);
  }

  public static IdiomCashDialogWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdiomCashDialogWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of an inflated
    // idiom_cash_dialog_withdraw tree.
    return (IdiomCashDialogWithdrawBinding)bind(component, view, R.layout.idiom_cash_dialog_withdraw);
  }
}
