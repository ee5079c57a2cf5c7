package pl.droidsonroids.gif;

/**
 * Stand-in for android-gif-drawable, whose native decoder does not load on this host: told when
 * a loop of the animation ends.
 */
public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
