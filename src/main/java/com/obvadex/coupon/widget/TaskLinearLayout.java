/*
 * Lists coupon tasks as a vertical stack of rows inflated from coupon_task_item. Each row shows
 * the task title, "+" followed by the ticket count, and a done or to-do label. setDataList removes
 * the old rows first, so each call shows exactly the given list; a null or empty list leaves the
 * view blank.
 */
package com.obvadex.coupon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.coupon.R;
import com.obvadex.coupon.bean.CouponCenterBean;

import java.util.List;

/**
 * 试玩任务列表：每行任务名、可得奖券、完成状态
 */
public class TaskLinearLayout extends LinearLayout {

    public TaskLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDataList(List<CouponCenterBean.TaskData.TaskInfo> list) {
        removeAllViews();
        if (list == null) {
            return;
        }
        // Any status other than 1, including 0 and unknown codes, gets the to-do label; a ticket
        // of 5 shows as "+5".
        for (CouponCenterBean.TaskData.TaskInfo task : list) {
            // Passing this as parent with attach set to false gives the row layout params from
            // this layout; the addView call below attaches it.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.coupon_task_item, this, false);
            ((TextView) row.findViewById(R.id.task_title)).setText(task.title);
            ((TextView) row.findViewById(R.id.task_ticket)).setText("+" + task.ticket);
            ((TextView) row.findViewById(R.id.task_status)).setText(task.status == 1 ? "已完成" : "去完成");
            addView(row);
        }
    }
}
