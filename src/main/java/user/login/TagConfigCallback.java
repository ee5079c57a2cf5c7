/*
 * Stores the returned tag under the "user_tag" preference, then calls the ad load manager route to
 * refresh its ad config, so the refresh runs after the tag is stored. Errors are ignored.
 */
package user.login;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.DataBean;
import com.obvadex.network.exception.ApiException;

import app.module.network.callback.BaseCallback;
import app.common.PreferenceStore;

public final class TagConfigCallback extends BaseCallback<DataBean> {

    @Override
    public void onSuccess(DataBean dataBean) {
        PreferenceStore.put("user_tag", dataBean.data);
        ARouteHelper.build("com.dn.sdk.AdLoadManager.refreshAdConfig").invoke();
    }

    @Override
    public void onError(ApiException e) {
    }
}
