package core.base.ticket;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import com.dn.drouter.ARouteHelper;

/**
 * 有奖券时打开签到弹窗，没有时提示
 */
public class TicketObserver implements Observer<Object> {

    public final FragmentActivity activity;

    public TicketObserver(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object hasTicket) {
        if (Boolean.TRUE.equals(hasTicket)) {
            ARouteHelper.build("/sign/signShowDialog").invoke(activity);
        } else {
            CommonUtils.showToast(activity, "暂无可用奖券");
        }
    }
}
