/*
 * Holds the view references that PopupController.show fills from the inflated confirm layout.
 * Dismiss and the click listeners read them later.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public abstract class BasePopup extends PopupController {

    /**
     * All of these stay null until the first show call inflates the layout.
     */
    public View contentView;
    public TextView cancelButton;
    public TextView okButton;

    public TextView titleView;
    public TextView titleHintView;

    public TextView noticeView;

    public View backgroundView;

    public BasePopup(FragmentActivity activity) {
        super(activity);
    }
}
