/*
 * Shows the tiered withdrawal tasks from the view model and turns a click on a task whose status
 * is 3 into a withdrawal request. initView wires the back, rule and record buttons, binds the
 * adapter to the shared taskBeans list and calls loadData. The loadData observer refills that list
 * in place and clears withdrawRequesting. withdraw shows a non-cancelable loading dialog, sets
 * withdrawRequesting, submits the task id and money, and passes the returned code to
 * onWithdrawResultCallBack, which dismisses the dialog, clears the flag and picks a follow-up by
 * code. A 5000 ms timer also clears the flag, so a repeat submit is blocked only until the first
 * of these happens.
 */
package com.obvadex.integral.ui;

import android.graphics.Color;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.base.fragmentdialog.LoadingHintDialog;
import com.obvadex.integral.R;
import com.obvadex.integral.adapter.GradeWithdrawAdapter;
import com.obvadex.integral.bean.GradeWithdrawBean;
import com.obvadex.integral.databinding.CashGradeWithdrawBinding;
import com.obvadex.integral.viewmodel.GradeWithdrawViewModel;
import com.obvadex.integral.widget.WithdrawNotifyDialog;
import com.obvadex.integral.widget.WithdrawSuccessNotifyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注: 梯度提现订单
 */
@Route(path = "/cash/gradeWithdrawActivity")
public class GradeWithdrawActivity
        extends MvvmBaseLiveDataActivity<CashGradeWithdrawBinding, GradeWithdrawViewModel> {

    /**
     * 提现任务列表
     */
    public List<GradeWithdrawBean.TaskBean> taskBeans = new ArrayList<>();
    /**
     * 数据适配器
     */
    public GradeWithdrawAdapter mAdapter;
    /**
     * 是否正在请求提现
     */
    public volatile boolean withdrawRequesting = false;
    /**
     * 加载提现的等待框
     */
    public LoadingHintDialog loadingHintDialog;


    /**
     * 获取布局 id
     */
    @Override
    public int getLayoutId() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.cash_grade_withdraw_color);
        immersionBar.init();
        return R.layout.cash_grade_withdraw;
    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {

        mDataBinding.ivBack.setOnClickListener(v -> finish());

        mDataBinding.tvRule.setOnClickListener(v -> RuleActivity.start(this));

        mDataBinding.tvWithdrawRecord.setOnClickListener(v -> WithdrawRecordActivity.start(GradeWithdrawActivity.this));

        // The adapter is given taskBeans itself, so loadData refills this list with clear and
        // addAll rather than replacing it, and notifyDataSetChanged then shows the new rows.
        mAdapter = new GradeWithdrawAdapter(taskBeans);
        mDataBinding.recycleView.setAdapter(mAdapter);
        // The position i indexes taskBeans directly, which matches the rows because the adapter
        // holds this same list; a task with any status other than 3 is ignored in adapterClick.
        mAdapter.setOnItemClickListener((adapter, view, i) -> adapterClick(taskBeans.get(i)));
        loadData();
    }

    /**
     * 当recycleview 点击事件触发的时候
     *
     * @param taskBean 点击的任务 bean
     */
    private void adapterClick(GradeWithdrawBean.TaskBean taskBean) {
        if (taskBean == null) {
            return;
        }
        //当状态为 三 的时候，将会进行提现，
        if (taskBean.status == 3) {
            withdraw(taskBean);
        }
    }


    /**
     * 加载数据
     */
    private void loadData() {
        // Each call sends a new request and observes the new LiveData it returns, bound to this
        // activity's lifecycle; a null result leaves the screen as it was.
        mViewModel.getGradeWithdraw().observe(this, gradeWithdrawBean -> {
            if (gradeWithdrawBean == null) {
                return;
            }
            String log = "===" + gradeWithdrawBean;
            // Any arrival of task data also clears the submit lock, alongside the result callback
            // and the 5000 ms timer set in withdraw.
            withdrawRequesting = false;
            mDataBinding.setWithdrawBean(gradeWithdrawBean);
            // When task is null, the bound header data is still updated but the previous rows stay
            // on screen.
            if (gradeWithdrawBean.task != null) {
                taskBeans.clear();
                taskBeans.addAll(gradeWithdrawBean.task);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 当提现的时候点击
     *
     * @param taskBean 要提现的任务 bean
     */
    private void withdraw(GradeWithdrawBean.TaskBean taskBean) {
        //如果正在请求，就不进行重复请求了
        if (withdrawRequesting) {
            // Nothing is shown on this early return; the loading dialog from the first request
            // stays up until its result arrives.
            return;
        }
        //提现需要打开等待框。
        loadingHintDialog = new LoadingHintDialog();
        loadingHintDialog.config.backgroundColor = Color.parseColor("#C6000000");
        // Non-cancelable so the wait dialog stays until onWithdrawResultCallBack dismisses it.
        loadingHintDialog.cancelable = false;
        loadingHintDialog.message = "提现中...";
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .add(loadingHintDialog, "loading").commitAllowingStateLoss();
        //标记为请求中，防止重复提交
        withdrawRequesting = true;
        //提交给服务器处理提现请求。
        mViewModel.withdraw(taskBean.id, taskBean.money).observe(this, code -> onWithdrawResultCallBack(taskBean, code));
        //5 秒后重置请求状态。
        mDataBinding.tvWithdrawRecord.postDelayed(() -> withdrawRequesting = false, 5000);
    }


    /**
     * 当提现处理完成时，服务器返回的结果回调。
     *
     * @param taskBean 提现的任务 bean
     * @param code     返回的状态码。
     */
    private void onWithdrawResultCallBack(GradeWithdrawBean.TaskBean taskBean, int code) {
        //提现已经有服务器回调，所以这里应该隐藏加载提现框
        loadingHintDialog.dismissAllowingStateLoss();
        // Clearing the flag here unlocks as soon as a result arrives, without waiting for the
        // timer; the timer still fires later and writes false again.
        withdrawRequesting = false;
        // A code not listed below shows nothing further; the loading dialog has already been
        // dismissed above.
        switch (code) {
            case 0:
                //当提交成功的时候刷新数据。
                loadData();
                // The task list is refetched while the success dialog shows the withdrawn
                // taskBean.money.
                WithdrawSuccessNotifyDialog.show(this, taskBean.money);
                break;
            case 201:
                //提现券不足的时候弹出对应框
                showWithdrawNotifyDialog(201, "提现券不足");
                break;
            case 104:
                //当金币不满足提现时弹出对应框
                showWithdrawNotifyDialog(104, "当前金币不足，请参与更多活动\n赚取金币");
                break;
            // These three codes share one message, and the received code, not a fixed one, is
            // passed to the dialog.
            case 112:
            case 113:
            case 106:
                //当达到今天提现最大次数时弹出对应框
                showWithdrawNotifyDialog(code, "今日提现次数已用完，\n请明日再来");
                break;
            case 102:
                //当已经提交提现需要一到三个工作日到账。
                showWithdrawNotifyDialog(code, "提现审核中，预计\n1-3个工作日到账");
                break;
            case 101:
                //账号未绑定，进行跳转登录界面请求绑定。
                ARouteHelper.routeAccessServiceForResult("/service/login", "weChatBind", null);
                break;
        }
    }


    /**
     * 显示自定义的提现的所有状态框。
     *
     * @param code    状态码
     * @param message 提示内容
     */
    private void showWithdrawNotifyDialog(int code, String message) {
        // The callback given to the notify dialog acts only for code 201. It opens the routed
        // marquee draw dialog; cancelling that reloads the tasks and opens the integral dialog,
        // and cancelling that reloads them once more. Every other code shows the message only.
        WithdrawNotifyDialog.show(this, code, message, () -> {
            if (code == 201) {
                ARouteHelper.build("com.obvadex.integral.widget.IntegralMarqueeDrawDialog")
                        .invoke(this,
                                (AbstractFragmentDialog.CancelListener) () -> {
                                    loadData();
                                    ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showIntegralDialog").invoke(
                                            this,
                                            (AbstractFragmentDialog.CancelListener) () -> {
                                                loadData();
                                            },
                                            true);

                                });
            }

        });
    }

}
