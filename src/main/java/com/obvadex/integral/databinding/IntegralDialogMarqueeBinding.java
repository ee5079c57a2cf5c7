/*
 * Typed handle on the views of the marquee dialog layout: a close image and a MarqueeDrawView. The
 * static factories inflate R.layout.integral_dialog_marquee or attach to a view that is already
 * inflated, and the library returns the concrete subclass, which sets both final fields through
 * the protected constructor. The plain overloads supply the default binding component and forward
 * to the deprecated overloads, which do the work.
 */
package com.obvadex.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.R;
import com.obvadex.integral.widget.marqueedraw.MarqueeDrawView;

public abstract class IntegralDialogMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarqueeDrawView marqueeDrawView;

  /**
   * _localFieldCount is the number of observables the binding watches and is passed straight on to
   * the library.
   */
  protected IntegralDialogMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, MarqueeDrawView marqueeDrawView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.marqueeDrawView = marqueeDrawView;
  }

  @NonNull
  public static IntegralDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogMarqueeBinding>inflateInternal(inflater, R.layout.integral_dialog_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<IntegralDialogMarqueeBinding>inflateInternal(inflater, R.layout.integral_dialog_marquee, null, false, component);
  }

  public static IntegralDialogMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of integral_dialog_marquee.
    return (IntegralDialogMarqueeBinding)bind(component, view, R.layout.integral_dialog_marquee);
  }
}
