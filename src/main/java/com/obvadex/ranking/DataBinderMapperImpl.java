/*
 * Maps the ranking module's five layouts to their data-binding classes. A layout resource id
 * becomes a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag, which must read
 * "layout/<name>_0", then selects the binding class. getLayoutId works the other way, from tag to
 * resource id. convertBrIdToString names binding variable ids, and collectDependencies lists the
 * other modules' mappers. Layout ids that do not belong to this module give null.
 */
package com.obvadex.ranking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.ranking.databinding.RankingItemLayoutBindingImpl;
import com.obvadex.ranking.databinding.RankingListBindingImpl;
import com.obvadex.ranking.databinding.RankingRedDialogBindingImpl;
import com.obvadex.ranking.databinding.RankingRuleDialogBindingImpl;
import com.obvadex.ranking.databinding.RankingYesterdayDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_RANKINGITEMLAYOUT = 1;

  private static final int LAYOUT_RANKINGLIST = 2;

  private static final int LAYOUT_RANKINGREDDIALOG = 3;

  private static final int LAYOUT_RANKINGRULEDIALOG = 4;

  private static final int LAYOUT_RANKINGYESTERDAYDIALOG = 5;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_item_layout, LAYOUT_RANKINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_list, LAYOUT_RANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_red_dialog, LAYOUT_RANKINGREDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_rule_dialog, LAYOUT_RANKINGRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_yesterday_dialog, LAYOUT_RANKINGYESTERDAYDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ranking_list maps to 2 and yields RankingListBindingImpl, while a
    // layout id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RANKINGITEMLAYOUT: {
          // A tag that does not match the expected string throws IllegalArgumentException with the
          // received tag in its message; the same holds in each case below.
          if ("layout/ranking_item_layout_0".equals(tag)) {
            return new RankingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGLIST: {
          if ("layout/ranking_list_0".equals(tag)) {
            return new RankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGREDDIALOG: {
          if ("layout/ranking_red_dialog_0".equals(tag)) {
            return new RankingRedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_red_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGRULEDIALOG: {
          if ("layout/ranking_rule_dialog_0".equals(tag)) {
            return new RankingRuleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGYESTERDAYDIALOG: {
          if ("layout/ranking_yesterday_dialog_0".equals(tag)) {
            return new RankingYesterdayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_yesterday_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout returns null here, although a missing tag
      // on the first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The five mappers are returned in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 19 map to variable names, sorted alphabetically after "_all"; for example,
     * convertBrIdToString(12) gives "rankBean".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "apk_url");
      sKeys.put(2, "channel");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "force_upgrade");
      sKeys.put(5, "headImg");
      sKeys.put(6, "inviteCode");
      sKeys.put(7, "mobile");
      sKeys.put(8, "okName");
      sKeys.put(9, "openId");
      sKeys.put(10, "package_name");
      sKeys.put(11, "progress");
      sKeys.put(12, "rankBean");
      sKeys.put(13, "rankingBean");
      sKeys.put(14, "titleName");
      sKeys.put(15, "updataBean");
      sKeys.put(16, "upgrade_info");
      sKeys.put(17, "userName");
      sKeys.put(18, "version_code");
      sKeys.put(19, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tags getDataBinder checks, so getLayoutId("layout/ranking_list_0")
     * returns R.layout.ranking_list, which maps back to local id 2.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ranking_item_layout_0", R.layout.ranking_item_layout);
      sKeys.put("layout/ranking_list_0", R.layout.ranking_list);
      sKeys.put("layout/ranking_red_dialog_0", R.layout.ranking_red_dialog);
      sKeys.put("layout/ranking_rule_dialog_0", R.layout.ranking_rule_dialog);
      sKeys.put("layout/ranking_yesterday_dialog_0", R.layout.ranking_yesterday_dialog);
    }
  }
}
