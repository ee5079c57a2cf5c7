/*
 * Listens to an Animation and, when it ends, calls clearAnimation on the view given at
 * construction, so the view no longer holds the finished animation; start and repeat events are
 * ignored.
 */
package app.main.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画结束时清除动画
 */
public final class ClearAnimationListener implements Animation.AnimationListener {

    public final View view;

    public ClearAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
