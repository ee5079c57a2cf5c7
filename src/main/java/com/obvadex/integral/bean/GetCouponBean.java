/*
 * Carries the one flag returned after a coupon is drawn.
 */
package com.obvadex.integral.bean;

/**
 * A drawn coupon; matchWithDraw is true when the coupons now reach a withdrawal.
 */
public class GetCouponBean {
    public boolean matchWithDraw;
}
