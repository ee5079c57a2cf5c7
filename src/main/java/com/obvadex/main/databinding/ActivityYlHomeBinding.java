/*
 * Declares the binding for activity_yl_home: final typed references to 22 views with ids, plus a
 * bindable YLHomeViewModel. Static inflate and bind factories create it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind, which create the concrete subclass registered for
 * this layout; ActivityYlHomeBindingImpl in this package fills these fields and implements
 * setViewModel. The shorter overloads only add DataBindingUtil's default component, and the
 * one-argument inflate adds a null parent with attachToRoot false.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;
import com.obvadex.main.view.YLHomeCustomProgressBar;
import com.obvadex.main.viewmodel.YLHomeViewModel;

public abstract class ActivityYlHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the binding's view references
   * stay the same for its whole life.
   */
  @NonNull
  public final ImageView boosterImg;

  @NonNull
  public final Button btnBooster;

  @NonNull
  public final Button btnInvitation;

  @NonNull
  public final Button btnShip;

  @NonNull
  public final YLHomeCustomProgressBar homeCustomPb1;

  @NonNull
  public final YLHomeCustomProgressBar homeCustomRightPro;

  @NonNull
  public final Button leftRadarBtn;

  @NonNull
  public final TextView lyYear;

  @NonNull
  public final ImageView shipHornImg;

  @NonNull
  public final ImageView sky;

  @NonNull
  public final RelativeLayout topContentBg;

  @NonNull
  public final ImageView topContentLeftImg;

  @NonNull
  public final ImageView topContentLeftShipImg;

  @NonNull
  public final TextView totalKilometre;

  @NonNull
  public final TextView txtSP;

  @NonNull
  public final TextView txtUP;

  @NonNull
  public final TextView ylCurrentAcceleration;

  @NonNull
  public final TextView ylCurrentAccelerationTitle;

  @NonNull
  public final TextView ylCurrentKm;

  @NonNull
  public final TextView ylCurrentKmTitle;

  @NonNull
  public final ImageView ylHeaderImg;

  @NonNull
  public final TextView ylTitle;

  /**
   * Holds whatever was last passed to setViewModel; getViewModel returns it and is null until a
   * model is set.
   */
  @Bindable
  public YLHomeViewModel mViewModel;

  /**
   * The view parameters arrive in field-declaration order. The subclass casts each one from its
   * bindings array in that order, so adding or reordering a view means changing both constructors
   * together.
   */
  public ActivityYlHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boosterImg, Button btnBooster, Button btnInvitation, Button btnShip,
      YLHomeCustomProgressBar homeCustomPb1, YLHomeCustomProgressBar homeCustomRightPro,
      Button leftRadarBtn, TextView lyYear, ImageView shipHornImg, ImageView sky,
      RelativeLayout topContentBg, ImageView topContentLeftImg, ImageView topContentLeftShipImg,
      TextView totalKilometre, TextView txtSP, TextView txtUP, TextView ylCurrentAcceleration,
      TextView ylCurrentAccelerationTitle, TextView ylCurrentKm, TextView ylCurrentKmTitle,
      ImageView ylHeaderImg, TextView ylTitle) {
    // The component, root view and local field count go to ViewDataBinding unchanged; the subclass
    // passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.boosterImg = boosterImg;
    this.btnBooster = btnBooster;
    this.btnInvitation = btnInvitation;
    this.btnShip = btnShip;
    this.homeCustomPb1 = homeCustomPb1;
    this.homeCustomRightPro = homeCustomRightPro;
    this.leftRadarBtn = leftRadarBtn;
    this.lyYear = lyYear;
    this.shipHornImg = shipHornImg;
    this.sky = sky;
    this.topContentBg = topContentBg;
    this.topContentLeftImg = topContentLeftImg;
    this.topContentLeftShipImg = topContentLeftShipImg;
    this.totalKilometre = totalKilometre;
    this.txtSP = txtSP;
    this.txtUP = txtUP;
    this.ylCurrentAcceleration = ylCurrentAcceleration;
    this.ylCurrentAccelerationTitle = ylCurrentAccelerationTitle;
    this.ylCurrentKm = ylCurrentKm;
    this.ylCurrentKmTitle = ylCurrentKmTitle;
    this.ylHeaderImg = ylHeaderImg;
    this.ylTitle = ylTitle;
  }

  @NonNull
  public static ActivityYlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_yl_home lets the library create the binding class registered for
    // this layout.
    return ViewDataBinding.<ActivityYlHomeBinding>inflateInternal(inflater, R.layout.activity_yl_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityYlHomeBinding>inflateInternal(inflater, R.layout.activity_yl_home, null, false, component);
  }

  public static ActivityYlHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYlHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating one. The cast assumes the view was
    // inflated from activity_yl_home.
    return (ActivityYlHomeBinding)bind(component, view, R.layout.activity_yl_home);
  }

  @Nullable
  public YLHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in ActivityYlHomeBindingImpl, which only stores the model.
   */
  public abstract void setViewModel(@Nullable YLHomeViewModel viewModel);
}
