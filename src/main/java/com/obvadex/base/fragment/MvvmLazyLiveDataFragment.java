/*
 * Base fragment that inflates a subclass layout through data binding and creates its view model
 * once the view exists. It calls loadData one time, on the first resume during which it is not
 * hidden. Subclasses supply getLayoutId and override initViews and loadData. onViewCreated runs
 * before onResume, so loadData sees both the views and the view model.
 */
package com.obvadex.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import ext.stream.holder.ObservableHolder;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

/**
 * <p> 带懒加载机制的封装基类，兼容ViewPager
 * <p/>
 * <p>
 * <p>
 */
public abstract class MvvmLazyLiveDataFragment<V extends ViewDataBinding,
    VM extends BaseLiveDataViewModel> extends Fragment {

  /**
   * DataBinding
   */
  public V binding;

  public VM viewModel;

  public View rootView = null;

  /**
   * 首次加载
   */
  public boolean needsLoad = true;

  public MvvmLazyLiveDataFragment() {
    new ObservableHolder<>();
    getClass().getSimpleName();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The root is inflated once and reused when the view is recreated, so the binding keeps
    // pointing at the same views.
    if (this.rootView == null) {
      this.binding = DataBindingUtil
          .inflate(inflater, getLayoutId(), container, false);
      this.rootView = binding.getRoot();
    }
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }


  @Override
  public void onDetach() {
    super.onDetach();
  }


  @Override
  public void onPause() {
    super.onPause();
  }

  @LayoutRes
  public abstract int getLayoutId();

  /**
   * 懒加载数据
   */
  public void loadData() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // If the fragment is hidden at resume, the load waits for a later resume; showing it through
    // hide and show does not trigger the load, since onHiddenChanged is not overridden here.
    if (needsLoad && !this.isHidden()) {
      //首次加载
      loadData();
      needsLoad = false;
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Class clazz = CommonUtils.getViewModelClass(this);
    if (null != clazz) {
      // When getViewModelClass returns null, viewModel stays null and initViews still runs.
      viewModel = (VM) new ViewModelProvider(this).get(clazz);
    }
    initViews();

  }

  /**
   * 初始化Views
   */
  public void initViews() {
  }
}
