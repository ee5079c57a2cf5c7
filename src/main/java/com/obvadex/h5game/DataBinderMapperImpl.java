/*
 * Maps layout resource ids to generated binding classes for this module's data binding, and also
 * lists the mappers of the modules it depends on. A layout id is first turned into a small local
 * index through layoutIds. The root view's tag then picks the concrete binding, so the layout must
 * have been processed into tagged views. getLayoutId and convertBrIdToString answer the reverse
 * lookups, from tag strings and from binding variable ids.
 */
package com.obvadex.h5game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.h5game.databinding.H5gameHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Turns an R.layout id into a local index starting at 1. SparseIntArray.get returns 0 for
     * unknown ids, which getDataBinder treats as a layout it does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.h5game_home, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers of the dependent modules, so that layouts and variables declared there can also
        // be resolved. The capacity of 6 matches the six entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.sdk.DataBinderMapperImpl());
        result.add(new com.obvadex.base.DataBinderMapperImpl());
        result.add(new com.obvadex.common.DataBinderMapperImpl());
        result.add(new com.obvadex.web.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A zero index means the layout is not listed here, so the method returns null and leaves
        // the layout to the other mappers.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly. For example, R.layout.h5game_home maps to index
                    // 1, and a root tagged "layout/h5game_home_0" yields H5gameHomeBindingImpl,
                    // while any other tag throws.
                    if("layout/h5game_home_0".equals(tag)) {
                        return new H5gameHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h5game_home is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag maps to 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 45 give null, because this SparseArray.get call has no default value.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Index-to-name table for binding variable ids, with 46 entries for ids 0 to 45; id 0 is
         * "_all".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(46);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "action");
            sKeys.put(2, "apk_url");
            sKeys.put(3, "bonusBean");
            sKeys.put(4, "cacheBean");
            sKeys.put(5, "cacheValue");
            sKeys.put(6, "channel");
            sKeys.put(7, "clickProxy");
            sKeys.put(8, "day");
            sKeys.put(9, "days");
            sKeys.put(10, "force_upgrade");
            sKeys.put(11, "gold");
            sKeys.put(12, "headImg");
            sKeys.put(13, "icon");
            sKeys.put(14, "id");
            sKeys.put(15, "inviteCode");
            sKeys.put(16, "isOk");
            sKeys.put(17, "is_doubled");
            sKeys.put(18, "is_sign");
            sKeys.put(19, "listener");
            sKeys.put(20, "mobile");
            sKeys.put(21, "money");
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
            sKeys.put(45, "withdrawBean");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The reverse of the tag check in getDataBinder: the root tag string maps back to the
         * layout resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/h5game_home_0", R.layout.h5game_home);
        }
    }
}
