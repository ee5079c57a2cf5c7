/*
 * Stores the pop-up rule text on success. Through BaseCallback's String handling, an object
 * arrives as its JSON text, and a null value is stored by put as "null".
 */
package com.app.main.callback;

import app.common.PreferenceStore;
import app.module.network.callback.BaseCallback;

/**
 * Keeps the ad pop-up rules fetched at start-up under the "ad_popup_config" preference.
 */
public class AdPopupConfigCallback extends BaseCallback<String> {

    @Override
    public void onSuccess(String config) {
        PreferenceStore.put("ad_popup_config", config);
    }
}
