/*
 * onCreate styles the title bar from intent extras. On first creation only, it adds a
 * WebViewFragment that receives all of the intent extras as its arguments. The share button is
 * shown and made clickable only when both conditions hold.
 */
package com.obvadex.web.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.web.R;
import com.obvadex.web.dialog.YLQRCodeialog;

/**
 * 网页页面：标题栏加网页Fragment。参数 url、title；rightBtnStatus 为 "show" 时标题栏右侧的“分享”显示邀请二维码
 */
@Route(path = "/web/webActivity")
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        BaseTitleBar titleBar = findViewById(R.id.web_title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setTitleTextColor("#FFFFFF");
        titleBar.setTitleBarBackgroundColor("#0A294E");
        titleBar.setBackImageView(R.drawable.yl_main_back_img);
        // The share QR carries the user's invite code, so it needs a signed-in user.
        if ("show".equals(getIntent().getStringExtra("rightBtnStatus")) && LoginHelp.getInstance().isLogin()) {
            titleBar.rightView.setVisibility(View.VISIBLE);
            titleBar.rightView.setOnClickListener(v -> new YLQRCodeialog().show(getSupportFragmentManager(), null));
        }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            WebViewFragment fragment = new WebViewFragment();
            // An empty Bundle keeps the arguments non-null when the intent carries no extras.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            // commitNow adds the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.web_container, fragment).commitNow();
        }
    }
}
