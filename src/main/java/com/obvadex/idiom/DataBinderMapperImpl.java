/*
 * Maps layout resource ids and view tags to the idiom module's data-binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a small local number. The root view's tag
 * is then checked against the expected "layout/<name>_0" string before the matching BindingImpl is
 * built. InnerLayoutIdLookup runs the reverse path, from tag to layout id, and InnerBrLookup turns
 * variable ids into names. collectDependencies lists the mappers of other modules and libraries
 * alongside this one.
 */
package com.obvadex.idiom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.idiom.databinding.DouDialogLuckyTreasureBindingImpl;
import com.obvadex.idiom.databinding.IdiomAnswerErrorDialogBindingImpl;
import com.obvadex.idiom.databinding.IdiomCashDialogWithdrawBindingImpl;
import com.obvadex.idiom.databinding.IdiomDialogLuckyLayoutBindingImpl;
import com.obvadex.idiom.databinding.IdiomFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DOUDIALOGLUCKYTREASURE = 1;

  private static final int LAYOUT_IDIOMANSWERERRORDIALOG = 2;

  private static final int LAYOUT_IDIOMCASHDIALOGWITHDRAW = 3;

  private static final int LAYOUT_IDIOMDIALOGLUCKYLAYOUT = 4;

  private static final int LAYOUT_IDIOMFRAGMENT = 5;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for an unknown key, which is why the local
   * numbers start at 1 and 0 means a layout this mapper does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dou_dialog_lucky_treasure, LAYOUT_DOUDIALOGLUCKYTREASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idiom_answer_error_dialog, LAYOUT_IDIOMANSWERERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idiom_cash_dialog_withdraw, LAYOUT_IDIOMCASHDIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idiom_dialog_lucky_layout, LAYOUT_IDIOMDIALOGLUCKYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idiom_fragment, LAYOUT_IDIOMFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.idiom_fragment maps to 5, so the switch reaches the idiom_fragment case. A
    // layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked. A null tag on one of this module's layouts throws
      // rather than counting as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOUDIALOGLUCKYTREASURE: {
          // The tag must match exactly; a different name or suffix throws instead of returning
          // null.
          if ("layout/dou_dialog_lucky_treasure_0".equals(tag)) {
            return new DouDialogLuckyTreasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dou_dialog_lucky_treasure is invalid. Received: " + tag);
        }
        case  LAYOUT_IDIOMANSWERERRORDIALOG: {
          if ("layout/idiom_answer_error_dialog_0".equals(tag)) {
            return new IdiomAnswerErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idiom_answer_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IDIOMCASHDIALOGWITHDRAW: {
          if ("layout/idiom_cash_dialog_withdraw_0".equals(tag)) {
            return new IdiomCashDialogWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idiom_cash_dialog_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_IDIOMDIALOGLUCKYLAYOUT: {
          if ("layout/idiom_dialog_lucky_layout_0".equals(tag)) {
            return new IdiomDialogLuckyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idiom_dialog_lucky_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IDIOMFRAGMENT: {
          if ("layout/idiom_fragment_0".equals(tag)) {
            return new IdiomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idiom_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view variant returns null for every input. A null or empty array returns at once,
    // and for a known layout it only throws when the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, yields 0, the same "unknown" value
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 25 gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers from other modules and libraries, each a new instance on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.resource.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 25 in alphabetical order of name, with "_all" at 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "answerCheckBean");
      sKeys.put(3, "apk_url");
      sKeys.put(4, "boxNumb");
      sKeys.put(5, "boxType");
      sKeys.put(6, "channel");
      sKeys.put(7, "clickProxy");
      sKeys.put(8, "force_upgrade");
      sKeys.put(9, "headImg");
      sKeys.put(10, "idiomItemBean");
      sKeys.put(11, "inviteCode");
      sKeys.put(12, "isBarrage");
      sKeys.put(13, "mobile");
      sKeys.put(14, "numb");
      sKeys.put(15, "okHintName");
      sKeys.put(16, "okName");
      sKeys.put(17, "openId");
      sKeys.put(18, "package_name");
      sKeys.put(19, "progress");
      sKeys.put(20, "titleName");
      sKeys.put(21, "updataBean");
      sKeys.put(22, "upgrade_info");
      sKeys.put(23, "userName");
      sKeys.put(24, "version_code");
      sKeys.put(25, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string getDataBinder expects on the root view, mapped back to its
     * R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dou_dialog_lucky_treasure_0", com.obvadex.idiom.R.layout.dou_dialog_lucky_treasure);
      sKeys.put("layout/idiom_answer_error_dialog_0", com.obvadex.idiom.R.layout.idiom_answer_error_dialog);
      sKeys.put("layout/idiom_cash_dialog_withdraw_0", com.obvadex.idiom.R.layout.idiom_cash_dialog_withdraw);
      sKeys.put("layout/idiom_dialog_lucky_layout_0", com.obvadex.idiom.R.layout.idiom_dialog_lucky_layout);
      sKeys.put("layout/idiom_fragment_0", com.obvadex.idiom.R.layout.idiom_fragment);
    }
  }
}
