/*
 * Maps this module's data-binding layouts to their generated binding classes and back. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built, and unknown layouts yield null. getLayoutId does the reverse lookup from tag
 * to resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies lists the mappers of the other modules and libraries this one builds on.
 */
package com.obvadex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.databinding.ActivityYlHomeBindingImpl;
import com.obvadex.main.databinding.ActivityYlPrinterBindingImpl;
import com.obvadex.main.databinding.ActivityYlPrivacyAndAccountBindingImpl;
import com.obvadex.main.databinding.DialogYlKnowledageBindingImpl;
import com.obvadex.main.databinding.DialogYlSignInBindingImpl;
import com.obvadex.main.databinding.MainActivitySplashBindingImpl;
import com.obvadex.main.databinding.MainDialogPeopleGuideBindingImpl;
import com.obvadex.main.databinding.MainActivityMainBindingImpl;
import com.obvadex.main.databinding.MainActivityReceiveAwardsBindingImpl;
import com.obvadex.main.databinding.MainGuideActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids used by the switch in getDataBinder; each must be unique and pair with exactly one
   * case and one lookup entry.
   */
  private static final int LAYOUT_ACTIVITYYLHOME = 1;

  private static final int LAYOUT_ACTIVITYYLPRINTER = 2;

  private static final int LAYOUT_ACTIVITYYLPRIVACYANDACCOUNT = 3;

  private static final int LAYOUT_DIALOGYLKNOWLEDAGE = 4;

  private static final int LAYOUT_DIALOGYLSIGNIN = 5;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 6;

  private static final int LAYOUT_MAINDIALOGPEOPLEGUIDE = 7;

  private static final int LAYOUT_MAINACTIVITYMAIN = 8;

  private static final int LAYOUT_MAINACTIVITYRECEIVEAWARDS = 9;

  private static final int LAYOUT_MAINGUIDEACTIVITY = 10;

  /**
   * SparseIntArray.get returns 0 for missing keys, so the local ids start at 1 and 0 means the
   * layout is not listed here. Capacity 10 matches the ten layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Registers each layout resource id under its local id; a new layout needs an entry here, a
    // matching case in the switch and its tag in InnerLayoutIdLookup, or getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yl_home, LAYOUT_ACTIVITYYLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yl_printer, LAYOUT_ACTIVITYYLPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yl_privacy_and_account, LAYOUT_ACTIVITYYLPRIVACYANDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yl_knowledage, LAYOUT_DIALOGYLKNOWLEDAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yl_sign_in, LAYOUT_DIALOGYLSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_people_guide, LAYOUT_MAINDIALOGPEOPLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_receive_awards, LAYOUT_MAINACTIVITYRECEIVEAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_activity, LAYOUT_MAINGUIDEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read back as 0, which skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is a hard error rather than a null result,
      // since the tag check below would have nothing to compare.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Example: a view inflated from dialog_yl_sign_in yields local id 5, and with tag
      // "layout/dialog_yl_sign_in_0" this switch builds DialogYlSignInBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYYLHOME: {
          if ("layout/activity_yl_home_0".equals(tag)) {
            return new ActivityYlHomeBindingImpl(component, view);
          }
          // A tag that does not match, for example one belonging to another layout, throws instead
          // of building the wrong binding class.
          throw new java.lang.IllegalArgumentException("The tag for activity_yl_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYLPRINTER: {
          if ("layout/activity_yl_printer_0".equals(tag)) {
            return new ActivityYlPrinterBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_yl_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYLPRIVACYANDACCOUNT: {
          if ("layout/activity_yl_privacy_and_account_0".equals(tag)) {
            return new ActivityYlPrivacyAndAccountBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_yl_privacy_and_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYLKNOWLEDAGE: {
          if ("layout/dialog_yl_knowledage_0".equals(tag)) {
            return new DialogYlKnowledageBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for dialog_yl_knowledage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYLSIGNIN: {
          if ("layout/dialog_yl_sign_in_0".equals(tag)) {
            return new DialogYlSignInBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for dialog_yl_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPEOPLEGUIDE: {
          if ("layout/main_dialog_people_guide_0".equals(tag)) {
            return new MainDialogPeopleGuideBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for main_dialog_people_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYRECEIVEAWARDS: {
          if ("layout/main_activity_receive_awards_0".equals(tag)) {
            return new MainActivityReceiveAwardsBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for main_activity_receive_awards is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDEACTIVITY: {
          if ("layout/main_guide_activity_0".equals(tag)) {
            return new MainGuideActivityBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for main_guide_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP; every listed id either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant: it checks that the first view of a known layout has a tag but builds no
   * binding, so it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value given for tags not in InnerLayoutIdLookup; for example
    // "layout/main_guide_activity_0" gives R.layout.main_guide_activity while any unlisted string
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 42, so unknown ids come back as null; for
    // instance 14 gives "isOk".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; each call creates fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.integral.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the binding variables, keyed by ids 0 to 42 in name order; the initial capacity of 43
   * equals the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is BR._all, the id data binding uses to refer to every property at once.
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
      sKeys.put(19, "money");
      sKeys.put(20, "multiple");
      sKeys.put(21, "name");
      sKeys.put(22, "okName");
      sKeys.put(23, "openId");
      sKeys.put(24, "package_name");
      sKeys.put(25, "progress");
      sKeys.put(26, "query");
      sKeys.put(27, "remind");
      sKeys.put(28, "score");
      sKeys.put(29, "signBean");
      sKeys.put(30, "sign_body");
      sKeys.put(31, "sign_title");
      sKeys.put(32, "status");
      sKeys.put(33, "switchs");
      sKeys.put(34, "titleName");
      sKeys.put(35, "updataBean");
      sKeys.put(36, "upgrade_info");
      sKeys.put(37, "user");
      sKeys.put(38, "userInfoBean");
      sKeys.put(39, "userName");
      sKeys.put(40, "version_code");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "withdrawBean");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: maps each root-view tag string to its layout
   * resource id, covering the same ten layouts as INTERNAL_LAYOUT_ID_LOOKUP. A tag listed here but
   * missing there would resolve to a layout id that getDataBinder still answers with null.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys must equal the strings compared in getDataBinder character for character, or a valid
      // view would be resolved inconsistently.
      sKeys.put("layout/activity_yl_home_0", R.layout.activity_yl_home);
      sKeys.put("layout/activity_yl_printer_0", R.layout.activity_yl_printer);
      sKeys.put("layout/activity_yl_privacy_and_account_0", R.layout.activity_yl_privacy_and_account);
      sKeys.put("layout/dialog_yl_knowledage_0", R.layout.dialog_yl_knowledage);
      sKeys.put("layout/dialog_yl_sign_in_0", R.layout.dialog_yl_sign_in);
      sKeys.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
      sKeys.put("layout/main_dialog_people_guide_0", R.layout.main_dialog_people_guide);
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_receive_awards_0", R.layout.main_activity_receive_awards);
      sKeys.put("layout/main_guide_activity_0", R.layout.main_guide_activity);
    }
  }
}
