/*
 * Binds the idiom_fragment layout to Java code: it holds final references to the layout's views
 * and @Bindable fields for the variables its expressions read. The static inflate and bind
 * factories route through ViewDataBinding with R.layout.idiom_fragment, and the data-binding
 * library supplies the concrete subclass that implements the abstract setters. Getters only return
 * what those setters stored in the m-prefixed fields, so callers must inflate or bind first and
 * then assign variables through the setters.
 */
package com.obvadex.idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.StrokeTextView;
import com.obvadex.idiom.R;
import com.obvadex.idiom.bean.AnswerCheckBean;
import com.obvadex.idiom.bean.IdiomActionBean;
import com.obvadex.idiom.bean.IdiomAnswerItemBean;
import com.obvadex.idiom.viewmodel.IdiomViewModel;
import com.obvadex.idiom.widgets.ActionView;
import com.obvadex.idiom.widgets.BarrageView;
import com.obvadex.idiom.widgets.CashMoneyView;

/**
 * Abstract because the setters are implemented by the library-supplied subclass; code outside the
 * binding reads views through the public final fields, which are set once in the constructor.
 */
public abstract class IdiomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionView actionViewOne;

  @NonNull
  public final ActionView actionViewTwo;

  @NonNull
  public final TextView answerNumb;

  @NonNull
  public final TextView answerOne;

  @NonNull
  public final TextView answerRightNum;

  @NonNull
  public final TextView answerTwo;

  @NonNull
  public final ImageView barrageSwitch;

  @NonNull
  public final ProgressBar circleProgressBar1;

  @NonNull
  public final TextView currentNumb;

  @NonNull
  public final TextView idiomCashHintTv;

  @NonNull
  public final TextView idiomCashTv;

  @NonNull
  public final LinearLayout idiomContent;

  @NonNull
  public final BarrageView idiomLayout;

  @NonNull
  public final ImageView idiomLuckGold;

  @NonNull
  public final CashMoneyView idiomMoney;

  @NonNull
  public final ImageView idiomTopImage;

  @NonNull
  public final StrokeTextView luckTv;

  @NonNull
  public final StrokeTextView nextTvView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The five m-prefixed fields back the getters below; they are public but are meant to be written
   * by the subclass setters so rebinding stays in step with the stored value.
   */
  @Bindable
  public ObservableArrayList<IdiomActionBean> mActions;

  @Bindable
  public AnswerCheckBean mAnswerCheckBean;

  @Bindable
  public IdiomAnswerItemBean mIdiomItemBean;

  @Bindable
  public Boolean mIsBarrage;

  @Bindable
  public IdiomViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already located in the inflated tree;
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
   * from it.
   */
  public IdiomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionView actionViewOne, ActionView actionViewTwo, TextView answerNumb, TextView answerOne,
      TextView answerRightNum, TextView answerTwo, ImageView barrageSwitch,
      ProgressBar circleProgressBar1, TextView currentNumb, TextView idiomCashHintTv,
      TextView idiomCashTv, LinearLayout idiomContent, BarrageView idiomLayout,
      ImageView idiomLuckGold, CashMoneyView idiomMoney, ImageView idiomTopImage,
      StrokeTextView luckTv, StrokeTextView nextTvView, LinearLayout progressLayout,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionViewOne = actionViewOne;
    this.actionViewTwo = actionViewTwo;
    this.answerNumb = answerNumb;
    this.answerOne = answerOne;
    this.answerRightNum = answerRightNum;
    this.answerTwo = answerTwo;
    this.barrageSwitch = barrageSwitch;
    this.circleProgressBar1 = circleProgressBar1;
    this.currentNumb = currentNumb;
    this.idiomCashHintTv = idiomCashHintTv;
    this.idiomCashTv = idiomCashTv;
    this.idiomContent = idiomContent;
    this.idiomLayout = idiomLayout;
    this.idiomLuckGold = idiomLuckGold;
    this.idiomMoney = idiomMoney;
    this.idiomTopImage = idiomTopImage;
    this.luckTv = luckTv;
    this.nextTvView = nextTvView;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
  }

  /**
   * Each abstract setter is paired with a getter that returns the stored field as is, so a getter
   * returns null until its setter has run with a non-null value.
   */
  public abstract void setActions(@Nullable ObservableArrayList<IdiomActionBean> actions);

  @Nullable
  public ObservableArrayList<IdiomActionBean> getActions() {
    return mActions;
  }

  public abstract void setAnswerCheckBean(@Nullable AnswerCheckBean answerCheckBean);

  @Nullable
  public AnswerCheckBean getAnswerCheckBean() {
    return mAnswerCheckBean;
  }

  public abstract void setIdiomItemBean(@Nullable IdiomAnswerItemBean idiomItemBean);

  @Nullable
  public IdiomAnswerItemBean getIdiomItemBean() {
    return mIdiomItemBean;
  }

  public abstract void setIsBarrage(@Nullable Boolean isBarrage);

  @Nullable
  public Boolean getIsBarrage() {
    return mIsBarrage;
  }

  public abstract void setViewModel(@Nullable IdiomViewModel viewModel);

  @Nullable
  public IdiomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static IdiomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdiomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdiomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with the fixed layout id; the static type is this abstract class
    // even though the instance is the concrete subclass.
    return ViewDataBinding.<IdiomFragmentBinding>inflateInternal(inflater, R.layout.idiom_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IdiomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root and false for attachToRoot means LayoutInflater returns a detached view
    // without parent-derived layout params.
    return ViewDataBinding.<IdiomFragmentBinding>inflateInternal(inflater, R.layout.idiom_fragment, null, false, component);
  }

  /**
   * For a view already inflated from idiom_fragment, as in a fragment that inflated it itself;
   * uses the default component like the no-component inflate overloads.
   */
  public static IdiomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdiomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the generic binding type for the
    // given layout id.
    return (IdiomFragmentBinding)bind(component, view, R.layout.idiom_fragment);
  }
}
