/*
 * Gives typed access to the graded withdraw screen: a back icon, the tier list, and the rule and
 * record texts. It also holds a bindable GradeWithdrawBean slot. Static inflate and bind methods
 * pass this layout's id to the data binding library, which returns the concrete subclass that
 * implements the setter.
 */
package com.obvadex.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.integral.R;
import com.obvadex.integral.bean.GradeWithdrawBean;

public abstract class CashGradeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdrawRecord;

  /**
   * Holds the bean last handed to setWithdrawBean, or null before any call.
   */
  @Bindable
  public GradeWithdrawBean mWithdrawBean;

  protected CashGradeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recycleView, TextView tvRule, TextView tvWithdrawRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.tvRule = tvRule;
    this.tvWithdrawRecord = tvWithdrawRecord;
  }

  /**
   * The concrete subclass implements this by storing the value in mWithdrawBean.
   */
  public abstract void setWithdrawBean(@Nullable GradeWithdrawBean withdrawBean);

  @Nullable
  public GradeWithdrawBean getWithdrawBean() {
    // Returns the stored reference as it is, which may be null.
    return mWithdrawBean;
  }

  @NonNull
  public static CashGradeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashGradeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cash_grade_withdraw. The view is added to root only when root is non-null
    // and attachToRoot is true.
    return ViewDataBinding.<CashGradeWithdrawBinding>inflateInternal(inflater, R.layout.cash_grade_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static CashGradeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashGradeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the layout root's layout_ attributes are not applied against
    // any parent.
    return ViewDataBinding.<CashGradeWithdrawBinding>inflateInternal(inflater, R.layout.cash_grade_withdraw, null, false, component);
  }

  public static CashGradeWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashGradeWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view inflated from this layout.
    return (CashGradeWithdrawBinding)bind(component, view, R.layout.cash_grade_withdraw);
  }
}
