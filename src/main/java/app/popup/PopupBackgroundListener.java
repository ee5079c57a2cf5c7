/*
 * Dismisses the popup when its background view is tapped. The tap has no effect while an animation
 * is running.
 */
package app.popup;

import android.view.View;

public class PopupBackgroundListener implements View.OnClickListener {
    public final BasePopup popup;

    public PopupBackgroundListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
