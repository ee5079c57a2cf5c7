/*
 * Resolves data-binding requests for this module: a layout resource id is turned into a small
 * local code, and the root view's tag must match the expected path string before
 * BaseLoadingDialogBindingImpl is built. Layouts it does not know yield null. collectDependencies
 * names the mappers of the libraries this module binds against. LayoutIds and BrNames give the
 * reverse lookups, from tag path to layout id and from binding variable id to name.
 */
package com.obvadex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.databinding.BaseLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASELOADINGDIALOG = 1;

  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.base_loading_dialog, LAYOUT_BASELOADINGDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout not registered above skips
    // straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASELOADINGDIALOG: {
          // The tag is the path string generated for the layout's root; any other tag on a
          // registered layout throws instead of returning null.
          if("layout/base_loading_dialog_0".equals(tag)) {
            return new BaseLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_loading_dialog is invalid. Received: " + tag);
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
    // Builds no binding for any layout: for a registered layout it only checks that the first view
    // has a tag, then returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByPath.get(tag);
    // Unknown tags map to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is registered, so SparseArray.get gives null for every other id.
    String tmpVal = BrNames.namesById.get(id);
    return tmpVal;
  }

  public static class BrNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByPath = new HashMap<String, Integer>(1);

    static {
      idsByPath.put("layout/base_loading_dialog_0", R.layout.base_loading_dialog);
    }
  }
}
