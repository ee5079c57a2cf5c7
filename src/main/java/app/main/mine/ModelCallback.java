/*
 * Callback for the reminder switch update sent by SignTaskManager.sendRemind. Success needs no
 * work, because the new switch state was already applied. Completion notifies the loader, and
 * failure restores the previous state.
 */
package app.main.mine;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.network.exception.ApiException;

import app.model.AsyncModel;
import app.module.network.callback.BaseCallback;

/**
 * 签到提醒请求回调
 */
public final class ModelCallback extends BaseCallback<BaseCustomViewModel> {

    public final AsyncModel loader;

    public ModelCallback(AsyncModel loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(BaseCustomViewModel model) {

    }

    @Override
    public void onComplete() {
        loader.notifyComplete();
    }

    /**
     * Http 错误
     * @param apiException Http异常
     */
    @Override
    public void onError(ApiException apiException) {
        apiException.getCode();
        apiException.getMessage();
        // The switch was flipped before the answer; a failed update flips it back.
        SignTaskManager manager = (SignTaskManager) loader;
        // loader must be a SignTaskManager, or the cast above throws. This reapplies the
        // isSwitchs-based remind value, toggles remindOn back and republishes signBean so that
        // observers redraw.
        manager.signBean.getSign_title().setRemind(manager.signBean.isSwitchs() ? 0 : 1);
        manager.remindOn = !manager.remindOn;
        manager.notifyLoadFinish(manager.signBean);
    }
}
