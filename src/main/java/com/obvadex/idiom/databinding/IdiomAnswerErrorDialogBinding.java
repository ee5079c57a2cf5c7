/*
 * Gives typed access to the idiom_answer_error_dialog layout: an ad container, a CashMoneyView,
 * two TextViews and one bindable String named numb. Every static inflate and bind method reaches
 * ViewDataBinding with this layout id, using the default DataBindingComponent unless one is
 * passed. A concrete subclass must implement setNumb. getNumb returns whatever was last stored and
 * gives null until setNumb has run.
 */
package com.obvadex.idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.idiom.R;
import com.obvadex.idiom.widgets.CashMoneyView;
import java.lang.String;

public abstract class IdiomAnswerErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adRelativeLayout;

  @NonNull
  public final CashMoneyView moneyView;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final TextView resurgenceView;

  /**
   * It is public and Bindable, so assigning it directly skips setNumb and whatever the subclass
   * does there.
   */
  @Bindable
  public String mNumb;

  /**
   * The subclass passes the four views already cast, in this order; the superclass records the
   * root and the local field count.
   */
  protected IdiomAnswerErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adRelativeLayout, CashMoneyView moneyView, TextView nextView, TextView resurgenceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRelativeLayout = adRelativeLayout;
    this.moneyView = moneyView;
    this.nextView = nextView;
    this.resurgenceView = resurgenceView;
  }

  /**
   * Accepts null, which getNumb then returns unchanged.
   */
  public abstract void setNumb(@Nullable String numb);

  @Nullable
  public String getNumb() {
    return mNumb;
  }

  @NonNull
  public static IdiomAnswerErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiomAnswerErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only supplies the layout
    // params.
    return ViewDataBinding.<IdiomAnswerErrorDialogBinding>inflateInternal(inflater, R.layout.idiom_answer_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IdiomAnswerErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiomAnswerErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with a null parent and no attachment, so the caller must place it, for
    // example as a dialog's content.
    return ViewDataBinding.<IdiomAnswerErrorDialogBinding>inflateInternal(inflater, R.layout.idiom_answer_error_dialog, null, false, component);
  }

  public static IdiomAnswerErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdiomAnswerErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of an inflated
    // idiom_answer_error_dialog tree.
    return (IdiomAnswerErrorDialogBinding)bind(component, view, R.layout.idiom_answer_error_dialog);
  }
}
