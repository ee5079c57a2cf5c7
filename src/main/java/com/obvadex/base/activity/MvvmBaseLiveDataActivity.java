/*
 * onCreate sets up the activity in a fixed order. Route extras are injected first, then the
 * getLayoutId layout is bound and tied to this lifecycle. A ViewModel is then fetched for the
 * class CommonUtils resolves, and only after that does initView run, so subclasses can use both
 * fields there.
 */
package com.obvadex.base.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.CommonUtils;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

/**
 * <p>LiveData方式的MVVM Activity基类</p>
 * 1.初始化DataBinding 2.按泛型参数创建ViewModel 3.调用initView
 */
public abstract class MvvmBaseLiveDataActivity<V extends ViewDataBinding, VM extends BaseLiveDataViewModel>
    extends AppCompatActivity {

  public V mDataBinding;

  public VM mViewModel;

  @LayoutRes
  public abstract int getLayoutId();

  public abstract void initView();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @Autowired fields from the route's extras.
    ARouter.getInstance().inject(this);
    mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    mDataBinding.setLifecycleOwner(this);
    Class clazz = CommonUtils.getViewModelClass(this);
    // If no ViewModel class is resolved, mViewModel stays null and initView must not rely on it.
    if (null != clazz) {
      mViewModel = (VM) new ViewModelProvider(this).get(clazz);
    }
    initView();
  }
}
