/*
 * Types the binding for ranking_item_layout. It has six final view fields, for the avatar, the
 * medal image and the texts, plus one layout variable, a RankingBean. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the library
 * builds the concrete subclass, which implements setRankingBean. In the code shown,
 * RankingItemProvider uses it: it binds each row view and sets the bean.
 */
package com.obvadex.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.CircleImageView;
import com.obvadex.ranking.R;
import com.obvadex.ranking.bean.RankingBean;

public abstract class RankingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final AppCompatImageView rankingImg;

  @NonNull
  public final AppCompatTextView rankingTodayAnswer;

  @NonNull
  public final AppCompatTextView rankingTodayAnswerHint;

  @NonNull
  public final AppCompatTextView rankingTotalNum;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Backs getRankingBean. It changes only through setRankingBean in the concrete subclass and is
   * null until that setter runs.
   */
  @Bindable
  public RankingBean mRankingBean;

  /**
   * The concrete subclass must pass the views in this parameter order. Four of them are
   * AppCompatTextViews, so swapping two of those would still compile but fill the wrong field.
   */
  protected RankingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivUserLogo, AppCompatImageView rankingImg, AppCompatTextView rankingTodayAnswer, AppCompatTextView rankingTodayAnswerHint, AppCompatTextView rankingTotalNum, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserLogo = ivUserLogo;
    this.rankingImg = rankingImg;
    this.rankingTodayAnswer = rankingTodayAnswer;
    this.rankingTodayAnswerHint = rankingTodayAnswerHint;
    this.rankingTotalNum = rankingTotalNum;
    this.userName = userName;
  }

  public abstract void setRankingBean(@Nullable RankingBean rankingBean);

  @Nullable
  public RankingBean getRankingBean() {
    return mRankingBean;
  }

  @NonNull
  public static RankingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingItemLayoutBinding>inflateInternal(inflater, R.layout.ranking_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RankingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds the row root to its container itself.
    return ViewDataBinding.<RankingItemLayoutBinding>inflateInternal(inflater, R.layout.ranking_item_layout, null, false, component);
  }

  public static RankingItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ranking_item_layout; the returned binding is cast to this type.
    return (RankingItemLayoutBinding)bind(component, view, R.layout.ranking_item_layout);
  }
}
