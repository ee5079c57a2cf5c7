/*
 * Declares the three text views and two bindable variables of one sign list item, plus the inflate
 * and bind entry points. The subclass fills the view fields through the constructor and implements
 * setVm and setSignItemBean. inflate and bind resolve the layout through ViewDataBinding and the
 * module mapper, which checks the root view's tag.
 */
package com.obvadex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.sign.R;
import com.obvadex.sign.bean.SignItemBean;
import com.obvadex.sign.viewModel.SignViewModel;

public abstract class SignItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashRewardView;

  @NonNull
  public final TextView titleHintView;

  @NonNull
  public final TextView titleTv;

  /**
   * Stored by the subclass setters and returned by getVm and getSignItemBean; both stay null until
   * they are set.
   */
  @Bindable
  public SignViewModel mVm;

  @Bindable
  public SignItemBean mSignItemBean;

  protected SignItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cashRewardView, TextView titleHintView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashRewardView = cashRewardView;
    this.titleHintView = titleHintView;
    this.titleTv = titleTv;
  }

  public abstract void setVm(@Nullable SignViewModel vm);

  @Nullable
  public SignViewModel getVm() {
    return mVm;
  }

  public abstract void setSignItemBean(@Nullable SignItemBean signItemBean);

  @Nullable
  public SignItemBean getSignItemBean() {
    return mSignItemBean;
  }

  @NonNull
  public static SignItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is used, so app-wide binding adapters apply to
    // list items as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignItemLayoutBinding>inflateInternal(inflater, R.layout.sign_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<SignItemLayoutBinding>inflateInternal(inflater, R.layout.sign_item_layout, null, false, component);
  }

  public static SignItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with an IllegalArgumentException from the mapper if the view's tag is not this
    // layout's tag.
    return (SignItemLayoutBinding)bind(component, view, R.layout.sign_item_layout);
  }
}
