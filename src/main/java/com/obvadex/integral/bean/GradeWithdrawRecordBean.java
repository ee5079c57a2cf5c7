/*
 * One withdrawal record with its amount and date kept as strings, a status code and a reason text.
 */
package com.obvadex.integral.bean;

/**
 * A past withdrawal; status 1 is paid, and reason tells its state.
 */
public class GradeWithdrawRecordBean {
    public String money;
    public String date_time;
    public int status;
    public String reason;
}
