/*
 * Declares the typed view handles of the coupon_fragment layout and two bindable variables, a
 * CouponViewModel and a CouponCenterBean. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.coupon_fragment. They use either the default DataBindingComponent
 * or one the caller passes in. A concrete subclass must implement setVm and setCouponBean. The
 * getters only return the last stored value, so they give null until a setter has run. The view
 * fields are final and set once in the constructor, so they point at the same views for the
 * binding's whole life.
 */
package com.obvadex.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.coupon.R;
import com.obvadex.coupon.bean.CouponCenterBean;
import com.obvadex.coupon.viewmodel.CouponViewModel;
import com.obvadex.coupon.widget.FoldIconView;
import com.obvadex.coupon.widget.TaskLinearLayout;

public abstract class CouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconGift;

  /**
   * This is a TaskLinearLayout, which rebuilds one row per task each time its setDataList runs.
   */
  @NonNull
  public final TaskLinearLayout llTask;

  @NonNull
  public final ProgressBar proCoupon;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Despite the rl prefix this is a FoldIconView, whose setData lays out overlapping round logos.
   */
  @NonNull
  public final FoldIconView rlAppLogo;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final TextView tvCurrentCanWithdraw;

  @NonNull
  public final TextView tvGetGiftCoupon;

  @NonNull
  public final TextView tvGetGiftCouponTitle;

  @NonNull
  public final TextView tvGetWithdrawCoupon;

  @NonNull
  public final TextView tvGiftCouponNum;

  @NonNull
  public final TextView tvGoTaste;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvNeedExpendCoupon;

  @NonNull
  public final TextView tvTasteCompleteTitle;

  @NonNull
  public final TextView tvTasteCouponNum;

  @NonNull
  public final TextView tvTasteTitle;

  @NonNull
  public final TextView tvWithdrawCouponProgress;

  /**
   * It is public and Bindable, so assigning it directly bypasses setVm and whatever the subclass
   * does there.
   */
  @Bindable
  public CouponViewModel mVm;

  /**
   * It holds the center data last passed to setCouponBean and is null before that.
   */
  @Bindable
  public CouponCenterBean mCouponBean;

  /**
   * The subclass passes the views already cast from its bindings array, in this parameter order;
   * _localFieldCount is how many observable fields it tracks.
   */
  protected CouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clIntegral, ImageView ivBack, ImageView ivIconGift, TaskLinearLayout llTask, ProgressBar proCoupon, RecyclerView recycle, FoldIconView rlAppLogo, RelativeLayout rlWithdraw, TextView tvCurrentCanWithdraw, TextView tvGetGiftCoupon, TextView tvGetGiftCouponTitle, TextView tvGetWithdrawCoupon, TextView tvGiftCouponNum, TextView tvGoTaste, TextView tvHint1, TextView tvNeedExpendCoupon, TextView tvTasteCompleteTitle, TextView tvTasteCouponNum, TextView tvTasteTitle, TextView tvWithdrawCouponProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntegral = clIntegral;
    this.ivBack = ivBack;
    this.ivIconGift = ivIconGift;
    this.llTask = llTask;
    this.proCoupon = proCoupon;
    this.recycle = recycle;
    this.rlAppLogo = rlAppLogo;
    this.rlWithdraw = rlWithdraw;
    this.tvCurrentCanWithdraw = tvCurrentCanWithdraw;
    this.tvGetGiftCoupon = tvGetGiftCoupon;
    this.tvGetGiftCouponTitle = tvGetGiftCouponTitle;
    this.tvGetWithdrawCoupon = tvGetWithdrawCoupon;
    this.tvGiftCouponNum = tvGiftCouponNum;
    this.tvGoTaste = tvGoTaste;
    this.tvHint1 = tvHint1;
    this.tvNeedExpendCoupon = tvNeedExpendCoupon;
    this.tvTasteCompleteTitle = tvTasteCompleteTitle;
    this.tvTasteCouponNum = tvTasteCouponNum;
    this.tvTasteTitle = tvTasteTitle;
    this.tvWithdrawCouponProgress = tvWithdrawCouponProgress;
  }

  public abstract void setVm(@Nullable CouponViewModel vm);

  @Nullable
  public CouponViewModel getVm() {
    return mVm;
  }

  public abstract void setCouponBean(@Nullable CouponCenterBean couponBean);

  @Nullable
  public CouponCenterBean getCouponBean() {
    return mCouponBean;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which DataBindingUtil returns as null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.coupon_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the layout_* attributes of the root view have no parent to
    // resolve against.
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.coupon_fragment, null, false, component);
  }

  public static CouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build, so the view must be the root of
    // an inflated coupon_fragment tree.
    return (CouponFragmentBinding)bind(component, view, R.layout.coupon_fragment);
  }
}
