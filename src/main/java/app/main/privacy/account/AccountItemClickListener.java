/*
 * Each account item gets its own listener, which binds the item's bean at construction. A click
 * then forwards exactly that bean to the adapter's item listener.
 */
package app.main.privacy.account;

import android.view.View;

import com.obvadex.main.adapter.YLPrivacyAccountAdaper;
import com.obvadex.main.bean.YLPrivacyAccountBean;

/**
 * 点击事件
 */
public class AccountItemClickListener implements View.OnClickListener {
    public final YLPrivacyAccountAdaper adapter;

    public final YLPrivacyAccountBean bean;

    public AccountItemClickListener(YLPrivacyAccountAdaper adaper, YLPrivacyAccountBean bean) {
        this.adapter = adaper;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(bean);
    }
}
