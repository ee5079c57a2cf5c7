/*
 * Gives typed access to the eight views of the main_dialog_people_guide layout: two LinearLayout
 * sections and six TextViews for the agree, refuse, exit, deal and guide texts and a refusal hint.
 * Instances come from inflating that layout or from binding a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.main_dialog_people_guide.
 * The data binding library supplies the concrete subclass that fills these fields through the
 * protected constructor.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;

public abstract class MainDialogPeopleGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llRefuseHint;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLookGuide;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseHint;

  /**
   * The parameters arrive in the order declared here. The concrete subclass must match each one to
   * the right mapped slot, because all fields are final and cannot be corrected later.
   */
  protected MainDialogPeopleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGuide, LinearLayout llRefuseHint, TextView tvAgree, TextView tvDeal, TextView tvExit, TextView tvLookGuide, TextView tvRefuse, TextView tvRefuseHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGuide = llGuide;
    this.llRefuseHint = llRefuseHint;
    this.tvAgree = tvAgree;
    this.tvDeal = tvDeal;
    this.tvExit = tvExit;
    this.tvLookGuide = tvLookGuide;
    this.tvRefuse = tvRefuse;
    this.tvRefuseHint = tvRefuseHint;
  }

  @NonNull
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload. When attachToRoot is false, root only provides layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A caller-supplied component changes which binding adapters apply. The non-component
    // overloads pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<MainDialogPeopleGuideBinding>inflateInternal(inflater, R.layout.main_dialog_people_guide, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root has no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<MainDialogPeopleGuideBinding>inflateInternal(inflater, R.layout.main_dialog_people_guide, null, false, component);
  }

  public static MainDialogPeopleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogPeopleGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from main_dialog_people_guide. The cast holds because that layout id
    // resolves to this binding class.
    return (MainDialogPeopleGuideBinding)bind(component, view, R.layout.main_dialog_people_guide);
  }
}
