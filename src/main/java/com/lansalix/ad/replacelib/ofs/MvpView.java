package com.lansalix.ad.replacelib.ofs;

/**
 * A screen that a presenter reports to.
 */
public interface MvpView {
}
