/*
 * Runs the cash withdrawal screen. initView wires the views and then starts two view-model
 * queries: one for the withdrawal tiers and one for the user's score. When they answer, the tier
 * grid is filled with the first tier selected and the score is shown. Taps on the grid move the
 * selection through dealSetData, which also holds the chosen tier in withDrawalBean. The withdraw
 * button builds a JSON request from that tier and from device and app data, signs it and posts it,
 * and reloads the score on success. The WeChat row starts an auth flow whose result comes back
 * through the AuthCallback methods and goes on to the view model.
 */
package com.obvadex.cash.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppContextProvider;
import app.common.RequestSigner;
import app.util.CommonUtils;
import common.auth.AuthCallback;
import common.auth.AuthLauncher;
import common.score.ScoreBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.cash.R;
import com.obvadex.cash.adapter.WithDrawalAdaper;
import com.obvadex.cash.bean.WithDrawalBean;
import com.obvadex.cash.databinding.ActivityYlWithDrawalBinding;
import com.obvadex.cash.viewmodel.YLWithDrawalViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.services.ILoginService;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现页面
 */
@Route(path = "/cashKotlin/ylwithdrawal")
public class YLWithDrawalActivity extends MvvmBaseLiveDataActivity<ActivityYlWithDrawalBinding, YLWithDrawalViewModel> implements AuthCallback {


    /**
     * Set by the generated ARouter injector from the "/service/login" route, not inside this
     * class.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    /**
     * The list from the last tier query, kept so later grid taps can re-run the selection over it;
     * null until that query succeeds.
     */
    public List<WithDrawalBean> listData;
    public WithDrawalAdaper withDrawalAdapter;
    public TextView amountView;
    public Button withdrawButton;
    public ImageView headerImg;
    public ScoreBean scoreBean;
    public double sMoney;

    public RecyclerView withDrawalView;
    /**
     * The selected tier, written only by dealSetData; it supplies config_id for the withdrawal
     * request.
     */
    public WithDrawalBean withDrawalBean;




    //查询用户积分
    private void dealQueryScore() {

        // On success the score is shown before it is stored. A failed query changes nothing, so
        // the amount text and the button stay as they were.
        mViewModel.getScore(new YLWithDrawalViewModel.ScoreCallback() {
            @Override
            public void onSuccess(ScoreBean scoreBean) {
                dealSetScore(scoreBean);
                YLWithDrawalActivity.this.scoreBean = scoreBean;
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    //查询充值档位
    private void dealQueryData() {

        mViewModel.depositProfiles(new YLWithDrawalViewModel.DepositProfilesCallback() {
            @Override
            public void onSuccess(List<WithDrawalBean> listBean) {
                dealSetData(listBean, 0);
                // Stored after dealSetData has already run on the same list, so the adapter and
                // listData refer to one list object.
                listData = listBean;

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });


    }

    //查询人民币提现
    private void dealQueryWithdraw() {
        // The selected tier's id goes in as config_id. withDrawalBean is set only by dealSetData,
        // so until the tiers have loaded a tap does nothing.
        if (withDrawalBean == null) {
            return;
        }
        // Each put can throw JSONException, and the catch below then skips the remaining puts and
        // the signing. The partly built object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("score_type", "cash");
            jsonObject.put("config_id", withDrawalBean.getId());
            // Stays empty if there are no interfaces, if every address is loopback, or if the
            // lookup throws SocketException. The loop overwrites the value on each match, so the
            // result may be an IPv4 or an IPv6 text form, depending on which address comes last.
            String ipAddress = "";
            try {
                // 取最后一个非回环地址作为 ip
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();

                     en.hasMoreElements(); ) {
                    NetworkInterface networkInterface = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr =
                         networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            ipAddress = inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }


            jsonObject.put("ip", ipAddress);
            // The stored user id must be a decimal integer string. Otherwise parseInt throws
            // NumberFormatException, which the JSONException catch does not handle.
            jsonObject.put("user_id", Integer.parseInt(AppContextProvider.getUserId()));
            jsonObject.put("package_name", AppContextProvider.getPackageName());
            jsonObject.put("suuid", AppContextProvider.getAndroidId());
            jsonObject.put("version_code", AppContextProvider.getVersionCode() + "");
            // Runs only after every field has been put, so the signer sees the complete payload.
            RequestSigner.sign(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonobj = jsonObject.toString();
        mViewModel.postDepositDraw(new YLWithDrawalViewModel.DepositDrawCallback() {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(YLWithDrawalActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
                // A successful withdrawal reloads the score, so the shown amount reflects the
                // server's new balance.
                dealQueryScore();
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YLWithDrawalActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        }, jsonobj);

    }


    /**
     * Marks exactly the tier at index selectIds as selected and remembers it, and clears the flag
     * on every other tier. Example: with 3 tiers and selectIds = 1, tiers 0 and 2 are cleared and
     * tier 1 becomes withDrawalBean. If selectIds is out of range, no tier is marked and
     * withDrawalBean keeps its previous value. The adapter is then handed the same list and
     * redraws in full.
     */
    public final void dealSetData(List<WithDrawalBean> list, int selectIds) {
        for (int i = 0; i < list.size(); i++) {
            WithDrawalBean bean = list.get(i);
            if (i == selectIds) {
                bean.setSelect(true);
                withDrawalBean = bean;
            } else {
                bean.setSelect(false);
            }
        }
        withDrawalAdapter.items = list;
        withDrawalAdapter.notifyDataSetChanged();
    }


    public final void dealSetScore(ScoreBean bean) {
        // The concatenation with "" turns the numeric score into text for the TextView.
        amountView.setText(bean.score + "");
        // The button is made clickable only once a score has loaded. Its click handler is set
        // earlier, in initWithdrawButton.
        withdrawButton.setClickable(true);

    }

    private void initRecyclerView() {

        withDrawalView = mDataBinding.rvWithdrawal;
        withDrawalView.setHasFixedSize(true);
        // Three tiers per grid row.
        final GridLayoutManager manager = new GridLayoutManager(this, 3);

        withDrawalView.setLayoutManager(manager);
        withDrawalAdapter = new WithDrawalAdaper(this);
        withDrawalView.setAdapter(withDrawalAdapter);
        withDrawalView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = layoutParams.getSpanSize();
                int spanIndex = layoutParams.getSpanIndex();
                // Each tier cell gets a 15-pixel gap above it. No other side is set, so left,
                // right and bottom stay at their default of zero.
                outRect.top = 15;

            }
        });

        withDrawalAdapter.itemClickListener = new WithDrawalAdaper.OnItemClickListener() {
            @Override
            public void onItemClick(WithDrawalBean item, int selectId) {
                // Re-applies the selection over the stored listData, not over the adapter's items.
                // Both refer to the same list once the tier query has finished.
                dealSetData(listData, selectId);
                // The toast shows the tapped position, the tier id and its amount in yuan.
                Toast.makeText(YLWithDrawalActivity.this, "当前ID" + selectId + "》》》》" + item.getId() + ">"
                        + item.getMoney() + "元", Toast.LENGTH_SHORT).show();
            }
        };

    }

    private void initWithdrawButton() {
        withdrawButton = mDataBinding.tvImmWithdraw;
        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealQueryWithdraw();
            }
        });
    }

    //点击微信模块
    private void initWdMode() {
        mDataBinding.wdMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转绑定界面
                onWxLogin();
            }
        });

    }


    /**
     * No auth is started if the user info reports WeChat as already bound.
     */
    private void onWxLogin() {
        UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();

        // Auth is launched unless WeChat is known to be bound; with no user info it signs in. The
        // result comes back through this activity's onSuccess/onFailed.
        if (userInfoBean == null || !userInfoBean.isBindWechat()) {
            //登录
            AuthLauncher.login(3, this);
        }
    }

    @Override
    public int getLayoutId() {

        // Besides returning the layout, this call styles the system bars. It sets the themed
        // status and navigation colors, hides the navigation bar, fits content to the system
        // windows and uses dark status-bar icons. Nothing takes effect until init is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_them);
        immersionBar.navigationBarColor(R.color.common_them_bottom);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        return R.layout.activity_yl_with_drawal;
    }


    @Override
    public void initView() {
        // The order of steps matters. amountView and the adapter must exist before the queries
        // start, because the query callbacks write to them. initWithdrawButton must also run
        // before dealQueryScore, because dealSetScore uses withdrawButton.
        mDataBinding.includeTitle.setTitle("提现");
        mDataBinding.includeTitle.setTitleTextColor("#FFFFFF");
        mDataBinding.includeTitle.setTitleBarBackgroundColor("#0A294E");
        mDataBinding.includeTitle.setBackImageView(R.drawable.yl_withdraw_back_img);

        amountView = mDataBinding.wdAmount;
        headerImg = mDataBinding.wdModeWechatHeaderImg;
        initRecyclerView();
        initWithdrawButton();
        initAmountJl();
        setViewValue();
        dealQueryData();
        dealQueryScore();
        initWdMode();
    }

    /**
     * Tapping the record entry opens the routed web page with a fixed title and URL and an empty
     * rightBtnStatus.
     */
    private void initAmountJl() {
        mDataBinding.wdAmountJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance()
                        .build("/web/webActivity").withString("title", "提现记录")
                        .withString("url", "https://web.example/#/record").
                        withString("rightBtnStatus", "").navigation();
            }
        });
    }

    /**
     * Only defers to the base class; all setup happens in initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * With no stored user info, the WeChat row is left exactly as the layout defines it.
     */
    private void setViewValue() {
        UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
        if (userInfoBean != null) {
            //如果绑定微信，显示对应微信名称，修改绑定状态。
            //如果未绑定微信，还是显示 “去绑定”
            //处理微信模块视图变化
            if (userInfoBean.isBindWechat()) {
                mDataBinding.wdModeWechatStatus.setText("已绑定");
                mDataBinding.wdModeWechatName.setText(userInfoBean.getUserName() + "");
            } else {
                mDataBinding.wdModeWechatStatus.setText("去绑定");

            }
            // The avatar is loaded whether or not WeChat is bound.
            CommonUtils.loadImage(YLWithDrawalActivity.this, userInfoBean.getHeadImg(), headerImg);

        }
    }


    /**
     * The auth type and result are passed to the view model unchanged.
     */
    @Override
    public void onSuccess(int authType, String authResult) {

        // The auth result goes to the view model, whose sign-in answer saves the account.
        mViewModel.onWXLogin(authType, authResult);
    }

    /**
     * Auth failures are ignored, and no message is shown to the user.
     */
    @Override
    public void onFailed(String errorMsg) {

    }
}
