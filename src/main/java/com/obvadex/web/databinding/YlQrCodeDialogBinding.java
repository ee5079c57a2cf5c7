/*
 * Holds typed references to the QR code dialog's button and three image views: background, code
 * and tip. It also offers static factories that inflate that layout or bind an existing view.
 * Overloads without a component argument supply DataBindingUtil's default component to the
 * deprecated overloads. Those pass yl_qr_code_dialog to ViewDataBinding's inflateInternal or bind
 * and cast the result.
 */
package com.obvadex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.web.R;

public abstract class YlQrCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button descBtn;

  @NonNull
  public final ImageView qrBgImg;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final ImageView qrCodeTipImg;

  /**
   * The views arrive in declaration order: the button first, then background, code and tip images.
   */
  public YlQrCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button descBtn, ImageView qrBgImg, ImageView qrCodeImg, ImageView qrCodeTipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descBtn = descBtn;
    this.qrBgImg = qrBgImg;
    this.qrCodeImg = qrCodeImg;
    this.qrCodeTipImg = qrCodeTipImg;
  }

  @NonNull
  public static YlQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlQrCodeDialogBinding>inflateInternal(inflater, R.layout.yl_qr_code_dialog, null, false, component);
  }

  @NonNull
  public static YlQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both fix the layout id to
    // the QR dialog.
    return ViewDataBinding.<YlQrCodeDialogBinding>inflateInternal(inflater, R.layout.yl_qr_code_dialog, root, attachToRoot, component);
  }

  public static YlQrCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlQrCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from yl_qr_code_dialog.
    return (YlQrCodeDialogBinding)bind(component, view, R.layout.yl_qr_code_dialog);
  }
}
