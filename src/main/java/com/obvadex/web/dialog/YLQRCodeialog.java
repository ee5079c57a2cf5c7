/*
 * Cancelable dialog that shows a QR code for the logged-in user's share link. initView gives the
 * button a QrCodeClickListener holding this dialog and reads the current user from LoginHelp. It
 * then builds the link from the invite code, package name, user id, version code and channel, and
 * renders it into the code image as a 480 by 480 bitmap.
 */
package com.obvadex.web.dialog;

import android.graphics.Bitmap;

import app.base.AppContextProvider;
import app.common.web.listener.QrCodeClickListener;
import app.util.CommonUtils;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.web.R;
import com.obvadex.web.databinding.YlQrCodeDialogBindingImpl;

/**
 * 二维码的dialog.
 */
public class YLQRCodeialog extends AbstractFragmentDialog<YlQrCodeDialogBindingImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.yl_qr_code_dialog;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initView() {
        dataBinding.descBtn.setOnClickListener(new QrCodeClickListener(this));
        // If this returns null, the getInviteCode call below throws NullPointerException, so the
        // dialog expects a logged-in user.
        UserInfoBean infoBean = LoginHelp.getInstance().getUserInfoBean();

        // Share link encoded into the QR code image
        String qrStr = new StringBuilder("https://share.example/#/sharepage?invite_code=")
            .append(infoBean.getInviteCode())
            .append("&package_name=")
            .append(AppContextProvider.getPackageName())
            .append("&user_id=")
            .append(infoBean.getId())
            .append("&version_code=")
            .append(AppContextProvider.getVersionCode())
            .append("&channel=")
            .append(AppContextProvider.getChannel()).toString();
        // Both sizes are passed as 480, so the requested QR image is square.
        Bitmap bitmap = CommonUtils.createQrCode(qrStr, 480, 480);
        dataBinding.qrCodeImg.setImageBitmap(bitmap);
    }
}
