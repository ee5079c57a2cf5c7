/*
 * Gives typed access to the idiom_dialog_lucky_layout layout: containers, images and text views,
 * plus two bindable Integers, boxNumb and boxType. Every static factory passes this layout id to
 * ViewDataBinding with the default DataBindingComponent or one supplied by the caller. A concrete
 * subclass must implement setBoxNumb and setBoxType. The getters return the last stored Integer,
 * or null until the matching setter has run. The nine view fields are final and assigned once, so
 * they keep pointing at the same views for the binding's lifetime.
 */
package com.obvadex.idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.idiom.R;
import java.lang.Integer;

public abstract class IdiomDialogLuckyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adRelativeLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flDoubleGet;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreasureHint;

  /**
   * The type is a boxed Integer, so an unset value is null rather than 0, and unboxing it into an
   * int throws NullPointerException.
   */
  @Bindable
  public Integer mBoxNumb;

  /**
   * The type is a boxed Integer like boxNumb, so a reader must check it for null before comparing
   * it with a plain int.
   */
  @Bindable
  public Integer mBoxType;

  /**
   * The subclass passes the nine views already cast, in this parameter order; putting two
   * RelativeLayouts or two ImageViews in the wrong positions would not be caught by the compiler.
   */
  protected IdiomDialogLuckyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adRelativeLayout, ImageView closeView, RelativeLayout content, LinearLayout contentLayout, FrameLayout flDoubleGet, ImageView ivTreasure, ImageView topImg, TextView tvTitle, TextView tvTreasureHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRelativeLayout = adRelativeLayout;
    this.closeView = closeView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.flDoubleGet = flDoubleGet;
    this.ivTreasure = ivTreasure;
    this.topImg = topImg;
    this.tvTitle = tvTitle;
    this.tvTreasureHint = tvTreasureHint;
  }

  /**
   * Accepts null, which getBoxNumb then returns unchanged.
   */
  public abstract void setBoxNumb(@Nullable Integer boxNumb);

  @Nullable
  public Integer getBoxNumb() {
    return mBoxNumb;
  }

  /**
   * Accepts null, which getBoxType then returns unchanged.
   */
  public abstract void setBoxType(@Nullable Integer boxType);

  @Nullable
  public Integer getBoxType() {
    return mBoxType;
  }

  @NonNull
  public static IdiomDialogLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiomDialogLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only supplies the layout
    // params.
    return ViewDataBinding.<IdiomDialogLuckyLayoutBinding>inflateInternal(inflater, R.layout.idiom_dialog_lucky_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IdiomDialogLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiomDialogLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with a null parent and no attachment, so the caller must place it.
    return ViewDataBinding.<IdiomDialogLuckyLayoutBinding>inflateInternal(inflater, R.layout.idiom_dialog_lucky_layout, null, false, component);
  }

  public static IdiomDialogLuckyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdiomDialogLuckyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of an inflated
    // idiom_dialog_lucky_layout tree.
    return (IdiomDialogLuckyLayoutBinding)bind(component, view, R.layout.idiom_dialog_lucky_layout);
  }
}
