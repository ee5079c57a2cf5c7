/*
 * Serializable sign-in item holding a distance value and a type code, with TYPE_ONE naming the
 * code 1.
 */
package com.obvadex.main.bean;

import java.io.Serializable;

public class YLSignInBean implements Serializable {
    public static final int TYPE_ONE=1;
    public int kmValue;
    public int type;

    public int getKmValue() {
        return kmValue;
    }

    public int getType() {
        return type;
    }

    public void setKmValue(int kmValue) {
        this.kmValue = kmValue;
    }

    public void setType(int type) {
        this.type = type;
    }
}
