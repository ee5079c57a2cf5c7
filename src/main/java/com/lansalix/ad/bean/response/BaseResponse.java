/*
 * Every response bean in the SDK extends it and binds T to its own data class. The envelope itself
 * is Serializable.
 */
package com.lansalix.ad.bean.response;

import java.io.Serializable;

/**
 * The ad server's answer: code 0 and the data, or another code and its message.
 */
public class BaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;
}
