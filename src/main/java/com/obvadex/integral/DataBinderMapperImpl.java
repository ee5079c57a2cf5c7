/*
 * Connects this module's data-binding layouts to their binding classes. A resource layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 10. getDataBinder switches on that
 * index, checks the root view's tag against the expected string, and constructs the matching
 * binding. getLayoutId maps a tag string back to a resource id, convertBrIdToString maps a
 * variable id to its name, and collectDependencies returns mappers from seven other modules. All
 * tables are filled in static initializers when the class loads, so no call order is required.
 */
package com.obvadex.integral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.databinding.CashDialogWithdrawNotifyBindingImpl;
import com.obvadex.integral.databinding.CashDialogWithdrawSucessNotifyBindingImpl;
import com.obvadex.integral.databinding.CashGradeWithdrawBindingImpl;
import com.obvadex.integral.databinding.CashWithdrawRecordActivityBindingImpl;
import com.obvadex.integral.databinding.IntegralDialogCouponRewardBindingImpl;
import com.obvadex.integral.databinding.IntegralDialogGiftBindingImpl;
import com.obvadex.integral.databinding.IntegralDialogMarqueeBindingImpl;
import com.obvadex.integral.databinding.IntegralDialogMarqueeDrawRewardBindingImpl;
import com.obvadex.integral.databinding.IntegralDialogRewardGoldBindingImpl;
import com.obvadex.integral.databinding.IntegralDialogWithdrawNotifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not from this module"; an index of 0 would make that layout
   * unreachable.
   */
  private static final int LAYOUT_CASHDIALOGWITHDRAWNOTIFY = 1;

  private static final int LAYOUT_CASHDIALOGWITHDRAWSUCESSNOTIFY = 2;

  private static final int LAYOUT_CASHGRADEWITHDRAW = 3;

  private static final int LAYOUT_CASHWITHDRAWRECORDACTIVITY = 4;

  private static final int LAYOUT_INTEGRALDIALOGCOUPONREWARD = 5;

  private static final int LAYOUT_INTEGRALDIALOGGIFT = 6;

  private static final int LAYOUT_INTEGRALDIALOGMARQUEE = 7;

  private static final int LAYOUT_INTEGRALDIALOGMARQUEEDRAWREWARD = 8;

  private static final int LAYOUT_INTEGRALDIALOGREWARDGOLD = 9;

  private static final int LAYOUT_INTEGRALDIALOGWITHDRAWNOTIFY = 10;

  /**
   * Keyed by R.layout resource id, with the local index as the value; its capacity of 10 matches
   * the ten entries below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A new layout needs four matching pieces: a constant above, an entry here, a case in
    // getDataBinder and an entry in InnerLayoutIdLookup. Without the entry here, its id looks up
    // to 0 and the method returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_dialog_withdraw_notify, LAYOUT_CASHDIALOGWITHDRAWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_dialog_withdraw_sucess_notify, LAYOUT_CASHDIALOGWITHDRAWSUCESSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_grade_withdraw, LAYOUT_CASHGRADEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_withdraw_record_activity, LAYOUT_CASHWITHDRAWRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_dialog_coupon_reward, LAYOUT_INTEGRALDIALOGCOUPONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_dialog_gift, LAYOUT_INTEGRALDIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_dialog_marquee, LAYOUT_INTEGRALDIALOGMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_dialog_marquee_draw_reward, LAYOUT_INTEGRALDIALOGMARQUEEDRAWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_dialog_reward_gold, LAYOUT_INTEGRALDIALOGREWARDGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_dialog_withdraw_notify, LAYOUT_INTEGRALDIALOGWITHDRAWNOTIFY);
  }

  /**
   * For layoutId R.layout.integral_dialog_gift the lookup gives 6, the tag must equal
   * "layout/integral_dialog_gift_0", and an IntegralDialogGiftBindingImpl is returned. An id this
   * module does not know gives null. A missing tag throws RuntimeException, and a different tag
   * throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so nothing falls through, and the final return null
      // is reached only when the lookup gives 0.
      switch(localizedLayoutId) {
        case  LAYOUT_CASHDIALOGWITHDRAWNOTIFY: {
          if ("layout/cash_dialog_withdraw_notify_0".equals(tag)) {
            return new CashDialogWithdrawNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_dialog_withdraw_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHDIALOGWITHDRAWSUCESSNOTIFY: {
          if ("layout/cash_dialog_withdraw_sucess_notify_0".equals(tag)) {
            return new CashDialogWithdrawSucessNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_dialog_withdraw_sucess_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHGRADEWITHDRAW: {
          if ("layout/cash_grade_withdraw_0".equals(tag)) {
            return new CashGradeWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_grade_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHWITHDRAWRECORDACTIVITY: {
          if ("layout/cash_withdraw_record_activity_0".equals(tag)) {
            return new CashWithdrawRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_withdraw_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALDIALOGCOUPONREWARD: {
          if ("layout/integral_dialog_coupon_reward_0".equals(tag)) {
            return new IntegralDialogCouponRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_coupon_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALDIALOGGIFT: {
          if ("layout/integral_dialog_gift_0".equals(tag)) {
            return new IntegralDialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALDIALOGMARQUEE: {
          if ("layout/integral_dialog_marquee_0".equals(tag)) {
            return new IntegralDialogMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALDIALOGMARQUEEDRAWREWARD: {
          if ("layout/integral_dialog_marquee_draw_reward_0".equals(tag)) {
            return new IntegralDialogMarqueeDrawRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_marquee_draw_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALDIALOGREWARDGOLD: {
          if ("layout/integral_dialog_reward_gold_0".equals(tag)) {
            return new IntegralDialogRewardGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_reward_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALDIALOGWITHDRAWNOTIFY: {
          if ("layout/integral_dialog_withdraw_notify_0".equals(tag)) {
            return new IntegralDialogWithdrawNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_withdraw_notify is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a known layout, the first view must
   * still have a tag or a RuntimeException is thrown. Because the switch has no cases, a known
   * layout with a tag also ends at null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing an index
    // error.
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

  /**
   * Inverse of the tag check. "layout/cash_grade_withdraw_0" gives R.layout.cash_grade_withdraw,
   * and a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tests for null before unboxing, which would otherwise throw for a tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example, 27 gives "score" and 0 gives "_all"; SparseArray.get returns null for any id
   * outside 0 to 41.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, with capacity 7 for the seven mappers added in this order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 to 41 each map to one variable name, with no gaps, which matches the capacity of 42.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "apk_url");
      sKeys.put(3, "cacheBean");
      sKeys.put(4, "cacheValue");
      sKeys.put(5, "channel");
      sKeys.put(6, "clickProxy");
      sKeys.put(7, "day");
      sKeys.put(8, "days");
      sKeys.put(9, "force_upgrade");
      sKeys.put(10, "headImg");
      sKeys.put(11, "icon");
      sKeys.put(12, "id");
      sKeys.put(13, "inviteCode");
      sKeys.put(14, "isOk");
      sKeys.put(15, "is_doubled");
      sKeys.put(16, "is_sign");
      sKeys.put(17, "listener");
      sKeys.put(18, "mobile");
      sKeys.put(19, "multiple");
      sKeys.put(20, "name");
      sKeys.put(21, "okName");
      sKeys.put(22, "openId");
      sKeys.put(23, "package_name");
      sKeys.put(24, "progress");
      sKeys.put(25, "query");
      sKeys.put(26, "remind");
      sKeys.put(27, "score");
      sKeys.put(28, "signBean");
      sKeys.put(29, "sign_body");
      sKeys.put(30, "sign_title");
      sKeys.put(31, "status");
      sKeys.put(32, "switchs");
      sKeys.put(33, "titleName");
      sKeys.put(34, "updataBean");
      sKeys.put(35, "upgrade_info");
      sKeys.put(36, "user");
      sKeys.put(37, "userInfoBean");
      sKeys.put(38, "userName");
      sKeys.put(39, "version_code");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "withdrawBean");
    }
  }

  /**
   * Tag strings here must match the strings getDataBinder compares against, character for
   * character, so the two directions stay consistent.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/cash_dialog_withdraw_notify_0", R.layout.cash_dialog_withdraw_notify);
      sKeys.put("layout/cash_dialog_withdraw_sucess_notify_0", R.layout.cash_dialog_withdraw_sucess_notify);
      sKeys.put("layout/cash_grade_withdraw_0", R.layout.cash_grade_withdraw);
      sKeys.put("layout/cash_withdraw_record_activity_0", R.layout.cash_withdraw_record_activity);
      sKeys.put("layout/integral_dialog_coupon_reward_0", R.layout.integral_dialog_coupon_reward);
      sKeys.put("layout/integral_dialog_gift_0", R.layout.integral_dialog_gift);
      sKeys.put("layout/integral_dialog_marquee_0", R.layout.integral_dialog_marquee);
      sKeys.put("layout/integral_dialog_marquee_draw_reward_0", R.layout.integral_dialog_marquee_draw_reward);
      sKeys.put("layout/integral_dialog_reward_gold_0", R.layout.integral_dialog_reward_gold);
      sKeys.put("layout/integral_dialog_withdraw_notify_0", R.layout.integral_dialog_withdraw_notify);
    }
  }
}
