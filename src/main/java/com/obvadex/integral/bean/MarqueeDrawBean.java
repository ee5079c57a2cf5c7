/*
 * Holds the remaining draw count and the prize list, with one ItemsBean per cell.
 */
package com.obvadex.integral.bean;

import java.util.List;

/**
 * The marquee draw: draws left today and the prizes of its cells (type 1 gold, else coupons).
 */
public class MarqueeDrawBean {
    public int surplus;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int type;
        /**
         * value is a plain count whose unit depends on type.
         */
        public int value;
    }
}
