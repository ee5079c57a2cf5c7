/*
 * A repeating one-second animation that scales the view horizontally by a cosine, so it looks as
 * if it turns about its vertical center line.
 */
package app.core.main.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Spins the red envelope's open button like a coin about its vertical axis while the bonus opens.
 */
public class OpenAnimation extends Animation {

    private float centerX;

    public OpenAnimation() {
        setDuration(1000);
        setRepeatCount(INFINITE);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot sits at the view's horizontal middle, which is known only once the size is
        // passed in here.
        centerX = width / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The x scale goes from 1 down to 0, then -1, back to 0 and then 1 over each cycle. At
        // 0.25 of a cycle the view is edge-on, and at 0.5 it is mirrored.
        t.getMatrix().setScale((float) Math.cos(2 * Math.PI * interpolatedTime), 1f, centerX, 0f);
    }
}
