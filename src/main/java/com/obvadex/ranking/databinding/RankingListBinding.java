/*
 * Types the binding for ranking_list. It covers a title bar, a row made of ivUserLogo, userName
 * and the answer texts, several images and a RecyclerView. The binding carries two layout
 * variables, a RankingBean and the RankingViewModel. Each variable has an abstract setter, which
 * the concrete subclass implements, and a plain getter. Every inflate and bind overload resolves
 * to ViewDataBinding with R.layout.ranking_list.
 */
package com.obvadex.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.views.CircleImageView;
import com.obvadex.ranking.R;
import com.obvadex.ranking.bean.RankingBean;
import com.obvadex.ranking.viewModel.RankingViewModel;

public abstract class RankingListBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor and is final, so holders of the binding can
   * keep references to these views for its whole life.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout rankingAnswerLayout;

  @NonNull
  public final AppCompatTextView rankingTodayAnswer;

  @NonNull
  public final AppCompatTextView rankingTodayAnswerHint;

  @NonNull
  public final AppCompatTextView rankingTotalNum;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatImageView spdtRakingNumImg;

  @NonNull
  public final AppCompatImageView spdtRankingRedImg;

  @NonNull
  public final AppCompatImageView spdtRankingYesterdayImage;

  @NonNull
  public final AppCompatImageView spdtRightImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleRigh;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Layout expressions read this through rankingBean. It stays null until setRankingBean runs, so
   * getRankingBean returns null before then.
   */
  @Bindable
  public RankingBean mRankingBean;

  /**
   * Follows the same rule as mRankingBean, but is set through setViewModel.
   */
  @Bindable
  public RankingViewModel mViewModel;

  /**
   * The subclass must pass all seventeen views in exactly this order. Many share a type, so a
   * swapped argument would compile and fill the wrong field.
   */
  protected RankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, AppCompatImageView bg, ConstraintLayout contentLayout, CircleImageView ivUserLogo, LinearLayout rankingAnswerLayout, AppCompatTextView rankingTodayAnswer, AppCompatTextView rankingTodayAnswerHint, AppCompatTextView rankingTotalNum, RecyclerView recycleView, AppCompatImageView spdtRakingNumImg, AppCompatImageView spdtRankingRedImg, AppCompatImageView spdtRankingYesterdayImage, AppCompatImageView spdtRightImage, AppCompatTextView title, RelativeLayout titleLayout, AppCompatTextView titleRigh, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.contentLayout = contentLayout;
    this.ivUserLogo = ivUserLogo;
    this.rankingAnswerLayout = rankingAnswerLayout;
    this.rankingTodayAnswer = rankingTodayAnswer;
    this.rankingTodayAnswerHint = rankingTodayAnswerHint;
    this.rankingTotalNum = rankingTotalNum;
    this.recycleView = recycleView;
    this.spdtRakingNumImg = spdtRakingNumImg;
    this.spdtRankingRedImg = spdtRankingRedImg;
    this.spdtRankingYesterdayImage = spdtRankingYesterdayImage;
    this.spdtRightImage = spdtRightImage;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleRigh = titleRigh;
    this.userName = userName;
  }

  /**
   * The concrete subclass implements this setter, and the annotation allows a null bean.
   */
  public abstract void setRankingBean(@Nullable RankingBean rankingBean);

  @Nullable
  public RankingBean getRankingBean() {
    return mRankingBean;
  }

  /**
   * The concrete subclass also implements this setter, and null is allowed here too.
   */
  public abstract void setViewModel(@Nullable RankingViewModel viewModel);

  @Nullable
  public RankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingListBinding>inflateInternal(inflater, R.layout.ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no parent layout params and the
    // caller must add it itself.
    return ViewDataBinding.<RankingListBinding>inflateInternal(inflater, R.layout.ranking_list, null, false, component);
  }

  public static RankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ranking_list; the result is cast to this type.
    return (RankingListBinding)bind(component, view, R.layout.ranking_list);
  }
}
