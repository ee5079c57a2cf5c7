/*
 * Attached to the content fade-out in dismiss. It marks the popup as animating while the fade
 * runs. When the fade ends, it clears the flag and sets the root to GONE so it takes no layout
 * space.
 */
package app.popup;

import android.view.View;
import android.view.animation.Animation;

public class PopupHideListener implements Animation.AnimationListener {
    public final BasePopup popup;

    public PopupHideListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        popup.animating = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.animating = false;

        popup.rootView.setVisibility(View.GONE);
    }
}
