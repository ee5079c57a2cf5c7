/*
 * Exposes the six id-bearing views of main_activity_receive_awards and one bindable BonusBean
 * variable. The concrete subclass pushes that variable into the views. Static factories inflate
 * the layout or bind an existing view, always through ViewDataBinding.inflateInternal or bind with
 * this layout id. Callers set the bean with setBonusBean after creation, and the subclass writes
 * its money value into tvBonusMoney on the next binding pass.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;
import com.obvadex.main.bean.BonusBean;

public abstract class MainActivityReceiveAwardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivNewUserGlodOpen;

  @NonNull
  public final TextView openFinishView;

  @NonNull
  public final RelativeLayout rlNewUserGlod;

  @NonNull
  public final LinearLayout rlNewUserOpen;

  @NonNull
  public final TextView shutDownFinishView;

  @NonNull
  public final TextView tvBonusMoney;

  /**
   * Holds the last bean passed to setBonusBean. It is null until one is set, and getBonusBean
   * returns it as stored.
   */
  @Bindable
  public BonusBean mBonusBean;

  /**
   * All six views are assigned once here from the mapped tree. Only mBonusBean changes after
   * construction.
   */
  protected MainActivityReceiveAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivNewUserGlodOpen, TextView openFinishView, RelativeLayout rlNewUserGlod, LinearLayout rlNewUserOpen, TextView shutDownFinishView, TextView tvBonusMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewUserGlodOpen = ivNewUserGlodOpen;
    this.openFinishView = openFinishView;
    this.rlNewUserGlod = rlNewUserGlod;
    this.rlNewUserOpen = rlNewUserOpen;
    this.shutDownFinishView = shutDownFinishView;
    this.tvBonusMoney = tvBonusMoney;
  }

  /**
   * Implemented by the concrete binding, which must both store the bean and flag a rebind.
   * Assigning mBonusBean directly would skip the view update.
   */
  public abstract void setBonusBean(@Nullable BonusBean bonusBean);

  @Nullable
  public BonusBean getBonusBean() {
    return mBonusBean;
  }

  @NonNull
  public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the supplied component. With attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<MainActivityReceiveAwardsBinding>inflateInternal(inflater, R.layout.main_activity_receive_awards, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<MainActivityReceiveAwardsBinding>inflateInternal(inflater, R.layout.main_activity_receive_awards, null, false, component);
  }

  public static MainActivityReceiveAwardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityReceiveAwardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from main_activity_receive_awards. The cast depends on that
    // layout id mapping to this type.
    return (MainActivityReceiveAwardsBinding)bind(component, view, R.layout.main_activity_receive_awards);
  }
}
