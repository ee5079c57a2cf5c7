/*
 * Holds one update offer in public fields, with @Bindable getters for layouts to read. Only
 * progress has a setter, and that setter tells observers to refresh.
 */
package com.obvadex.common.contract;

import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class ApplyUpdataBean extends BaseCustomViewModel implements Serializable {
    public int version_code;
    public int force_upgrade;
    public String apk_url;
    public String upgrade_info;
    public int progress;

    @Bindable
    public int getVersion_code() {
        return version_code;
    }

    @Bindable
    public int getForce_upgrade() {
        return force_upgrade;
    }

    @Bindable
    public String getApk_url() {
        return apk_url;
    }

    @Bindable
    public String getUpgrade_info() {
        return upgrade_info;
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // 25 is the id listed as "progress" in the common DataBinderMapperImpl; assigning the
        // field directly skips this notification.
        notifyPropertyChanged(25);
    }
}
