/*
 * Gives typed access to the three views of the dialog_yl_sign_in layout, a button, a RecyclerView
 * and a day TextView, and creates instances either by inflating that layout or by binding a view
 * that was already inflated from it. Every factory method ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id. The data binding library then picks the concrete subclass that
 * fills the final view fields, so callers never construct this type directly.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.main.R;

public abstract class DialogYlSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTodaySign;

  @NonNull
  public final RecyclerView rvDialogSignIn;

  @NonNull
  public final TextView signInDay;

  /**
   * Each view field is final and assigned only here. Subclasses must pass views already located in
   * the layout, because nothing can swap them later.
   */
  protected DialogYlSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTodaySign, RecyclerView rvDialogSignIn, TextView signInDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTodaySign = btnTodaySign;
    this.rvDialogSignIn = rvDialogSignIn;
    this.signInDay = signInDay;
  }

  @NonNull
  public static DialogYlSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, it becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYlSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the component lets a custom DataBindingComponent supply binding adapters. The
    // overloads without one fall back to DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogYlSignInBinding>inflateInternal(inflater, R.layout.dialog_yl_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYlSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYlSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view gets no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<DialogYlSignInBinding>inflateInternal(inflater, R.layout.dialog_yl_sign_in, null, false, component);
  }

  public static DialogYlSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYlSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_yl_sign_in on the given view. The cast holds because that
    // layout id maps to this binding type.
    return (DialogYlSignInBinding)bind(component, view, R.layout.dialog_yl_sign_in);
  }
}
