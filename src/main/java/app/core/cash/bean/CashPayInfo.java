/*
 * A plain data holder; marking activity transient keeps Gson from serializing or parsing it.
 */
package app.core.cash.bean;

import androidx.fragment.app.FragmentActivity;

/**
 * A paid cash-out: the server's pay state plus the request's amount, type and id.
 */
public class CashPayInfo {
    public double money;
    public int type;
    public int id;
    public transient FragmentActivity activity;
}
