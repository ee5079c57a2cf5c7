/*
 * Settings screen that lists four rows built in dealData and shown through YLPrivacyAccountAdaper
 * in a single-column grid. Row taps are dispatched by comparing the row's text: the agreement and
 * privacy rows open web pages through the router, and the update row asks UpdateManager to check;
 * the first row has no branch. The bottom button calls dropOut, which navigates to a web page with
 * ARouter. quit shows a confirm dialog that finishes the activity and exits the process.
 */
package com.obvadex.main.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.updatedialog.UpdateManager;
import com.obvadex.main.R;
import com.obvadex.main.adapter.YLPrivacyAccountAdaper;
import com.obvadex.main.bean.YLPrivacyAccountBean;
import com.obvadex.main.databinding.ActivityYlPrivacyAndAccountBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户隐私界面
 **/
@Route(path = "/main/YLPrivacyAndAccount")
public class YLPrivacyAndAccountActivity extends MvvmBaseLiveDataActivity<ActivityYlPrivacyAndAccountBinding, BaseLiveDataViewModel> {

    public RecyclerView rvView;

    public YLPrivacyAccountAdaper accountAdapter;
    public List<YLPrivacyAccountBean> listData;
    public Button loginOutBtn;

    public static void start(Context context) {
        Intent intent = new Intent(context, YLPrivacyAndAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yl_privacy_and_account;
    }

    @Override
    public void initView() {
        initBaseTitleBar();
        initRecyclerView();
        // dealData runs after initRecyclerView because it writes into the adapter created there.
        dealData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the printer screen, the bars are configured here before super.onCreate.
        ImmersionBar immersionBar = ImmersionBar.with(YLPrivacyAndAccountActivity.this);

        immersionBar.statusBarColor(R.color.common_them);
        immersionBar.navigationBarColor(R.color.common_them_bottom);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);

        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        super.onCreate(savedInstanceState);
    }

    private void initBaseTitleBar() {
        mDataBinding.includeTitle.setTitle("隐私及账号");
        mDataBinding.includeTitle.setTitleTextColor("#FFFFFF");
        mDataBinding.includeTitle.setTitleBarBackgroundColor("#0A294E");
        mDataBinding.includeTitle.setBackImageView(R.drawable.yl_main_back_img);
    }

    private void initRecyclerView() {
        rvView = mDataBinding.rvPrivacyAccountView;
        rvView.setHasFixedSize(true);
        // A span count of 1 lays the grid out as a plain vertical list.
        GridLayoutManager mManager = new GridLayoutManager(YLPrivacyAndAccountActivity.this, 1);
        rvView.setLayoutManager(mManager);
        accountAdapter = new YLPrivacyAccountAdaper(YLPrivacyAndAccountActivity.this);
        rvView.setAdapter(accountAdapter);
        accountAdapter.listener = new YLPrivacyAccountAdaper.OnItemClickListener() {
            @Override
            public void onItemClick(YLPrivacyAccountBean dataBean) {
                // Matching is on exact text, so a title changed in dealData must also change here;
                // the first row's text matches no branch, and tapping it does nothing.
                if(dataBean.getLeftStr().equals("用户协议")){
                    usergreement();
                }else if(dataBean.getLeftStr().equals("隐私政策")){
                    privacyPolicy();
                }else if(dataBean.getLeftStr().equals("检测更新")){
                    checkUpdate();
                }
            }
        };

        loginOutBtn = mDataBinding.loginOut;
        loginOutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dropOut();
            }
        });
    }

    private void dealData(){
        String[] titles = {"我的客服", "隐私政策", "用户协议", "检测更新"};
        listData = new ArrayList<>();
        for(int i=0; i<titles.length;i++){
            YLPrivacyAccountBean bean = new YLPrivacyAccountBean();
            // The four rows get kmValue 0, 1000, 2000 and 3000.
            bean.setKmValue(i * 1000);
            bean.setLeftStr(titles[i]);
            // Only the first row has showCut false; every later row has it true.
            if(i == 0){
                bean.setShowCut(false);
            }else{
                bean.setShowCut(true);
            }
            listData.add(bean);
        }
        // Rows are appended to the adapter's own list, while listData keeps its own reference to
        // the same beans.
        accountAdapter.beans.addAll(listData);
    }

    private void checkUpdate(){
        UpdateManager.getInstance().checkUpdate(this, true, null);
    }

    private void dropOut(){
        // Builds an ARouter navigation to the web route with a title and page address as string
        // extras.
        ARouter
                .getInstance()
                .build("/web/webActivity")
                .withString("title", "邀请好友")
                .withString("url", "https://recharge.example/app/index.html#/Invitation")
                .navigation();
    }

    /**用户协议*/
    private void usergreement(){
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://web.example/#/slas");
        bundle.putString("title", "用户协议");
        ARouteHelper.routeSkip("/web/webActivity", bundle);
    }

    /**隐私政策*/
    private void privacyPolicy(){
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://web.example/#/privacy");
        bundle.putString("title", "隐私协议");
        ARouteHelper.routeSkip("/web/webActivity", bundle);
    }

    /** 退出 */
    public void quit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After dismissing, finish closes this screen and System.exit(0) then ends the
                // whole process.
                dialog.dismiss();
                finish();
                System.exit(0);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
