/*
 * Declares the binding for activity_yl_printer: nine typed view fields, a bindable isOk flag and a
 * bindable YLPrinterViewModel. Static inflate and bind factories chain in the same way as the home
 * binding. Each factory reaches ViewDataBinding, which creates the concrete subclass registered
 * for the layout. setIsOk and setViewModel are left abstract for that subclass.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;
import com.obvadex.main.view.PrinterTextView;
import com.obvadex.main.viewmodel.YLPrinterViewModel;

public abstract class ActivityYlPrinterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreementClause;

  @NonNull
  public final Button btnStartShip;

  @NonNull
  public final TextView loginTvXie;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageView prinerBgImgview;

  @NonNull
  public final ScrollView printerScrollView;

  @NonNull
  public final PrinterTextView printerView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Holds false until setIsOk stores a value; getIsOk just returns this field.
   */
  @Bindable
  public boolean mIsOk;

  @Bindable
  public YLPrinterViewModel mViewModel;

  /**
   * Views arrive in field-declaration order and are stored once, so the concrete subclass must
   * pass them in exactly this order.
   */
  public ActivityYlPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreementClause, Button btnStartShip, TextView loginTvXie, ImageView logoImg,
      ImageView prinerBgImgview, ScrollView printerScrollView, PrinterTextView printerView,
      ImageView selectImage, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementClause = agreementClause;
    this.btnStartShip = btnStartShip;
    this.loginTvXie = loginTvXie;
    this.logoImg = logoImg;
    this.prinerBgImgview = prinerBgImgview;
    this.printerScrollView = printerScrollView;
    this.printerView = printerView;
    this.selectImage = selectImage;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static ActivityYlPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYlPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYlPrinterBinding>inflateInternal(inflater, R.layout.activity_yl_printer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYlPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the layout's root element are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityYlPrinterBinding>inflateInternal(inflater, R.layout.activity_yl_printer, null, false, component);
  }

  public static ActivityYlPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYlPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_yl_printer.
    return (ActivityYlPrinterBinding)bind(component, view, R.layout.activity_yl_printer);
  }

  public boolean getIsOk() {
    return mIsOk;
  }

  /**
   * Left to the concrete subclass, which decides whether a new flag value schedules a rebind.
   */
  public abstract void setIsOk(boolean isOk);

  @Nullable
  public YLPrinterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in the same subclass as setIsOk; getViewModel returns null until a model is
   * stored.
   */
  public abstract void setViewModel(@Nullable YLPrinterViewModel viewModel);
}
