/*
 * Dialog that shows the ranking rules and has two buttons, both of which only dismiss it. It is
 * added through the static show method under the tag integralAdDialog, the same tag that
 * RankingYesterdayDialog uses.
 */
package com.obvadex.ranking.widgets;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import common.base.click.ClickHelper;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.ranking.R;
import com.obvadex.ranking.databinding.RankingRuleDialogBinding;

import java.util.concurrent.TimeUnit;

public class RankingRuleDialog extends AbstractFragmentDialog<RankingRuleDialogBinding> {

    /**
     * Nothing is shown for a null or finishing activity. The transaction is committed with state
     * loss allowed.
     */
    public static void showRankRuleDialog(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            RankingRuleDialog dialog = new RankingRuleDialog();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(dialog, "integralAdDialog").commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ranking_rule_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    public RankingRuleDialog() {
        super(false, false);
    }

    /**
     * Each button is throttled so that only the first tap in any 500 ms window triggers a dismiss.
     */
    @Override
    public void initView() {
        if (dataBinding == null) {
            return;
        }
        ClickHelper.clicks(dataBinding.closeImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            dismissAllowingStateLoss();
        });
        ClickHelper.clicks(dataBinding.knowImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            dismissAllowingStateLoss();
        });
    }

}
