/*
 * Outlines text by keeping a second, unattached TextView built from the same attributes, giving it
 * a stroked paint in the stroke colour, and drawing it underneath this view's own text. Measuring,
 * layout, background and layout params are mirrored onto that view so both render the same glyphs
 * in the same place, and its text is synced only while measuring.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvadex.common.R;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Never added to a parent; it exists only to be measured, laid out and drawn by the overrides
     * below.
     */
    public TextView strokeView = null;
    public int strokeColor = 0xFF8D1C05;

    public StrokeTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeView = new TextView(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeColor);
        // Falls back to the field's default when the attribute is absent.
        strokeColor = a.getColor(R.styleable.StrokeColor_strokeColor, strokeColor);
        a.recycle();
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeView = new TextView(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeColor);
        strokeColor = a.getColor(R.styleable.StrokeColor_strokeColor, strokeColor);
        a.recycle();
        setupStroke();
    }

    public void setupStroke() {
        TextPaint tp = strokeView.getPaint();
        // Paint stroke width is in pixels, so the outline does not scale with screen density.
        tp.setStrokeWidth(6);
        tp.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(strokeColor);
        // Gravity is copied once here, so later setGravity calls on this view do not reach the
        // outline.
        strokeView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn first so the filled text from super.onDraw covers the inner half of the stroke,
        // leaving only an outer outline visible.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence s = strokeView.getText();
        // Copies the text across when it differs, then requests a redraw, so setText on this view
        // reaches the outline at the next measure.
        if (s == null || !s.equals(this.getText())) {
            strokeView.setText(this.getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Same specs as this view so both wrap lines identically.
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundResource(int resid) {
        strokeView.setBackgroundResource(resid);
        super.setBackgroundResource(resid);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }
}
