/*
 * Holds typed references to the description dialog's button and two text views, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those hand the layout resource id to ViewDataBinding's inflateInternal or
 * bind and cast the result to this type.
 */
package com.obvadex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.web.R;

public abstract class YlDescriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button descBtn;

  @NonNull
  public final TextView descCContetnt;

  @NonNull
  public final TextView descTitle;

  /**
   * Subclasses pass the three views already looked up from the layout. The local field count goes
   * straight to ViewDataBinding.
   */
  public YlDescriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button descBtn, TextView descCContetnt, TextView descTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descBtn = descBtn;
    this.descCContetnt = descCContetnt;
    this.descTitle = descTitle;
  }

  @NonNull
  public static YlDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated tree is returned unattached and without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<YlDescriptionDialogBinding>inflateInternal(inflater, R.layout.yl_description_dialog, null, false, component);
  }

  @NonNull
  public static YlDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root as part of
    // inflation.
    return ViewDataBinding.<YlDescriptionDialogBinding>inflateInternal(inflater, R.layout.yl_description_dialog, root, attachToRoot, component);
  }

  public static YlDescriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlDescriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from yl_description_dialog, the layout id passed
    // along with it.
    return (YlDescriptionDialogBinding)bind(component, view, R.layout.yl_description_dialog);
  }
}
