/*
 * Typed handle on the views of the gift dialog layout. The static factories either inflate
 * R.layout.integral_dialog_gift or attach to a view that is already inflated, and in both cases
 * the data binding library returns the concrete subclass, which fills the six final view fields
 * through the protected constructor. The non-deprecated overloads only add the default binding
 * component and forward to the deprecated ones, which do the work. Callers read the fields after
 * inflation, and the class holds nothing beyond these view references.
 */
package com.obvadex.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.R;

public abstract class IntegralDialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGifBg;

  @NonNull
  public final LinearLayout llCompleteHint;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAllowHint;

  @NonNull
  public final TextView tvTotalCouponNum;

  /**
   * Receives views the subclass has already found by id; _localFieldCount is the number of
   * observable fields the binding watches and goes straight to the library.
   */
  protected IntegralDialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivGifBg, LinearLayout llCompleteHint, LinearLayout llData, TextView tvAllowHint, TextView tvTotalCouponNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGifBg = ivGifBg;
    this.llCompleteHint = llCompleteHint;
    this.llData = llData;
    this.tvAllowHint = tvAllowHint;
    this.tvTotalCouponNum = tvTotalCouponNum;
  }

  @NonNull
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogGiftBinding>inflateInternal(inflater, R.layout.integral_dialog_gift, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<IntegralDialogGiftBinding>inflateInternal(inflater, R.layout.integral_dialog_gift, null, false, component);
  }

  public static IntegralDialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of integral_dialog_gift; the layout id tells the library
    // which binding class to build.
    return (IntegralDialogGiftBinding)bind(component, view, R.layout.integral_dialog_gift);
  }
}
