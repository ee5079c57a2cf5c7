/*
 * Manages a confirm popup placed on the hosting activity's content frame. The first show call
 * inflates the layout, wires cancel and background clicks to dismiss, and adds the layout to the
 * content FrameLayout. Later calls reuse that view, bring it to the front and make it visible.
 * Show scales the content in with an overshoot while the background fades from 0.6 to full
 * opacity. Dismiss fades both out over 300 ms, and PopupHideListener hides the root when the fade
 * ends. The animating flag, set by the content animation's listeners, turns show and dismiss into
 * no-ops while that animation runs.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.R;

public abstract class PopupController {

    /**
     * Set only by listeners on the content animation. The background animation has no listener, so
     * it never changes this flag.
     */
    public boolean animating;

    public FragmentActivity activity;
    public View rootView;

    public PopupController(FragmentActivity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        if (animating) {
            return;
        }

        // Every subclass must extend BasePopup. Any other subclass would throw ClassCastException
        // here.
        final BasePopup popup = (BasePopup) this;

        // Before the first show there is no root view, so dismiss does nothing.
        if (rootView == null) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(300);
        // Only the content fade carries the hide listener, so the root becomes GONE when that fade
        // ends. Both fades last 300 ms.
        alphaAnimation.setAnimationListener(new PopupHideListener(
                popup));

        AlphaAnimation backgroundAnimation = new AlphaAnimation(1.0f, 0);
        backgroundAnimation.setInterpolator(new AccelerateInterpolator());
        backgroundAnimation.setDuration(300);

        popup.backgroundView.startAnimation(backgroundAnimation);
        popup.contentView.startAnimation(alphaAnimation);
    }

    public void show() {
        if (animating) {
            return;
        }

        final BasePopup popup = (BasePopup) this;

        if (rootView == null) {
            // Inflated without a parent. The view is attached to the activity's content frame
            // further down.
            rootView = LayoutInflater.from(popup.activity).inflate(
                    R.layout.base_popupwindow_confirm, null);
            popup.cancelButton = rootView.findViewById(R.id.cancel);
            popup.okButton = rootView.findViewById(R.id.ok);

            popup.titleHintView = rootView.findViewById(R.id.title_hint);
            popup.titleView = rootView.findViewById(R.id.title);
            popup.noticeView = rootView.findViewById(R.id.notice);


            popup.backgroundView = rootView.findViewById(R.id.bg);
            popup.contentView = rootView.findViewById(R.id.content);

            // The cancel button may be missing from the layout. The background and content views
            // are used without checks, so they must exist.
            if (popup.cancelButton != null) {
                popup.cancelButton.setOnClickListener(new PopupCancelListener(
                        popup));
            }

            popup.backgroundView.setOnClickListener(new PopupBackgroundListener(
                    popup));

            // android.R.id.content is the frame that holds the activity's content view, and the
            // cast expects it to be a FrameLayout.
            FrameLayout parent = (FrameLayout) popup.activity
                    .findViewById(android.R.id.content);
            parent.addView(rootView);
        }
        // Runs on every show, so a reused popup sits above any views added to the frame since it
        // was first shown.
        rootView.bringToFront();

        popup.rootView.setVisibility(View.VISIBLE);

        // Scales from half size to full size about the view's centre (pivot 0.5, 0.5 relative to
        // itself). The overshoot interpolator briefly passes full size before settling.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f,
                0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setInterpolator(new OvershootInterpolator());
        scaleAnimation.setDuration(300);
        scaleAnimation.setAnimationListener(new PopupAnimatingListener(
                popup));

        // The background fades from 0.6 to 1.0 opacity over the same 300 ms as the content scale.
        AlphaAnimation backgroundAnimation = new AlphaAnimation(0.6f, 1.0f);
        backgroundAnimation.setInterpolator(new OvershootInterpolator());
        backgroundAnimation.setDuration(300);

        popup.backgroundView.startAnimation(backgroundAnimation);
        popup.contentView.startAnimation(scaleAnimation);
    }
}
