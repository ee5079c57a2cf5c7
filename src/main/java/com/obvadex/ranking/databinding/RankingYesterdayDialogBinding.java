/*
 * Types the binding for ranking_yesterday_dialog: a close image, a date text and a RecyclerView,
 * with no layout variables. Its inflate and bind overloads pass R.layout.ranking_yesterday_dialog
 * to ViewDataBinding, which creates the concrete subclass.
 */
package com.obvadex.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.ranking.R;

public abstract class RankingYesterdayDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView rankingDate;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The parameter order here is closeImg, rankingDate, recycleView. This differs from the slot
   * order in RankingYesterdayDialogBindingImpl, so that class reorders its array when it calls
   * this constructor.
   */
  protected RankingYesterdayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImg, AppCompatTextView rankingDate, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.rankingDate = rankingDate;
    this.recycleView = recycleView;
  }

  @NonNull
  public static RankingYesterdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingYesterdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingYesterdayDialogBinding>inflateInternal(inflater, R.layout.ranking_yesterday_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RankingYesterdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingYesterdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must attach the root.
    return ViewDataBinding.<RankingYesterdayDialogBinding>inflateInternal(inflater, R.layout.ranking_yesterday_dialog, null, false, component);
  }

  public static RankingYesterdayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingYesterdayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ranking_yesterday_dialog; the result is cast to this type.
    return (RankingYesterdayDialogBinding)bind(component, view, R.layout.ranking_yesterday_dialog);
  }
}
