/*
 * Raises the popup's animating flag while the content scale-in from show runs. While the flag is
 * set, PopupController ignores show and dismiss calls until the animation ends.
 */
package app.popup;

import android.view.animation.Animation;

public class PopupAnimatingListener implements Animation.AnimationListener {
    public final BasePopup popup;

    public PopupAnimatingListener(BasePopup popup) {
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
    }
}
