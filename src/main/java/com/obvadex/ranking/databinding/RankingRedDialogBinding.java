/*
 * Types the binding for ranking_red_dialog. It exposes a content layout, a content text and the
 * knowImage text view, plus one layout variable, a RankBean, whose @Bindable getters the layout
 * expressions can read. Construction goes through inflate or bind, which call ViewDataBinding with
 * this layout id.
 */
package com.obvadex.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.ranking.R;
import com.obvadex.ranking.bean.RankBean;

public abstract class RankingRedDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView knowImage;

  /**
   * Set only through setRankBean and null before that, so getRankBean can return null.
   */
  @Bindable
  public RankBean mRankBean;

  /**
   * The subclass supplies the three views in this order. contentTv and knowImage share a type, so
   * swapping them would still compile and fill the wrong fields.
   */
  protected RankingRedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, AppCompatTextView contentTv, AppCompatTextView knowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.knowImage = knowImage;
  }

  /**
   * The concrete subclass implements this setter, and the annotation allows a null bean.
   */
  public abstract void setRankBean(@Nullable RankBean rankBean);

  @Nullable
  public RankBean getRankBean() {
    return mRankBean;
  }

  @NonNull
  public static RankingRedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingRedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingRedDialogBinding>inflateInternal(inflater, R.layout.ranking_red_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RankingRedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingRedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<RankingRedDialogBinding>inflateInternal(inflater, R.layout.ranking_red_dialog, null, false, component);
  }

  public static RankingRedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingRedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from ranking_red_dialog; the result is cast to this type.
    return (RankingRedDialogBinding)bind(component, view, R.layout.ranking_red_dialog);
  }
}
