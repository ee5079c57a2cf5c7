/*
 * Swaps a barrage view's message text once an animation ends, using text fixed when the listener
 * was made.
 */
package common.feature.idiom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obvadex.idiom.widgets.BarrageView;

/**
 * 弹幕上移消失后换成下一条文字，再从下方移入
 */
public class BarrageAnimatorListener extends AnimatorListenerAdapter {

    public final BarrageView barrageView;
    public final String text;

    public BarrageAnimatorListener(BarrageView barrageView, String text) {
        this.barrageView = barrageView;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The message view can be missing when the animation ends; then the text is dropped.
        if (barrageView.getMessageView() != null) {
            barrageView.getMessageView().setText(text);
        }
    }
}
