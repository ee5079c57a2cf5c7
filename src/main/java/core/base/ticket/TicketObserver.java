/*
 * Reacts to the ticket check: true opens the voice red-packet home screen, anything else shows a
 * toast.
 */
package core.base.ticket;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import com.lansalix.ad.ui.activity.SpeechVoiceHomeActivity;

/**
 * 有奖券时打开语音红包首页，没有时提示
 */
public class TicketObserver implements Observer<Object> {

    public final FragmentActivity activity;

    public TicketObserver(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object hasTicket) {
        // Only Boolean TRUE opens the screen; false, null or any other value falls to the toast.
        if (Boolean.TRUE.equals(hasTicket)) {
            activity.startActivity(new Intent(activity, SpeechVoiceHomeActivity.class));
        } else {
            CommonUtils.showToast(activity, "暂无可用奖券");
        }
    }
}
