/*
 * Wraps the single hasticket flag.
 */
package com.obvadex.integral.bean;

/**
 * Whether the user may still get coupons from the gift apps.
 */
public class IntegralHasCouponBean {
    public boolean hasticket;
}
