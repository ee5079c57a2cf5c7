/*
 * Shows the withdrawal rules page: the title bar gets the rules title, and the body text is the
 * mine_rule string resource formatted with the app's label. start launches it with an explicit
 * intent, as the rule button on the tiered withdrawal screen does.
 */
package com.obvadex.integral.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base.AppContextProvider;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.integral.R;

public class RuleActivity extends FragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_activity_rule);
        BaseTitleBar baseTitleBar = findViewById(R.id.rule_title);
        baseTitleBar.setTitle("提现规则");
        TextView tv = findViewById(R.id.tv);
        // If reading the label throws, appName stays the empty string and the rule text is
        // formatted with nothing in its place.
        String appName = "";
        try {
            appName = String.valueOf(AppContextProvider.getContext().getPackageManager()
                    .getApplicationLabel(AppContextProvider.getContext().getApplicationInfo()));
        } catch (Throwable e) {
            // 获取应用名失败时使用空字符串
        }
        tv.setText(getResources().getString(R.string.mine_rule, appName));

    }
}
