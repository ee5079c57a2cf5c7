/*
 * Resolves the sign module's two data-bound layouts, the sign dialog and the sign list item, to
 * their binding classes. getDataBinder turns a framework layout id into a local number, checks the
 * root view's tag against the expected layout tag, and builds the matching binding. getLayoutId
 * runs the reverse lookup from tag to layout id. Any layout not listed here yields null or 0,
 * which lets the other mappers handle it.
 */
package com.obvadex.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.sign.databinding.SignDialogLayoutBindingImpl;
import com.obvadex.sign.databinding.SignItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup returns 0 for layouts this module does not own.
   */
  private static final int LAYOUT_SIGNDIALOGLAYOUT = 1;

  private static final int LAYOUT_SIGNITEMLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_dialog_layout, LAYOUT_SIGNDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item_layout, LAYOUT_SIGNITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SIGNDIALOGLAYOUT: {
          // For example, R.layout.sign_dialog_layout maps to 1, and its root must be tagged
          // layout/sign_dialog_layout_0; any other tag throws instead of building the wrong
          // binding class.
          if ("layout/sign_dialog_layout_0".equals(tag)) {
            return new SignDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNITEMLAYOUT: {
          if ("layout/sign_item_layout_0".equals(tag)) {
            return new SignItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_item_layout is invalid. Received: " + tag);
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
    // There is no case for several root views, so after the tag check this path returns null.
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
    // Tags map back to layout ids; for example, layout/sign_item_layout_0 gives
    // R.layout.sign_item_layout, and unknown tags give 0.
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
    // Listing these mappers lets bindings in this module reach the layouts and BR ids of the base
    // module and the libraries.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/sign_dialog_layout_0", R.layout.sign_dialog_layout);
      sKeys.put("layout/sign_item_layout_0", R.layout.sign_item_layout);
    }
  }
}
