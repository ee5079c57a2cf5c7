/*
 * Exposes the progress bar and the FrameLayout container of the dou_dialog_lucky_treasure layout
 * as final fields; the layout has no bindable variables. Every static inflate and bind factory
 * goes through ViewDataBinding with this layout id, using either the default DataBindingComponent
 * or one passed in. The forms that take no parent inflate a tree that is not attached to anything.
 * A concrete subclass maps the views and hands them to the constructor.
 */
package com.obvadex.idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.idiom.R;

public abstract class DouDialogLuckyTreasureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDoubleGet;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass supplies both views already cast; the superclass records the root and the local
   * field count.
   */
  protected DouDialogLuckyTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDoubleGet, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDoubleGet = flDoubleGet;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DouDialogLuckyTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DouDialogLuckyTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only shapes the layout params.
    return ViewDataBinding.<DouDialogLuckyTreasureBinding>inflateInternal(inflater, R.layout.dou_dialog_lucky_treasure, root, attachToRoot, component);
  }

  @NonNull
  public static DouDialogLuckyTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DouDialogLuckyTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with a null parent, so the caller must add it to a parent or dialog
    // itself.
    return ViewDataBinding.<DouDialogLuckyTreasureBinding>inflateInternal(inflater, R.layout.dou_dialog_lucky_treasure, null, false, component);
  }

  public static DouDialogLuckyTreasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DouDialogLuckyTreasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of an inflated
    // dou_dialog_lucky_treasure tree.
    return (DouDialogLuckyTreasureBinding)bind(component, view, R.layout.dou_dialog_lucky_treasure);
  }
}
