/*
 * Opens the graded withdrawal screen through the router on any click, whatever view was clicked.
 */
package common.feature.idiom.widget;

import android.view.View;

import com.dn.drouter.ARouteHelper;

/**
 * 余额旁的“提现”：打开分级提现页
 */
public class BroadcastClickListener implements View.OnClickListener {

    /**
     * Holds no state, so one instance is shared by every view.
     */
    public static final BroadcastClickListener INSTANCE = new BroadcastClickListener();

    @Override
    public void onClick(View v) {
        ARouteHelper.routeSkip("/cash/gradeWithdrawActivity");
    }
}
