/*
 * Answers data binding lookups for the app module and lists the other modules' mappers. Its own
 * layout tables have no entries. As a result, both getDataBinder overloads return null and
 * getLayoutId returns 0 for every input, leaving layouts to the mappers from collectDependencies.
 * Only convertBrIdToString returns data, reading variable names from InnerBrLookup.
 */
package com.obvadex.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Nothing is ever put here, so get returns its default of 0 for any layout id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the eleven mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.sdk.DataBinderMapperImpl());
        result.add(new com.obvadex.base.DataBinderMapperImpl());
        result.add(new com.obvadex.common.DataBinderMapperImpl());
        result.add(new com.obvadex.integral.DataBinderMapperImpl());
        result.add(new com.obvadex.login.DataBinderMapperImpl());
        result.add(new com.obvadex.main.DataBinderMapperImpl());
        result.add(new com.obvadex.mine.DataBinderMapperImpl());
        result.add(new com.obvadex.sign.DataBinderMapperImpl());
        result.add(new com.obvadex.web.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With the map empty this is always 0, so the tag check is skipped and null is returned.
        int localizedLayoutId = viewIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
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
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, such as 45 or -1; 29 gives
        // "signBean".
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds variable ids 0 to 44, with "_all" at 0 and the rest in alphabetical order. The sign
     * bindings use 29, 30, 42 and 43, and their change handlers test for id 0.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(45);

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
sKeys.put(30, "signItemBean");
sKeys.put(31, "sign_body");
sKeys.put(32, "sign_title");
sKeys.put(33, "status");
sKeys.put(34, "switchs");
sKeys.put(35, "titleName");
sKeys.put(36, "updataBean");
sKeys.put(37, "upgrade_info");
sKeys.put(38, "user");
sKeys.put(39, "userInfoBean");
sKeys.put(40, "userName");
sKeys.put(41, "version_code");
sKeys.put(42, "viewModel");
sKeys.put(43, "vm");
sKeys.put(44, "withdrawBean");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Empty, so every tag lookup misses and getLayoutId returns 0.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    }
}
