/*
 * Maps this module's three layout ids to their binding classes and chains to the mappers of the
 * modules it depends on. getDataBinder turns a layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then picks the binding class. getLayoutId
 * runs the reverse lookup from tag to layout, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. All tables are filled once in static initialisers and only read
 * after that.
 */
package com.obvadex.coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.coupon.databinding.CouponActLayoutBindingImpl;
import com.obvadex.coupon.databinding.CouponActivityBindingImpl;
import com.obvadex.coupon.databinding.CouponFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COUPONACTLAYOUT = 1;

  private static final int LAYOUT_COUPONACTIVITY = 2;

  private static final int LAYOUT_COUPONFRAGMENT = 3;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module. For example, R.layout.coupon_fragment maps to 3.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_act_layout, LAYOUT_COUPONACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_activity, LAYOUT_COUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_fragment, LAYOUT_COUPONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, so the method returns null and leaves that
    // layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must equal the layout's tag string exactly. A missing tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException instead of binding a
      // wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUPONACTLAYOUT: {
          if ("layout/coupon_act_layout_0".equals(tag)) {
            return new CouponActLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_act_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONACTIVITY: {
          if ("layout/coupon_activity_0".equals(tag)) {
            return new CouponActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONFRAGMENT: {
          if ("layout/coupon_fragment_0".equals(tag)) {
            return new CouponFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.dialog.DataBinderMapperImpl());
    result.add(new com.obvadex.integral.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dense table for ids 0 to 46, which is why its capacity is 47. Id 0 is "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "apk_url");
      sKeys.put(3, "bean");
      sKeys.put(4, "cacheBean");
      sKeys.put(5, "cacheValue");
      sKeys.put(6, "channel");
      sKeys.put(7, "clickProxy");
      sKeys.put(8, "couponBean");
      sKeys.put(9, "day");
      sKeys.put(10, "days");
      sKeys.put(11, "force_upgrade");
      sKeys.put(12, "gold");
      sKeys.put(13, "headImg");
      sKeys.put(14, "icon");
      sKeys.put(15, "id");
      sKeys.put(16, "inviteCode");
      sKeys.put(17, "isOk");
      sKeys.put(18, "is_doubled");
      sKeys.put(19, "is_sign");
      sKeys.put(20, "listener");
      sKeys.put(21, "mobile");
      sKeys.put(22, "multiple");
      sKeys.put(23, "name");
      sKeys.put(24, "okName");
      sKeys.put(25, "openId");
      sKeys.put(26, "package_name");
      sKeys.put(27, "progress");
      sKeys.put(28, "query");
      sKeys.put(29, "receiveModel");
      sKeys.put(30, "remind");
      sKeys.put(31, "score");
      sKeys.put(32, "signBean");
      sKeys.put(33, "sign_body");
      sKeys.put(34, "sign_title");
      sKeys.put(35, "status");
      sKeys.put(36, "switchs");
      sKeys.put(37, "titleName");
      sKeys.put(38, "updataBean");
      sKeys.put(39, "upgrade_info");
      sKeys.put(40, "user");
      sKeys.put(41, "userInfoBean");
      sKeys.put(42, "userName");
      sKeys.put(43, "version_code");
      sKeys.put(44, "viewModel");
      sKeys.put(45, "vm");
      sKeys.put(46, "withdrawBean");
    }
  }

  /**
   * These tag strings are the ones getDataBinder checks, each keyed to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/coupon_act_layout_0", R.layout.coupon_act_layout);
      sKeys.put("layout/coupon_activity_0", R.layout.coupon_activity);
      sKeys.put("layout/coupon_fragment_0", R.layout.coupon_fragment);
    }
  }
}
