/*
 * Lazily starts a web page the first time the fragment becomes really visible to the user. It
 * accounts for ViewPager hints, hide and show, pause and resume, and the visibility of a parent
 * fragment of the same type. Every one of those events funnels into setVisibleToUser, which keeps
 * userVisible in step and passes the state on to child fragments. The first visible call builds
 * the WebViewController, the web model and the JavaScript bridge and loads the url; later visible
 * calls refresh the page through WebViewModel. The code casts this to WebViewFragment and inflates
 * web_view_fragment, so it serves only that subclass.
 */
package com.obvadex.base.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.view.UiAttachment;

import app.base.AppContextProvider;
import app.common.PreferenceStore;
import shared.app.web.core.WebModel;
import shared.app.web.core.WebViewController;
import com.alibaba.android.arouter.launcher.ARouter;

import com.dn.drouter.ARouteHelper;
import com.obvadex.web.R;
import com.obvadex.web.javascript.JavaScriptInterface;
import com.obvadex.web.ui.WebViewFragment;
import com.obvadex.web.viewmodel.WebViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * <p> 带懒加载机制的封装基类，兼容ViewPager
 * Fragment的BindingFragment，完成的功能有： 1、MVVM 封装 2、普通Fragment懒加载支持 3、添加
 * fragment的显示隐藏回调
 * <p/>
 */
@Deprecated
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends UiAttachment>
    extends Fragment {

  /**
   * DataBinding
   */
  public V binding;

  /**
   * Set in onViewCreated from a WebViewModel scoped to this fragment, cast to VM without a check.
   */
  public VM viewModel;


  public String tag = getClass().getSimpleName();

  /**
   * The app's own web pages: only these get the JS bridge, the user's token and the device ids.
   */
  private static final List<String> OWN_WEB_HOSTS = Arrays.asList("web.example", "web.app.example",
      "web.space.example", "recharge.example");

  public View rootView = null;

  /**
   * <p>ViewPager+fragment情况下，当前的fragment创建了mRootView
   */
  public boolean viewCreated = false;

  /**
   * <p>用户真实可见
   */
  public boolean userVisible = false;

  /**
   * 首次加载
   */
  public boolean firstLoad = true;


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
    // The inflated view is kept across onDestroyView, so a ViewPager that recreates the view gets
    // the same root and binding back.
    if (this.rootView == null) {
      this.binding = DataBindingUtil
          .inflate(inflater, R.layout.web_view_fragment, container, false);
      this.rootView = binding.getRoot();
    }
    viewCreated = true;
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // ViewModelProviders keys the model to this fragment, so the same WebViewModel comes back each
    // time the view is recreated while the fragment lives.
    UiAttachment attachment = ViewModelProviders.of(this).get(WebViewModel.class);
    viewModel = (VM) attachment;
    if (attachment != null) {
      attachment.attachUi(this);
    }
    // Covers the first show: setUserVisibleHint calls made before viewCreated was true were
    // ignored, so the current hint is read here.
    if (!isHidden() && getUserVisibleHint()) {
      setVisibleToUser(true);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModel != null && viewModel.isUiAttach()) {
      viewModel.detachUi();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so that setUserVisibleHint ignores hints while no view exists; rootView itself is
    // kept.
    viewCreated = false;
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      //  用户不可见
      setVisibleToUser(false);
    } else {
      //用户可见
      setVisibleToUser(true);
    }
  }

  /**
   * <p>对未隐藏且 getUserVisibleHint() 为 true 的子 MvvmLazyFragment 分发可见状态
   *
   * @param visibleToUserChild 对fragment的所有child设置用户可见/不可见
   */
  public final void dispatchVisibilityToChildren(final boolean visibleToUserChild) {
    // Only children that are MvvmLazyFragment, not hidden and hinted visible get the new state;
    // each of them then dispatches to its own children in turn.
    FragmentManager fragmentManager = this.getChildFragmentManager();
    Fragment child = null;
    MvvmLazyFragment lazyChild = null;
    List<Fragment> fragments = fragmentManager.getFragments();
    if (fragments != null) {
      for (Iterator<Fragment> iterator = fragments.iterator(); iterator.hasNext(); ) {
        child = iterator.next();
        if (!(child instanceof MvvmLazyFragment)) {
          continue;
        }
        lazyChild = (MvvmLazyFragment) child;
        if ((!lazyChild.isHidden() && lazyChild.getUserVisibleHint())) {
          lazyChild.setVisibleToUser(visibleToUserChild);
        }
      }
    }
  }

  /**
   * <p>子fragment都可以调用这个方法来设置用户可见/不可见
   *
   * @param visibleToUserSet 是否是用户可见
   */
  public final void setVisibleToUser(boolean visibleToUserSet) {

    //如果要设置为用户可见, 但是父fragment为不可见, 那么直接退出 注意这里不会改变userVisible值
    if (visibleToUserSet) {
      Fragment parentFragment = this.getParentFragment();
      if (parentFragment instanceof MvvmLazyFragment
          && !((MvvmLazyFragment) parentFragment).userVisible) {
        return;
      }
    }
    //显示状态未改变
    if (userVisible == visibleToUserSet) {
      // Repeated calls with the same state return here, so the first-load setup and the refresh
      // run once per real change.
      return;
    }
    //显示状态改变了
    userVisible = visibleToUserSet;

    if (visibleToUserSet) {
      if (this.firstLoad) {
        // firstLoad is cleared before the setup, so the block runs once; if binding is null at
        // that moment the setup is skipped and not retried.
        this.firstLoad = false;
        //首次加载初始化
        WebViewFragment webViewFragment = (WebViewFragment) this;
        if (null != webViewFragment.binding) {
          //注入路由
          if (ARouter.getInstance() == null) {
            throw null;
          }
          ARouter.getInstance().inject(webViewFragment);
          if (webViewFragment.binding != null) {
            WebViewController.ControllerBuilder controllerBuilder = new WebViewController.ControllerBuilder();
            controllerBuilder.webView = webViewFragment.binding.webViewFrag;
            controllerBuilder.errorView = webViewFragment.binding.errorView;
            controllerBuilder.context = getActivity();
            controllerBuilder.registerEventBus = false;
            controllerBuilder.url = webViewFragment.url;
            controllerBuilder.loadingLayoutView = webViewFragment.binding.loadingLayoutView;
            controllerBuilder.fragment = webViewFragment;
            webViewFragment.controller = new WebViewController(controllerBuilder, null);
            //初始化 ViewModel
            webViewFragment.webModel = new WebModel();
            webViewFragment.webModel.title = webViewFragment.title;
            webViewFragment.viewModel.initModel(getActivity());
            webViewFragment.viewModel.setModel(webViewFragment.webModel, webViewFragment.binding.webViewFrag);
            webViewFragment.viewModel.setBaseActivity(getActivity());

            /**
             * 在java中写入JavaScript方法供h5调用。
             */
            JavaScriptInterface jsi = new JavaScriptInterface(getActivity(),
                webViewFragment.binding.webViewFrag);
            jsi.setWebModel(webViewFragment.webModel);
            jsi.setWebViewModel(webViewFragment.viewModel);
            Uri page = Uri.parse(String.valueOf(webViewFragment.url));
            // Only a url with scheme https and a host in OWN_WEB_HOSTS counts. For example, host
            // web.example over https gets the bridge and the query string, while the same host
            // over http, or an https host not in the list, is loaded unchanged. String.valueOf
            // turns a null url into the text null, which parses with no scheme.
            boolean ownPage = "https".equals(page.getScheme()) && OWN_WEB_HOSTS.contains(page.getHost());
            if (ownPage) {
              webViewFragment.binding.webViewFrag.addJavascriptInterface(jsi, "android");
            }
            StringBuilder urlBuilder = new StringBuilder().append(webViewFragment.url);
            StringBuilder params = new StringBuilder();
            // If reading a value throws, the exception is printed and the parameters gathered up
            // to that point are still appended.
            try {
              params.append("?imei=");
              params.append("");
              params.append("&idfa=");
              params.append("");
              params.append("&android_id=");
              params.append(AppContextProvider.getAndroidId());
              params.append("&mac=");
              params.append((String) null);
              params.append("&os=");
              params.append(2);
              params.append("&uid=");
              params.append(PreferenceStore.get("userId", "0"));
              params.append("&oaid=");
              params.append(AppContextProvider.getOaid());
              params.append("&channelId=");
              params.append("8");
              params.append("&version=");
              params.append(AppContextProvider.getVersionName());
              params.append("&isPlatform=true");
              params.append("&token=");
              params.append(AppContextProvider.getToken());
            } catch (Throwable e) {
              e.printStackTrace();
            }
            webViewFragment.binding.webViewFrag.loadUrl(
                ownPage ? urlBuilder.append(params.toString()).toString() : webViewFragment.url);
            ARouteHelper.bind("com.obvadex.web.viewmodel.WebViewModel", webViewFragment.viewModel);
          }
        }

      }
      // 非首次可见时刷新页面
      UiAttachment uiAttachment = ((WebViewFragment) this).viewModel;
      if (uiAttachment != null) {
        if (!((WebViewFragment) this).pageLoaded) {
          ((WebViewFragment) this).pageLoaded = true;
        } else {
          ((WebViewModel) uiAttachment).onRefreshPageView();
        }
      }
      //在设置为true之后, 再对child设置true
      this.dispatchVisibilityToChildren(true);
    }
    //可见 ---> 不可见  不是 不可见到可见
    else {
      //如果显示状态是false, 那么先对child设置为false. 和设置为true的顺序相反.
      this.dispatchVisibilityToChildren(false);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pausing while shown marks the fragment as not visible to the user, which also passes false
    // on to its visible children.
    if (userVisible && getUserVisibleHint()) {
      setVisibleToUser(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Skipped until the first load has happened, because the first show comes from onViewCreated
    // or setUserVisibleHint; after that, resuming a shown and hinted fragment makes it visible
    // again.
    if (!this.firstLoad && !isHidden() && !userVisible && getUserVisibleHint()) {
      setVisibleToUser(true);
    }
  }

  /**
   * <p>
   * 当前fragment在Viewpager下可见状态发生改变时调用，布局创建后才会分发可见/不可见状态
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Before the view exists, the hint is only stored; onViewCreated reads it later.
    if (!viewCreated) {
      return;
    }
    // Only real changes against the current userVisible value are forwarded.
    if (isVisibleToUser && !userVisible) {
      setVisibleToUser(true);
    } else if (!isVisibleToUser && userVisible) {
      setVisibleToUser(false);
    }
  }
}
