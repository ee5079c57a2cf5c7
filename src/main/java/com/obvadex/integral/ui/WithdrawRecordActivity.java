/*
 * Lists past tiered withdrawals. initView styles the title bar, binds the adapter to beanList and
 * calls loadData once. The loadData observer appends each non-null list that the record view model
 * delivers to beanList and refreshes the adapter. The status bar uses the same color as the tiered
 * withdrawal screen.
 */
package com.obvadex.integral.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.gyf.immersionbar.ImmersionBar;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.integral.R;
import com.obvadex.integral.adapter.GradeWithdrawRecordAdapter;
import com.obvadex.integral.bean.GradeWithdrawRecordBean;
import com.obvadex.integral.databinding.CashWithdrawRecordActivityBinding;
import com.obvadex.integral.viewmodel.GradeWithdrawRecordViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：显示梯度提现的历史记录。
 */
public class WithdrawRecordActivity
        extends MvvmBaseLiveDataActivity<CashWithdrawRecordActivityBinding, GradeWithdrawRecordViewModel> {
    /**
     * 提现记录数据。
     */
    public List<GradeWithdrawRecordBean> beanList = new ArrayList<>();

    /**
     * 提现适配器
     */
    public GradeWithdrawRecordAdapter mAdapter;

    /**
     * 获取布局 id
     */
    @Override
    public int getLayoutId() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.cash_grade_withdraw_color);
        immersionBar.init();
        return R.layout.cash_withdraw_record_activity;
    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        // The title bar colour is passed as a hex string, while the title text colour is parsed to
        // an int before it is set.
        mDataBinding.titleBar.setTitle("提现记录");
        mDataBinding.titleBar.setTitleBarBackgroundColor("#FDB12E");
        mDataBinding.titleBar.titleView.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.titleBar.titleView.getPaint().setFakeBoldText(true);
        mDataBinding.titleBar.setBackImageView(R.drawable.cash_icon_back);
        // The adapter holds beanList itself, so rows added to that list are what
        // notifyDataSetChanged displays.
        mAdapter = new GradeWithdrawRecordAdapter(beanList);
        mDataBinding.recycleView.setAdapter(mAdapter);
        loadData();
    }

    /**
     * 加载提现的历史记录。
     */
    private void loadData() {
        // A null delivery is ignored and the current rows stay.
        mViewModel.getWithdrawRecord().observe(this, list -> {
            if (list != null) {
                beanList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opened by the withdrawal record button on the tiered withdrawal screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }
}
