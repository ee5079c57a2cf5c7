/*
 * Binds each withdraw record row: the amount and application time are copied as they are, and the
 * status text shows the record's reason, in a color picked by its status.
 */
package com.obvadex.integral.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.integral.R;
import com.obvadex.integral.bean.GradeWithdrawRecordBean;

import java.util.List;

public class GradeWithdrawRecordAdapter extends BaseQuickAdapter<GradeWithdrawRecordBean,
        BaseViewHolder> {
    public GradeWithdrawRecordAdapter(List<GradeWithdrawRecordBean> data) {
        // Every row is inflated from cash_withdraw_record_item.
        super(R.layout.cash_withdraw_record_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder baseViewHolder, GradeWithdrawRecordBean recordBean) {
        if (recordBean != null) {
            baseViewHolder.setText(R.id.tv_withdraw_money, recordBean.money);
            baseViewHolder.setText(R.id.tv_apply_time, recordBean.date_time);
            TextView tvStatus = (TextView) baseViewHolder.getView(R.id.tv_status);
            // The first color is set on every bind before the check, so a recycled row that last
            // showed status 1 does not keep the second color. Status 1 gets the second color and
            // every other status keeps the first.
            tvStatus.setTextColor(Color.parseColor("#FF4125"));
            if (recordBean.status == 1) {
                tvStatus.setTextColor(Color.parseColor("#2F2F2F"));
            }
            // The status field shows the reason text, not the status number.
            tvStatus.setText(recordBean.reason);

        }
    }
}
