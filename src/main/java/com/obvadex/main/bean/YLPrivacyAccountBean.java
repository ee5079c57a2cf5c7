/*
 * Serializable row model that YLPrivacyAccountAdaper reads for a row's text and for which of its
 * two views to show.
 */
package com.obvadex.main.bean;

import java.io.Serializable;

public class YLPrivacyAccountBean implements Serializable {
    public int kmValue;
    public String leftStr;
    /**
     * When true, the adapter shows the cut image and hides the other view; when false, it does the
     * reverse.
     */
    public boolean isShowCut;

    public String getLeftStr() {
        return leftStr;
    }

    public boolean isShowCut() {
        return isShowCut;
    }

    public void setKmValue(int kmValue) {
        this.kmValue = kmValue;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setShowCut(boolean showCut) {
        isShowCut = showCut;
    }
}
