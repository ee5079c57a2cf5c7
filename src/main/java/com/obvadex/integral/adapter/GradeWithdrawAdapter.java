/*
 * Binds each row of a withdraw-tier list from a GradeWithdrawBean.TaskBean. A row shows the
 * amount, an already/target count, unlock text and a progress bar, plus a button whose label and
 * background are chosen by status. The overlay view is hidden on every bind and shown only for
 * status 1, so a recycled row does not keep the state of the item it showed before.
 */
package com.obvadex.integral.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.integral.R;
import com.obvadex.integral.bean.GradeWithdrawBean;

import java.util.List;

public class GradeWithdrawAdapter extends BaseQuickAdapter<GradeWithdrawBean.TaskBean,
        BaseViewHolder> {

    public GradeWithdrawAdapter(List<GradeWithdrawBean.TaskBean> data) {
        // Every row is inflated from cash_item_grade_withdraw, and data becomes the adapter's
        // backing list.
        super(R.layout.cash_item_grade_withdraw, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder baseViewHolder, GradeWithdrawBean.TaskBean taskBean) {
        // A null item leaves the recycled row showing whatever it held before.
        if (taskBean != null) {
            // For example, a money of "10" is shown as "10元", and already 3 with target 5 is shown
            // as "3/5".
            baseViewHolder.setText(R.id.tv_money, String.format("%s元", taskBean.money));
            baseViewHolder.setText(R.id.tv_coupon_num, taskBean.already + "/" + taskBean.target);
            baseViewHolder.setText(R.id.tv_desc, taskBean.unlockText);
            ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.pro_btn);
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // in the reverse order, a smaller max left from a recycled row could cut the value.
            progressBar.setMax(taskBean.target);
            progressBar.setProgress(taskBean.already);

            TextView tvBtn = (TextView) baseViewHolder.getView(R.id.tv_get);
            View viewBg = baseViewHolder.getView(R.id.view_shape);
            viewBg.setVisibility(View.INVISIBLE);

            // Only statuses 1 to 4 change the button; any other value leaves its text and
            // background from the row's earlier binding.
            switch (taskBean.status) {
                case 1:
                    //未解锁
                    tvBtn.setText("未解锁");
                    tvBtn.setBackgroundResource(R.drawable.cash_icon_btn_gray);
                    viewBg.setVisibility(View.VISIBLE);
                    // Replaces the "already/target" text set above, so status 1 shows, for
                    // example, "3/?" and hides the target.
                    baseViewHolder.setText(R.id.tv_coupon_num, taskBean.already + "/?");
                    break;
                case 2:
                    //进行中
                    tvBtn.setText("进行中");
                    tvBtn.setBackgroundResource(R.drawable.cash_icon_btn_red);
                    break;
                case 3:
                    //未提现
                    tvBtn.setText("提现");
                    tvBtn.setBackgroundResource(R.drawable.cash_icon_btn_green);
                    break;
                case 4:
                    //已提现
                    tvBtn.setText("已提现");
                    tvBtn.setBackgroundResource(R.drawable.cash_icon_btn_gray);
                    break;
            }

        }
    }
}
