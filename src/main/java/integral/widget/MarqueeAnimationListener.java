/*
 * Implements MarqueeDrawView.AnimationFinishListener and keeps the marquee draw dialog it was
 * created for in a final field.
 */
package integral.widget;

import com.obvadex.integral.widget.IntegralMarqueeDrawDialog;
import com.obvadex.integral.widget.marqueedraw.MarqueeDrawView;

public final class MarqueeAnimationListener implements MarqueeDrawView.AnimationFinishListener {
    private final IntegralMarqueeDrawDialog dialog;

    public MarqueeAnimationListener(IntegralMarqueeDrawDialog dialog) {
        this.dialog = dialog;
    }
}
