/*
 * Types the binding for ranking_rule_dialog, a dialog with a close image and the knowImage text
 * and no layout variables, so the binding only exposes those views. Its inflate and bind overloads
 * pass R.layout.ranking_rule_dialog to ViewDataBinding, which builds the concrete subclass.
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

import com.obvadex.ranking.R;

public abstract class RankingRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView knowImage;

  /**
   * RankingRuleDialogBindingImpl passes its slots 1 and 2 here, as closeImg and knowImage.
   */
  protected RankingRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImg, AppCompatTextView knowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.knowImage = knowImage;
  }

  @NonNull
  public static RankingRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingRuleDialogBinding>inflateInternal(inflater, R.layout.ranking_rule_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RankingRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds the root itself.
    return ViewDataBinding.<RankingRuleDialogBinding>inflateInternal(inflater, R.layout.ranking_rule_dialog, null, false, component);
  }

  public static RankingRuleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingRuleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ranking_rule_dialog; the result is cast to this type.
    return (RankingRuleDialogBinding)bind(component, view, R.layout.ranking_rule_dialog);
  }
}
