/*
 * Resolves the web module's three data-bound layouts, the web fragment and two dialogs, to their
 * binding classes. getDataBinder converts a framework layout id to a local number from 1 to 3,
 * requires the matching root tag, and builds the binding. getLayoutId maps a tag back to its
 * layout id. Layouts outside this list produce null or 0, so the mappers in collectDependencies
 * can take them.
 */
package com.obvadex.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.web.databinding.WebViewFragmentBindingImpl;
import com.obvadex.web.databinding.YlDescriptionDialogBindingImpl;
import com.obvadex.web.databinding.YlQrCodeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because 0 is what the SparseIntArray lookup returns for a layout it does
   * not hold.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 1;

  private static final int LAYOUT_YLDESCRIPTIONDIALOG = 2;

  private static final int LAYOUT_YLQRCODEDIALOG = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_description_dialog, LAYOUT_YLDESCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_qr_code_dialog, LAYOUT_YLQRCODEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the layout's root view; without one the view cannot be matched to a
      // layout, so binding stops with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.yl_qr_code_dialog maps to 3, and a root tagged
      // layout/yl_qr_code_dialog_0 yields YlQrCodeDialogBindingImpl; any other tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YLDESCRIPTIONDIALOG: {
          if ("layout/yl_description_dialog_0".equals(tag)) {
            return new YlDescriptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_description_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_YLQRCODEDIALOG: {
          if ("layout/yl_qr_code_dialog_0".equals(tag)) {
            return new YlQrCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_qr_code_dialog is invalid. Received: " + tag);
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
    // Only the first view's tag is checked, and this path returns null for every layout listed
    // here.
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
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is known; other ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tags that getDataBinder checks, so both tables must change together
     * when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
      sKeys.put("layout/yl_description_dialog_0", R.layout.yl_description_dialog);
      sKeys.put("layout/yl_qr_code_dialog_0", R.layout.yl_qr_code_dialog);
    }
  }
}
