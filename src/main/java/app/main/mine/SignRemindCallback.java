/*
 * Handles the loaded sign-in reminder data. On success it stores the bean and the reminder state
 * in the presenter's SignTaskManager and notifies observers. On failure it reports the message
 * through owner.
 */
package app.main.mine;

import com.obvadex.mine.bean.SignBean;
import com.obvadex.network.exception.ApiException;

import app.model.AsyncModel;
import app.module.network.callback.BaseCallback;

/**
 * 签到提醒对象的回调数据
 */
public final class SignRemindCallback extends BaseCallback<SignBean> {

    public final AsyncModel owner;

    public final SignTaskListener listener;

    public SignRemindCallback(AsyncModel owner, SignTaskListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(SignBean bean) {
        // listener must be a SignPresenter, or this cast throws ClassCastException.
        SignPresenter presenter = (SignPresenter) listener;
        presenter.taskManager.signBean = bean;
        // remindOn is true only when the remind value is 1.
        presenter.taskManager.remindOn = bean.getSign_title().getRemind() == 1;
        presenter.taskManager.notifyLoadFinish(presenter.taskManager.signBean);
    }

    @Override
    public void onError(ApiException apiException) {
        apiException.getCode();
        apiException.getMessage();
        // The concatenation turns a null message into the text "null" instead of passing null.
        owner.notifyLoadFail("" + apiException.getMessage());
    }
}
