/*
 * Close button that first counts down in seconds and becomes an enabled close icon only when time
 * runs out. startCountDown creates one CountDownTimer whose ticks write the remaining seconds into
 * timeText and whose finish calls showCloseButton. onWindowVisibilityChanged forces that finish as
 * soon as the window stops being visible. applyCloseStyle or setCloseResId must run before the
 * finish to change the icon shown.
 */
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

    public CountDownCloseImg(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Disabled until showCloseButton runs, so click handling stays off during the countdown.
        this.setEnabled(false);
        View.inflate(context, R.layout.xzvoice_countdown_close_view, this);
        closeImg = this.findViewById(R.id.iv_close_img);
        timeText = this.findViewById(R.id.tv_time);
    }


    /**
     * Ticks come once a second. A call is ignored while a timer exists. The cast to long keeps
     * seconds * 1000 from overflowing int.
     */
    public final void startCountDown(final int seconds) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(((long) seconds) * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    TextView textView = getTimeText();
                    if (textView != null) {
                        // Rounds to the nearest second: 4980 ms left gives 4.98, shown as "5S",
                        // and 4400 ms gives "4S".
                        textView.setText(new StringBuilder()
                                .append(Math.round(((float) millisUntilFinished) / 1000.0f)).append("S")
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
    public final void applyCloseStyle(@DrawableRes int closeResId, String textColor) {
        this.closeResId = closeResId;
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse. The
        // new icon shows only once the countdown finishes.
        this.timeText.setTextColor(Color.parseColor(textColor));
    }


    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Any state other than VISIBLE ends the countdown at once. onFinish shows the close
        // button, then the timer is cancelled and cleared so startCountDown can start a new one.
        if (visibility != View.VISIBLE) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                // Calling onFinish directly runs showCloseButton without waiting, because cancel
                // on its own never triggers onFinish.
                countDownTimer.onFinish();
            }
            CountDownTimer countDownTimer2 = this.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            this.countDownTimer = null;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final ImageView getCloseImg() {
        return closeImg;
    }

    public final TextView getTimeText() {
        return timeText;
    }

    public final int getCloseResId() {
        return closeResId;
    }

    public final void setCloseResId(int closeResId) {
        this.closeResId = closeResId;
    }


    /**
     * Static helper used by the timer's finish: it makes the view visible, hides the seconds text,
     * swaps in closeResId as read at this moment and enables the view.
     */
    public static final void showCloseButton(CountDownCloseImg countDownCloseImg) {
        countDownCloseImg.setVisibility(View.VISIBLE);
        countDownCloseImg.timeText.setVisibility(View.GONE);
        countDownCloseImg.closeImg.setImageResource(countDownCloseImg.closeResId);
        countDownCloseImg.setEnabled(true);
     }
}
