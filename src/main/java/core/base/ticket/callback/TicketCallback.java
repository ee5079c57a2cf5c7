/*
 * Turns the ticket-check response into a Boolean on a LiveData that TicketObserver can watch.
 */
package core.base.ticket.callback;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;

import com.obvadex.idiom.bean.RedPacketHasCouponBean;
import com.obvadex.network.exception.ApiException;

/**
 * 奖券检查的结果：有奖券为true
 */
public class TicketCallback extends BaseCallback<RedPacketHasCouponBean> {

    /**
     * Typed Object so it matches TicketObserver's Observer<Object>.
     */
    public final MutableLiveData<Object> liveData;

    public TicketCallback(MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(RedPacketHasCouponBean bean) {
        // A null body counts as no ticket.
        liveData.setValue(bean != null && bean.getHasticket());
    }

    @Override
    public void onError(ApiException e) {
        // A failed check reads false as well, so the user sees the toast.
        liveData.setValue(false);
    }
}
