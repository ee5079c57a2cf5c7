/*
 * Shows a series of numbers in a TextView one after another. Each run prints baseValue plus the
 * next value, then reposts itself on the view after delayMillis, until the array is used up.
 */
package app.main.animation;

import android.widget.TextView;

/**
 * 按固定间隔依次显示数值，每次显示基数加上当前值并带上后缀
 */
public class TypewriterRunnable implements Runnable{

    public Float[] values;

    public final TextView textView;

    public long delayMillis;

    public int index = 0;

    public double baseValue;

    public String suffix;

    public int decimalPlaces = 0;

    public TypewriterRunnable(TextView textView, Float[] values, long duration, double baseValue, String suffix, int decimalPlaces) {
        this.textView = textView;
        this.values = values;
        // values must be non-empty, because a zero length makes this long division throw. For
        // example, 1000 ms over 4 values gives 250 ms between steps.
        this.delayMillis = duration / values.length;
        this.baseValue = baseValue;
        this.suffix = suffix;
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public void run() {
        if (index > values.length - 1) {
            textView.removeCallbacks(this);
            return;
        }
        double currentValue = baseValue + values[index++];
        // With decimalPlaces 2, base 10 and value 0.5, the pattern is %.2f and the text is 10.50
        // plus suffix; String.format uses the default locale.
        String pattern = "%." + decimalPlaces + "f";
        String value = String.format(pattern, currentValue);
        textView.setText(value + suffix);
        // Removing any pending post first keeps at most one scheduled run of this runnable.
        textView.removeCallbacks(this);
        textView.postDelayed(this, delayMillis);
    }
}
