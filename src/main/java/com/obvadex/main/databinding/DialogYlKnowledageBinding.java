/*
 * Abstract binding for the dialog_yl_knowledage layout, exposing its content and title TextViews
 * as public final fields. All inflate overloads call ViewDataBinding.inflateInternal with that
 * layout id, either under a given parent or detached. The bind overloads wrap an already inflated
 * view, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * DialogYlKnowledageBindingImpl supplies the two views through the protected constructor.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;

public abstract class DialogYlKnowledageBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 (know_content) by the Impl; knowTitle below comes from slot 1.
   */
  @NonNull
  public final TextView knowContent;

  @NonNull
  public final TextView knowTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the Impl passes 0.
   */
  protected DialogYlKnowledageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView knowContent, TextView knowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowContent = knowContent;
    this.knowTitle = knowTitle;
  }

  @NonNull
  public static DialogYlKnowledageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYlKnowledageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With attachToRoot false and a
    // non-null root, root supplies only the layout params.
    return ViewDataBinding.<DialogYlKnowledageBinding>inflateInternal(inflater, R.layout.dialog_yl_knowledage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYlKnowledageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYlKnowledageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogYlKnowledageBinding>inflateInternal(inflater, R.layout.dialog_yl_knowledage, null, false, component);
  }

  public static DialogYlKnowledageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYlKnowledageBinding bind(@NonNull View view, @Nullable Object component) {
    // The registered mappers choose the binding for this layout id, and the result is cast to this
    // type.
    return (DialogYlKnowledageBinding)bind(component, view, R.layout.dialog_yl_knowledage);
  }
}
