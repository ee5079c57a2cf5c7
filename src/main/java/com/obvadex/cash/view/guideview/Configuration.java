/*
 * Holds the look and behavior settings for highlighting one target view: padding, corner radius,
 * colors, border, shadow, mask and dismiss flags. Callers set its public fields directly, and it
 * can be passed through an Android Parcel. Only eleven int settings and two boolean flags are
 * copied. After unparceling, the target view, clickable and the two margins are back at their
 * defaults.
 */
package com.obvadex.cash.view.guideview;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class Configuration implements Parcelable {

    /** The view to highlight */
    public View targetView = null;

    /** The padding left of target view */
    public int paddingLeft = 0;
    /** The padding top of target view */
    public int paddingTop = 0;
    /** The padding right of target view */
    public int paddingRight = 0;
    /** The padding bottom of target view */
    public int paddingBottom = 0;

    public int cornerRadius = 0;

    public boolean clickable = false;

    public int alpha = 255;

    public int backgroundColor = Color.WHITE;

    public int borderColor = Color.WHITE;

    public int borderWidth = 0;

    public int shadowRadius = 0;

    public int maskColor = android.R.color.black;

    public boolean overlayEnabled = true;

    public boolean touchOutsideDismiss = false;

    public int marginLeft = -1;

    public int marginTop = -1;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
      // Values are written in a fixed order that createFromParcel reads back in the same order.
      // Adding or reordering one here without the matching change there shifts every later value.
      dest.writeInt(alpha);
      dest.writeInt(backgroundColor);
      dest.writeInt(borderColor);
      dest.writeInt(maskColor);
      dest.writeInt(borderWidth);
      dest.writeInt(paddingLeft);
      dest.writeInt(paddingTop);
      dest.writeInt(paddingRight);
      dest.writeInt(paddingBottom);
      dest.writeInt(cornerRadius);
      dest.writeInt(shadowRadius);
      // Each boolean travels as one byte, 1 for true and 0 for false.
      dest.writeByte((byte) (overlayEnabled ? 1 : 0));
      dest.writeByte((byte) (touchOutsideDismiss ? 1 : 0));
    }

    public static final Creator<Configuration> CREATOR = new Creator<Configuration>(){

        @Override
        public Configuration createFromParcel(Parcel source) {
            Configuration conf = new Configuration();
            conf.alpha = source.readInt();
            conf.backgroundColor = source.readInt();
            conf.borderColor = source.readInt();
            conf.maskColor = source.readInt();
            conf.borderWidth = source.readInt();
            conf.paddingLeft = source.readInt();
            conf.paddingTop = source.readInt();
            conf.paddingRight = source.readInt();
            conf.paddingBottom = source.readInt();
            conf.cornerRadius = source.readInt();
            conf.shadowRadius = source.readInt();
            // Any byte other than 1 reads back as false.
            conf.overlayEnabled = source.readByte() == 1;
            conf.touchOutsideDismiss = source.readByte() == 1;
            return conf;
        }

        @Override
        public Configuration[] newArray(int size) {
            return new Configuration[size];
        }
    };
}
