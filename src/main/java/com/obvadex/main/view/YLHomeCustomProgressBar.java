/*
 * Draws a vertical segment bar behind the TextView's own text: onDraw stacks filledUnits copies of
 * a unit bitmap from the bottom up, choosing the bitmap by style, while rate is only returned by
 * getRate.
 */
package com.obvadex.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvadex.main.R;

public class YLHomeCustomProgressBar extends TextView {
    public int padding = 30;

    public int unitHeight;
    public int unitCount = 30;

    /**
     * 变更一下样式（方向）
     */
    public int style = 0;

    /**
     * 进度
     */
    public int rate = 0;

    /**
     * 亮起进度格数
     */
    public int filledUnits = 0;

    public YLHomeCustomProgressBar(Context context) {
        super(context);
    }

    public YLHomeCustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Paint();
    }

    public YLHomeCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Paint();
    }

    public int getRate() {
        return rate;
    }


    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // Splits the height minus top and bottom padding into 30 units; for a 360 px view that is
        // (360 - 60) / 30 = 10 px.
        unitHeight = (getHeight() - padding * 2) / unitCount; /*计算每个小格的大小*/
        Bitmap map;

        int startY = getHeight();
        int i = 0;
        while (i < filledUnits) {
            // Unit i ends 15 px plus i unit heights above the bottom; each box is unitHeight + 11
            // px tall and inset 20 px at both sides, so neighbouring boxes overlap by 11 px.
            float tempY = startY - i * unitHeight - padding / 2;
            if (style == 0) {
                map = BitmapFactory.decodeResource(getResources(), R.drawable.yl_home_progress_unit_img);//点亮
            } else {
                map = BitmapFactory.decodeResource(getResources(), R.drawable.yl_home_progress_right_unit_img);//点亮
            }
            Rect rect = null;
            RectF rectF = new RectF(20/*padding*/, tempY - unitHeight - 11/*unitWidth间距*/, getWidth() - 20, tempY);
            canvas.drawBitmap(map, rect, rectF, paint);
            i++;
        }
        // The bitmaps are drawn first so the text lands on top of them.
        super.onDraw(canvas);
    }


}
