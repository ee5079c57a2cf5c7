/*
 * Resolves data-binding requests for this module. A layout resource id is turned into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is checked against the
 * expected tag before the withdrawal screen's binding is built. InnerLayoutIdLookup serves the
 * reverse step from tag to resource id, and InnerBrLookup turns numeric variable ids back into
 * names. Layouts of other modules are left to the mappers returned by collectDependencies.
 */
package com.obvadex.cash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.cash.databinding.ActivityYlWithDrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because getDataBinder reads a lookup result of 0 as a layout this mapper
   * does not own.
   */
  private static final int LAYOUT_ACTIVITYYLWITHDRAWAL = 4;

  /**
   * Only the withdrawal screen's layout is in the build: the exchange, quick-cash and record
   * screens and the cash dialogs' bindings are not (README). Each new layout needs a constant, an
   * entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yl_with_drawal, LAYOUT_ACTIVITYYLWITHDRAWAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module skips the
    // switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the inflated layout variant; without it no binding can be matched, so
      // this fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYYLWITHDRAWAL: {
          // Matching the id is not enough: a root carrying another variant's tag raises
          // IllegalArgumentException rather than binding the wrong views.
          if("layout/activity_yl_with_drawal_0".equals(tag)) {
            return new ActivityYlWithDrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yl_with_drawal is invalid. Received: " + tag);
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
      // Only the first view's tag is checked, and whatever it holds this overload then returns
      // null, so no binding is built from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the HashMap, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 54 are not in the table, and SparseArray.get then returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.integral.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.resource.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids run from 0 to 54 with no gaps, filling the capacity of 55; id 0 is _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "apk_url");
      sKeys.put(3, "balanceBean");
      sKeys.put(4, "cacheBean");
      sKeys.put(5, "cacheValue");
      sKeys.put(6, "cashStateBean");
      sKeys.put(7, "channel");
      sKeys.put(8, "clickProxy");
      sKeys.put(9, "day");
      sKeys.put(10, "days");
      sKeys.put(11, "force_upgrade");
      sKeys.put(12, "gold");
      sKeys.put(13, "headImg");
      sKeys.put(14, "icon");
      sKeys.put(15, "id");
      sKeys.put(16, "inviteCode");
      sKeys.put(17, "isOk");
      sKeys.put(18, "isShowCashView");
      sKeys.put(19, "is_doubled");
      sKeys.put(20, "is_sign");
      sKeys.put(21, "itemBean");
      sKeys.put(22, "listener");
      sKeys.put(23, "mobile");
      sKeys.put(24, "multiple");
      sKeys.put(25, "name");
      sKeys.put(26, "okHint");
      sKeys.put(27, "okName");
      sKeys.put(28, "openId");
      sKeys.put(29, "package_name");
      sKeys.put(30, "progress");
      sKeys.put(31, "progressStr");
      sKeys.put(32, "progressText");
      sKeys.put(33, "query");
      sKeys.put(34, "receiveModel");
      sKeys.put(35, "recordBean");
      sKeys.put(36, "remind");
      sKeys.put(37, "score");
      sKeys.put(38, "signBean");
      sKeys.put(39, "sign_body");
      sKeys.put(40, "sign_title");
      sKeys.put(41, "stateBean");
      sKeys.put(42, "status");
      sKeys.put(43, "switchs");
      sKeys.put(44, "title");
      sKeys.put(45, "titleName");
      sKeys.put(46, "total");
      sKeys.put(47, "updataBean");
      sKeys.put(48, "upgrade_info");
      sKeys.put(49, "user");
      sKeys.put(50, "userInfoBean");
      sKeys.put(51, "userName");
      sKeys.put(52, "version_code");
      sKeys.put(53, "viewModel");
      sKeys.put(54, "withdrawBean");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag tested in getDataBinder, or getLayoutId and getDataBinder would
     * disagree about the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_yl_with_drawal_0", R.layout.activity_yl_with_drawal);
    }
  }
}
