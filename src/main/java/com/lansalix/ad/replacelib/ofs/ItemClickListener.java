/*
 * One method, given the adapter position of the tapped row.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * Told which list item was tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
