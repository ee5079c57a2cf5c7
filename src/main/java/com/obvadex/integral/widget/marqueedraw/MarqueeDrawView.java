/*
 * Builds a draw board from a layout holding eight item cells and a start button, and stores the
 * cells in items in ring order. setData fills each cell's value text and icon from a list of
 * beans, and the first cell starts focused. getDrawBtn and getTvTimesHint expose the start button
 * and the times hint text so a caller can handle clicks and update the hint.
 */
package com.obvadex.integral.widget.marqueedraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.obvadex.integral.R;
import com.obvadex.integral.bean.MarqueeDrawBean;

import java.util.List;

public class MarqueeDrawView extends FrameLayout {

    /**
     * There is no itemView5; the ids used run 1 to 4 and 6 to 9.
     */
    public MarqueeDrawItemView itemView1, itemView2, itemView3, itemView4, itemView6, itemView7, itemView8, itemView9;
    public RelativeLayout startLayout;
    public TextView timesHint;

    public MarqueeItemListener[] items = new MarqueeItemListener[8];
    public int drawCount = 0;
    public boolean accelerating = false;
    public int interruptTime = 140;

    public MarqueeDrawView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeDrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeDrawView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.integral_layout_marquee_draw, this);

        startLayout = findViewById(R.id.rl_start);
        timesHint = findViewById(R.id.tv_max_times);

        itemView1 = findViewById(R.id.item1);
        itemView2 = findViewById(R.id.item2);
        itemView3 = findViewById(R.id.item3);
        itemView4 = findViewById(R.id.item4);

        itemView6 = findViewById(R.id.item6);
        itemView7 = findViewById(R.id.item7);
        itemView8 = findViewById(R.id.item8);
        itemView9 = findViewById(R.id.item9);

        // Slots are ordered by id as 1, 2, 3, 6, 9, 8, 7, 4. If the ids number a three-by-three
        // grid row by row, index order walks the outer ring clockwise, and index 7 sits next to
        // index 0.
        items[0] = itemView1;
        items[1] = itemView2;
        items[2] = itemView3;
        items[3] = itemView6;
        items[4] = itemView9;
        items[5] = itemView8;
        items[6] = itemView7;
        items[7] = itemView4;

        // Only slot 0 is focused here; the others keep whatever overlay visibility their layout
        // gives them.
        items[0].setFocus(true);
    }

    private long getInterruptTime() {
        drawCount++;
        if (accelerating) {
            interruptTime += 10;
            if (interruptTime > 140) {
                interruptTime = 140;
            }
        } else {
            if (drawCount / items.length > 0) {
                interruptTime -= 10;
            }
            if (interruptTime < 50) {
                interruptTime = 50;
            }
        }
        return interruptTime;
    }

    public View getDrawBtn() {
        return startLayout;
    }

    public TextView getTvTimesHint() {
        return timesHint;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the accelerating flag so a view that is attached again does not start in that
        // state.
        accelerating = false;
        super.onDetachedFromWindow();
    }

    @SuppressLint("DefaultLocale")
    public void setData(List<MarqueeDrawBean.ItemsBean> data) {
        int maxSize = items.length;
        // Entries beyond the eight slots are ignored; with fewer entries the remaining slots keep
        // their earlier content.
        for (int i = 0; i < data.size(); i++) {
            if (i == maxSize) {
                break;
            }
            MarqueeDrawBean.ItemsBean itemsBean = data.get(i);
            int type = itemsBean.type;
            // The cast holds because each slot was filled from a MarqueeDrawItemView in the
            // constructor.
            MarqueeDrawItemView drawItemView = ((MarqueeDrawItemView) items[i]);
            // A value of 50 shows as ✕50.
            String num = String.format("✕%d", itemsBean.value);
            drawItemView.descText.setText(num);
            drawItemView.bgText.setBackgroundResource(type == 1 ? R.drawable.integral_icon_gold2 : R.drawable.integral_icon_coupon3);
            //offsetDp 微调
            int offsetDp = type == 1 ? -3 : +9;
            // Fresh params replace any from the layout, keeping the icon centred horizontally and
            // directly above tv_desc; this needs bgText's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.tv_desc);
            layoutParams.bottomMargin = CommonUtils.dpToPx(offsetDp);
            drawItemView.bgText.setLayoutParams(layoutParams);
        }
    }

    public void setFinishListener(AnimationFinishListener finishListener) {
    }

    public interface AnimationFinishListener {

    }

}
