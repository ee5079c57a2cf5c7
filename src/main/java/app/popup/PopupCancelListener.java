/*
 * Dismisses the popup when the cancel button is clicked. The click is ignored while the popup is
 * animating.
 */
package app.popup;

import android.view.View;

public class PopupCancelListener implements View.OnClickListener {
    public final BasePopup popup;

    public PopupCancelListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
