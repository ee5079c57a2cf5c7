/*
 * Cancelable dialog that shows the description layout. Once the inherited dataBinding exists,
 * initView hands the button to a DescriptionClickListener that receives this dialog.
 */
package com.obvadex.web.dialog;

import app.common.web.listener.DescriptionClickListener;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.web.R;
import com.obvadex.web.databinding.YlDescriptionDialogBindingImpl;

/**
 * 描述的dialog.
 */
public class YLDescriptionDialog extends AbstractFragmentDialog<YlDescriptionDialogBindingImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.yl_description_dialog;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initView() {
        dataBinding.descBtn.setOnClickListener(new DescriptionClickListener(this));
    }
}
