/*
 * A click handler that dismisses the QR-code dialog it holds.
 */
package app.common.web.listener;

import android.view.View;

import com.obvadex.web.dialog.YLQRCodeialog;

/**
 * 二维码弹窗的按钮：关闭弹窗
 */
public class QrCodeClickListener implements View.OnClickListener {
    public final YLQRCodeialog dialog;

    public QrCodeClickListener(YLQRCodeialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Allowing state loss avoids the exception a plain dismiss raises once the host's state is
        // saved.
        dialog.dismissAllowingStateLoss();
    }
}
