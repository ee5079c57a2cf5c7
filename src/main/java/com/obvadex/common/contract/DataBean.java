/*
 * A single public string, null until set.
 */
package com.obvadex.common.contract;

/**
 * 只含一个data字段的返回数据
 */
public class DataBean {
    public String data;
}
