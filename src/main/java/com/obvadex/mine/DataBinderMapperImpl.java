/*
 * Maps this module's layouts to their generated binding classes for Android data binding. A layout
 * resource id is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then the root
 * view's tag is checked against the expected tag before the matching binding is built.
 * InnerLayoutIdLookup gives the reverse path from tag to layout id, InnerBrLookup turns binding
 * variable ids into names, and collectDependencies lists the mappers of the libraries this module
 * builds on.
 */
package com.obvadex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.databinding.MineActivityAboutMineBindingImpl;
import com.obvadex.mine.databinding.MineActivityBackDoorBindingImpl;
import com.obvadex.mine.databinding.MineActivitySettingBindingImpl;
import com.obvadex.mine.databinding.MineFragmentBindingImpl;
import com.obvadex.mine.databinding.MineInvitationCodeBindingImpl;
import com.obvadex.mine.databinding.MineUserCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_MINEACTIVITYABOUTMINE = 1;

  private static final int LAYOUT_MINEACTIVITYBACKDOOR = 2;

  private static final int LAYOUT_MINEACTIVITYSETTING = 3;

  private static final int LAYOUT_MINEFRAGMENT = 4;

  private static final int LAYOUT_MINEINVITATIONCODE = 5;

  private static final int LAYOUT_MINEUSERCENTER = 6;

  /**
   * Resource id to local index 1–6; the indices start at 1 because SparseIntArray.get returns 0
   * for a missing key, which getDataBinder reads as a layout outside this table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about_mine, LAYOUT_MINEACTIVITYABOUTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_back_door, LAYOUT_MINEACTIVITYBACKDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_invitation_code, LAYOUT_MINEINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_center, LAYOUT_MINEUSERCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this module's table, and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUTMINE: {
          // Only the _0 tag variant is accepted for each layout; any other tag throws with the
          // received value in the message.
          if ("layout/mine_activity_about_mine_0".equals(tag)) {
            return new MineActivityAboutMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_about_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBACKDOOR: {
          if ("layout/mine_activity_back_door_0".equals(tag)) {
            return new MineActivityBackDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_back_door is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEINVITATIONCODE: {
          if ("layout/mine_invitation_code_0".equals(tag)) {
            return new MineInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEUSERCENTER: {
          if ("layout/mine_user_center_0".equals(tag)) {
            return new MineUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_user_center is invalid. Received: " + tag);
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
    // Reverse lookup from a layout tag such as layout/mine_fragment_0 to its resource id; null or
    // unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id outside 0–40, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new instance of each dependency's mapper is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids to names; id 0, _all, stands for every variable, and the map covers ids
     * 0 through 40 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(41);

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
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Must stay consistent with INTERNAL_LAYOUT_ID_LOOKUP and the tag checks in getDataBinder: the
     * same six layouts appear under the same tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/mine_activity_about_mine_0", R.layout.mine_activity_about_mine);
      sKeys.put("layout/mine_activity_back_door_0", R.layout.mine_activity_back_door);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_invitation_code_0", R.layout.mine_invitation_code);
      sKeys.put("layout/mine_user_center_0", R.layout.mine_user_center);
    }
  }
}
