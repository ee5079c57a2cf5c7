/*
 * Builds the agreement reminder dialog: create inflates the layout, keeps the message view and
 * wires the OK view to dismiss.
 */
package lib.app.common.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.obvadex.main.R;

/**
 * 协议提示弹窗：提示用户先同意协议，点“我知道了”关闭
 */
public class AgreementDialog extends Dialog {

    public TextView messageView;

    public AgreementDialog(Context context) {
        // The constructor alone leaves no content and messageView null; create does the setup.
        super(context);
    }

    public static AgreementDialog create(Context context) {
        AgreementDialog dialog = new AgreementDialog(context);
        dialog.setContentView(R.layout.common_agreement_dialog);
        // findViewById on a Dialog works only after setContentView, so this order matters.
        dialog.messageView = dialog.findViewById(R.id.agreement_message);
        TextView okView = dialog.findViewById(R.id.agreement_ok);
        okView.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
