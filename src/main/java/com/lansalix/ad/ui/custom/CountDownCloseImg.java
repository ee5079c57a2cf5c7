package com.lansalix.ad.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.lansalix.ad.R;

/**
 * 带倒计时的关闭按钮
 */
public final class CountDownCloseImg extends FrameLayout {
    public CountDownTimer countDownTimer;
    public final ImageView closeImg;
    public final TextView timeText;
    @DrawableRes
    public int closeResId = R.drawable.xz_voice_icon_dialog_delete;

    public CountDownCloseImg(Context context) {
        this(context, null);
    }

    public CountDownCloseImg(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CountDownCloseImg(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The view starts disabled, and only showCloseButton enables it, so clicks stay off while
        // the countdown runs.
        this.setEnabled(false);
        View.inflate(context, R.layout.xzvoice_countdown_close_view, this);
        View findViewById = this.findViewById(R.id.iv_close_img);
        closeImg = (ImageView) findViewById;
        View findViewById2 = this.findViewById(R.id.tv_time);
        timeText = (TextView) findViewById2;
    }


    /**
     * i is in seconds and ticks come once a second. A call is ignored while a timer exists. The
     * cast to long keeps i * 1000 from overflowing int.
     */
    public final void startCountDown(final int i) {
        if (countDownTimer == null) {
            long j = ((long) i) * 1000;
            final long j2 = 1000;
            countDownTimer = new CountDownTimer(j, j2) {

                @Override
                public void onTick(long j) {
                    TextView mTextView = getMTextView();
                    if (mTextView != null) {
                        // Remaining time is rounded to whole seconds, e.g. 4980 ms shows as 5S.
                        mTextView.setText(new StringBuilder()
                                .append(Math.round(((float) j) / 1000.0f)).append("S")
                                .toString());
                    }
                }

                @Override
                public void onFinish() {
                    CountDownCloseImg.showCloseButton(CountDownCloseImg.this);
                }
            }.start();
        }
    }

    /**
     * 设置关闭按钮样式
     */
    public final void applyCloseStyle(@DrawableRes int closeResId, String str) {
        // The icon is applied only when the countdown finishes, not here. parseColor throws
        // IllegalArgumentException for a color string it cannot read.
        this.closeResId = closeResId;
        this.timeText.setTextColor(Color.parseColor(str));
    }


    @Override
    public void onWindowVisibilityChanged(int i) {
        // Any state other than VISIBLE (0) ends the countdown at once. onFinish shows the close
        // button, then the timer is cancelled and cleared so startCountDown can start a new one.
        if (i != 0) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
            CountDownTimer countDownTimer2 = this.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            this.countDownTimer = null;
        }
        super.onWindowVisibilityChanged(i);
    }

    public final ImageView getMIvClose() {
        return closeImg;
    }

    public final TextView getMTextView() {
        return timeText;
    }

    public final int getMCloseResId() {
        return closeResId;
    }

    public final void setMCloseResId(int i) {
        closeResId = i;
    }

    // the color falls back to white when bit 2 of the mask is set
    public static void applyCloseStyle$default(CountDownCloseImg countDownCloseImg, int i, String str, int i3) {
        countDownCloseImg.applyCloseStyle(i, (i3 & 2) != 0 ? "#ffffff" : str);
    }


    /**
     * Swaps the countdown text for the icon from closeResId and enables clicks. The icon is read
     * at this moment, so a later style change does not show.
     */
    public static final void showCloseButton(CountDownCloseImg countDownCloseImg) {
        countDownCloseImg.setVisibility(View.VISIBLE);
        countDownCloseImg.timeText.setVisibility(View.GONE);
        countDownCloseImg.closeImg.setImageResource(countDownCloseImg.closeResId);
        countDownCloseImg.setEnabled(true);
     }
}
