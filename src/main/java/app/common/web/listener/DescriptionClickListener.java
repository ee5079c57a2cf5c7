/*
 * Closes the description dialog it was created for when the bound view is clicked.
 */
package app.common.web.listener;

import android.view.View;

import com.obvadex.web.dialog.YLDescriptionDialog;

/**
 * 描述弹窗的按钮：关闭弹窗
 */
public class DescriptionClickListener implements View.OnClickListener {
    public final YLDescriptionDialog dialog;

    public DescriptionClickListener(YLDescriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Allowing state loss lets the dismissal go ahead after the host has saved its state,
        // where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
    }
}
