/*
 * Empty class; HeightAnimatorListener takes one as a constructor argument.
 */
package app.main.animation;

public class ViewAnimationHolder {
}
