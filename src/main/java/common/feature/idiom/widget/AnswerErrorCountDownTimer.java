/*
 * Counts down on the wrong-answer dialog's "下一题" button, showing the seconds left on each tick and
 * enabling the button when time runs out.
 */
package common.feature.idiom.widget;

import android.os.CountDownTimer;

import com.obvadex.idiom.widgets.IdiomAnswerErrorDialog;

/**
 * 答错弹窗的倒计时：结束后才能点“下一题”
 */
public class AnswerErrorCountDownTimer extends CountDownTimer {

    public final IdiomAnswerErrorDialog dialog;

    public AnswerErrorCountDownTimer(IdiomAnswerErrorDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The dialog's binding can be gone before the timer ends, so each callback checks it and
        // otherwise leaves the views alone.
        if (dialog.dataBinding != null) {
            // Adding 999 rounds up: 4200 ms shows 5 and 1 ms shows 1, so the label never reads 0
            // while counting.
            dialog.dataBinding.nextView.setText(String.format("下一题(%ds)", (millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (dialog.dataBinding != null) {
            dialog.dataBinding.nextView.setText("下一题");
            // Enabling is the only thing that lets the button be pressed here; the dialog has to
            // start it disabled.
            dialog.dataBinding.nextView.setEnabled(true);
        }
    }
}
