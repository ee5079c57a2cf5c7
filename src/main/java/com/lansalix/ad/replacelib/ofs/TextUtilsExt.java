/*
 * Colours text with foreground spans; toStyledText finds a quoted name and hands it to highlight,
 * which colours every occurrence of it.
 */
package com.lansalix.ad.replacelib.ofs;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Coloured parts of the SDK's texts.
 */
public final class TextUtilsExt {

    /** The text with each occurrence of part in color. */
    public static CharSequence highlight(String text, Object part, int color) {
        SpannableString styled = new SpannableString(text);
        String word = String.valueOf(part);
        // Matches don't overlap: in abab, ab gets spans at 0 and 2, and the search from 4 ends.
        // The empty check ends the loop, since indexOf of an empty string would keep returning the
        // same index.
        for (int i = text.indexOf(word); i >= 0 && !word.isEmpty(); i = text.indexOf(word, i + word.length())) {
            styled.setSpan(new ForegroundColorSpan(color), i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styled;
    }

    /** The text with its quoted name (between “ and ”) in yellow. */
    public static CharSequence toStyledText(String text) {
        int start = text.indexOf('“');
        int end = text.indexOf('”', start + 1);
        if (start < 0 || end < 0) {
            return text;
        }
        return highlight(text, text.substring(start, end + 1), Color.parseColor("#FFE556"));
    }
}
