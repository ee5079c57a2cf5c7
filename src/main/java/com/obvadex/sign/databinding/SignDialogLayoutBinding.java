/*
 * Declares the typed view fields and bindable variables of the sign dialog layout, plus the static
 * ways to obtain a binding for it. The concrete subclass receives the already-located views in its
 * constructor and implements the two setters. inflate and bind route through ViewDataBinding and
 * the module's DataBinderMapperImpl, which picks the class from the root view's tag. Callers set a
 * SignBean and a SignViewModel after creation; until then both getters return null.
 */
package com.obvadex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.views.StrokeTextView;
import com.obvadex.sign.R;
import com.obvadex.sign.bean.SignBean;
import com.obvadex.sign.viewModel.SignViewModel;

public abstract class SignDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout linearDayView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressNumb;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView signCashView;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final StrokeTextView titleHintTv;

  /**
   * The subclass setters store into these fields, and the getters read them back unchanged.
   */
  @Bindable
  public SignBean mSignBean;

  @Bindable
  public SignViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already located by id and are stored as given.
   */
  protected SignDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar circleProgressBar, AppCompatImageView closeImage, LinearLayout linearDayView, RelativeLayout progressLayout, TextView progressNumb, RecyclerView recycleView, HorizontalScrollView scrollView, ImageView signCashView, TextView textHint, StrokeTextView titleHintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.closeImage = closeImage;
    this.linearDayView = linearDayView;
    this.progressLayout = progressLayout;
    this.progressNumb = progressNumb;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.signCashView = signCashView;
    this.textHint = textHint;
    this.titleHintTv = titleHintTv;
  }

  public abstract void setSignBean(@Nullable SignBean signBean);

  @Nullable
  public SignBean getSignBean() {
    return mSignBean;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so any app-wide binding adapters
    // still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SignDialogLayoutBinding>inflateInternal(inflater, R.layout.sign_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored and the view is left
    // unattached.
    return ViewDataBinding.<SignDialogLayoutBinding>inflateInternal(inflater, R.layout.sign_dialog_layout, null, false, component);
  }

  public static SignDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root and carry its tag, or the mapper throws.
    return (SignDialogLayoutBinding)bind(component, view, R.layout.sign_dialog_layout);
  }
}
