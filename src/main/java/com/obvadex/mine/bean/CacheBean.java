/*
 * Observable holder for the settings page's cache size and version name strings; only the cache
 * value sends a change notice.
 */
package com.obvadex.mine.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * 设置页的缓存大小与版本号
 */
public class CacheBean extends BaseCustomViewModel {
    public String cacheValue;
    public String versionName;

    @Bindable
    public String getCacheValue() {
        return cacheValue;
    }

    public void setCacheValue(String cacheValue) {
        this.cacheValue = cacheValue;
        // Sends notice id 4 so bound views reread getCacheValue; setVersionName sends none, so its
        // views do not refresh by themselves.
        notifyPropertyChanged(4);
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
