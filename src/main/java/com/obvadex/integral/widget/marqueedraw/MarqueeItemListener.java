/*
 * Single callback through which a marquee cell is told whether it has focus.
 */
package com.obvadex.integral.widget.marqueedraw;

/**
 * A marquee cell that can take the draw's focus.
 */
public interface MarqueeItemListener {
    void setFocus(boolean focus);
}
