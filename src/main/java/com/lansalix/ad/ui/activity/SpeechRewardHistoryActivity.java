/*
 * Shows the list of voice red-packet rewards already claimed. onCreate wires the views, resets the
 * presenter to page 1 and fires the history request. showRewardHistory takes each loaded
 * RewardHistoryBean, fills rewardList and refreshes the adapter. Views are looked up once and kept
 * in a per-activity cache through findViewCached.
 */
package com.lansalix.ad.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ad.R;
import com.lansalix.ad.bean.request.HomePackageInfo;
import com.lansalix.ad.bean.response.RewardHistoryBean;
import com.lansalix.ad.entrance.SpeechVoice;
import com.lansalix.ad.replacelib.ofs.AdConstants;
import com.lansalix.ad.replacelib.ofs.BaseActivity;
import com.lansalix.ad.replacelib.ofs.GsonUtils;
import com.lansalix.ad.replacelib.ofs.MvpView;
import com.lansalix.ad.replacelib.ofs.Presenter;
import com.lansalix.ad.replacelib.ofs.RewardHistoryAdapter;
import com.lansalix.ad.replacelib.ofs.RewardHistoryCallback;
import com.lansalix.ad.replacelib.ofs.RewardHistoryPresenter;
import com.lansalix.ad.replacelib.ofs.RewardHistoryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 拆得语音红包领取记录
 */
public final class SpeechRewardHistoryActivity extends BaseActivity implements RewardHistoryView {
    public final List<RewardHistoryBean.DataBean> rewardList = new ArrayList<>();
    /**
     * Built during field initialisation with the activity and rewardList, before onCreate runs.
     */
    public final RewardHistoryAdapter adapter = new RewardHistoryAdapter(this, rewardList);
    public HashMap viewCache;

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public Presenter createPresenter() {
        return new RewardHistoryPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xzvoice_activity_speech_reward_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // transparent status bar with dark status bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN draws content under the status bar, and LIGHT_STATUS_BAR, which
            // needs API 23, darkens its icons, hence the version check.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //noinspection ConstantConditions
        findViewCached(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        TextView titleView = (TextView) findViewCached(R.id.status_bar_title);
        titleView.setText(new StringBuilder().append("拆语音红包领")
                .append(SpeechVoice.getMSpeechReward()).toString());
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.reward_history_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        RewardHistoryPresenter rewardHistoryPresenter = (RewardHistoryPresenter) presenter;
        // Resets paging before the first request, so the screen starts from page 1.
        rewardHistoryPresenter.page = 1;
        // Sends HomePackageInfo, built with 1 and the presenter's userId, as JSON to
        // REWARD_HISTORY_URL; the response is parsed into RewardHistoryBean and handed to a
        // RewardHistoryCallback created with true.
        rewardHistoryPresenter.networkRequester.getValue().request(AdConstants.REWARD_HISTORY_URL,
                GsonUtils.toJson(new HomePackageInfo(1, rewardHistoryPresenter.userId)),
                new RewardHistoryCallback(rewardHistoryPresenter, true), RewardHistoryBean.class);
        // The spinner starts after the request is queued, and showRewardHistory hides it.
        showLoading();
    }

    @Override
    public void showRewardHistory(RewardHistoryBean rewardHistoryBean, boolean pullToRefresh) {
        // Hides loading first, so a null result still clears the spinner but leaves the list
        // untouched.
        hideLoading();
        if (rewardHistoryBean != null) {
            // true replaces the list with this page, while false appends it: for example, 10 shown
            // rows plus a further page of 10 gives 20.
            if (pullToRefresh) {
                rewardList.clear();
            }
            // data.list is passed as varargs, so it is an array, and its elements are appended in
            // order.
            Collections.addAll(rewardList, rewardHistoryBean.data.list);
            adapter.notifyDataSetChanged();
            // The empty state appears only when no rows remain after merging; its button closes
            // the screen.
            if (rewardList.size() == 0) {
                LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.new_user_reward_page_empty_layout);
                linearLayout.setVisibility(View.VISIBLE);
                //noinspection ConstantConditions
                findViewCached(R.id.ad_page_open_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        finish();
                    }
                });
            }
        }
    }

    @SuppressLint("ResourceType")
    public View findViewCached(@IdRes int id) {
        // The map is created on first lookup, and its keys are boxed view ids.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // A null result is stored too, but get then returns null again, so a missing view is
            // searched for on every call.
            viewCache.put(id, view);
        }
        return view;
    }
}
