/*
 * Each entry pairs a result code with the message text and button label to show, all fixed when
 * the enum is loaded.
 */
package com.obvadex.cash.viewmodel;

/**
 * Result codes of a cash-out: 101 needs a WeChat binding first, 201 is paid; the others are shown
 * to the user with their message and button text.
 */
public enum CashType {
    TYPE_101(101, "请先绑定微信后再提现", "去绑定"),
    TYPE_201(201, "提现成功", "好的"),
    TYPE_102(102, "该奖励已经提现过了", "知道了"),
    TYPE_103(103, "提现条件未达成，继续加油", "知道了");

    public final int CODE;
    public final String MSG;
    public final String okName;

    CashType(int code, String msg, String okName) {
        this.CODE = code;
        this.MSG = msg;
        this.okName = okName;
    }
}
