/*
 * Gives typed access to the withdraw record screen's two views: the record list and the title bar.
 * The static inflate and bind methods pass this layout's resource id to the data binding library,
 * which returns the concrete binding that fills both fields before callers use them.
 */
package com.obvadex.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.integral.R;

public abstract class CashWithdrawRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Saves the views that the subclass cast from their slots. _localFieldCount is passed on as the
   * count of observed local fields.
   */
  protected CashWithdrawRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CashWithdrawRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashWithdrawRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cash_withdraw_record_activity. The view is added to root only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<CashWithdrawRecordActivityBinding>inflateInternal(inflater, R.layout.cash_withdraw_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CashWithdrawRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashWithdrawRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root without attaching means the layout root's layout_ attributes are not resolved
    // against a parent.
    return ViewDataBinding.<CashWithdrawRecordActivityBinding>inflateInternal(inflater, R.layout.cash_withdraw_record_activity, null, false, component);
  }

  public static CashWithdrawRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashWithdrawRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of this layout, or no matching binding is found.
    return (CashWithdrawRecordActivityBinding)bind(component, view, R.layout.cash_withdraw_record_activity);
  }
}
