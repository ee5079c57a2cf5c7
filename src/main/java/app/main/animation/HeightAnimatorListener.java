/*
 * Drives a view's height from a ValueAnimator: on each frame the animated integer becomes the
 * view's layout height. The animator must produce Integer values, or the cast fails.
 */
package app.main.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener{

    public final View view;

    public HeightAnimatorListener(ViewAnimationHolder holder, View view) {
        this.view = view;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 获取当前变动的值
        int value = (int) animation.getAnimatedValue();
        // 然后设置LayoutParams即可
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, which it gets once it is added to a parent.
        params.height = value;
        // Setting the params back requests a new layout, which applies the height.
        view.setLayoutParams(params);
    }
}
