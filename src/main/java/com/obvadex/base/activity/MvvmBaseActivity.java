/*
 * Base activity that pairs a data-binding layout with a UiAttachment view model and tracks popups
 * that the back key should close. onCreate first obtains and attaches the view model, then
 * inflates the layout through data binding and passes the view model in as the binding variable.
 * onDestroy detaches the view model again. Subclasses supply the layout, the variable id and the
 * view model, and register popups through addPDPopupWindow.
 */
package com.obvadex.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.popup.ActivityPopup;
import app.popup.PopupController;
import app.view.UiAttachment;

import java.util.ArrayList;

/**
 * <p>description：MVVM mode superclass
 * <p>
 * 1.初始化Databind
 */
@Deprecated
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends UiAttachment>
    extends AppCompatActivity {

  public ViewGroup rootView;

  /**
   * binding view
   */
  public V viewDataBinding;
  /**
   * 表示绑定的类，该类需要继承自{@link UiAttachment}
   */
  public VM viewModel;
  /**
   * 存放会出现使用的PopupWindow
   */
  public ArrayList<PopupController> basePopupWindows = new ArrayList<>();


  public void showContent() {

  }

  public void showLoading() {

  }

  public void showFailure(String msg) {

  }

  public void showEmpty() {

  }

  /**
   * databinding 初始化
   */
  private void performDataBinding() {
    //DataBindingUtil 内部实际上调用了ViewDataBinding 相关的函数
    //这行代码相当于添加Activity.setContentView + ViewDataBind 操作
    viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());

    // initViewModel has already run in onCreate, so getViewModel is called a second time here only
    // if it returned null the first time.
    this.viewModel = viewModel == null ? getViewModel() : viewModel;
    // A variable id of 0 or less skips setVariable, leaving the layout without a view model.
    if (getBindingVariable() > 0) {
      viewDataBinding.setVariable(getBindingVariable(), viewModel);
    }
    // Applies the bindings at once instead of on the next frame, so the views hold their values
    // before onCreate returns.
    viewDataBinding.executePendingBindings();
  }

  public final void addPDPopupWindow(PopupController popupWindow) {
    basePopupWindows.add(popupWindow);
  }

  /**
   * layout resId
   *
   * @return
   */
  @LayoutRes
  public abstract int getLayoutId();

  /**
   * BR的ID
   *
   * @return
   */
  public abstract int getBindingVariable();

  /**
   * 初始化viewModel的id
   *
   * @return
   */
  public abstract VM getViewModel();

  /**
   * 初始化 ViewModel
   */
  private void initViewModel() {
    viewModel = getViewModel();
    if (null != viewModel) {
      viewModel.attachUi(this);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModel();
    performDataBinding();

  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // DataBindingUtil.setContentView goes through this method, so rootView is also set when the
    // layout comes from performDataBinding.
    rootView = this.findViewById(android.R.id.content);
  }


  public boolean checkBaseActivity(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Walks from the last popup added, so the newest showing popup is dismissed first and only
      // one popup closes per back press.
      for (int i = basePopupWindows.size() - 1; i >= 0; i--) {
        PopupController basePopup = basePopupWindows.get(i);
        final boolean showing = null != basePopup.rootView && basePopup.rootView.isShown();
        if (showing) {
          basePopup.dismiss();
          return true;
        }
      }
    }
    return false;
  }


  @Override
  public void onResume() {
    super.onResume();

    for (int i = basePopupWindows.size() - 1; i >= 0; i--) {
      if ((ActivityPopup) basePopupWindows.get(i) == null) {
        throw null;
      }
    }
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Returning true when a popup was dismissed keeps the back key from the default handling in
    // super.onKeyUp.
    boolean consume = checkBaseActivity(keyCode, event);
    if (consume) {
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  public ViewGroup getRootView() {
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches only while still attached, so a view model that was already detached is not
    // detached twice.
    if (viewModel != null && viewModel.isUiAttach()) {
      viewModel.detachUi();
    }
  }
}
