/*
 * Concrete popup bound to an MVVM base activity, which is passed upward as the hosting fragment
 * activity.
 */
package app.popup;

import com.obvadex.base.activity.MvvmBaseActivity;

public class ActivityPopup extends BasePopup {
    public ActivityPopup(MvvmBaseActivity mvvmBaseActivity) {
        super(mvvmBaseActivity);
    }
}
