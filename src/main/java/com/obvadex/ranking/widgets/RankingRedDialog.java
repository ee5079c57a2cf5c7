/*
 * Dialog that presents a reward for a ranking issue and claims it when the confirm image is
 * tapped. The static show method sets the bean and listener on a new instance before adding it. A
 * true result from RankModel.requestAward runs the listener, clears the rank cache, sets the award
 * status and shows a success toast. The dialog is dismissed whether or not the claim succeeds. The
 * hint text has the issue highlighted in white.
 */
package com.obvadex.ranking.widgets;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feature.widget.toast.ToastHelper;
import app.util.CommonUtils;
import common.base.rank.cache.RankCache;
import common.base.rank.model.RankModel;
import common.base.click.ClickHelper;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.ranking.R;
import com.obvadex.ranking.bean.RankBean;
import com.obvadex.ranking.databinding.RankingRedDialogBinding;

import java.util.concurrent.TimeUnit;

public class RankingRedDialog extends AbstractFragmentDialog<RankingRedDialogBinding> {

    /**
     * This may be null; it is called only after a successful claim.
     */
    public AbstractFragmentDialog.SureListener sureListener;
    public RankBean rankBean;

    /**
     * A finishing or null activity is ignored. commitAllowingStateLoss lets the add go through
     * even after the activity has saved its state.
     */
    public static void showRankRedDialog(FragmentActivity activity, RankBean rankBean, AbstractFragmentDialog.SureListener sureListener) {
        if (activity != null && !activity.isFinishing()) {
            RankingRedDialog dialog = new RankingRedDialog();
            dialog.sureListener = sureListener;
            dialog.rankBean = rankBean;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(dialog, "rankDialog").commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ranking_red_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    public RankingRedDialog() {
        super(false, false);
    }

    @Override
    public void initView() {
        // A dialog re-created by the system gets its fields back as null, because only the static
        // show method sets them, so this and the next check end setup early.
        if (dataBinding == null) {
            return;
        }
        if (rankBean == null) {
            return;
        }

        dataBinding.setRankBean(rankBean);
        // throttleFirst lets the first tap through and drops further taps for 500 ms. Each
        // accepted tap makes a fresh request that is observed with this dialog as the lifecycle
        // owner.
        ClickHelper.clicks(dataBinding.knowImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (rankBean == null) {
                return;
            }
            RankModel rankModel = new RankModel();
            rankModel.requestAward(rankBean.getIssue(), rankBean.getMoney()).observe(this, aBoolean -> {
                // The listener runs before the cache update, so a caller sees the claim before the
                // cached state is cleared.
                if (aBoolean) {
                    if (sureListener != null) {
                        sureListener.onSure();
                    }
                    RankCache.Holder.INSTANCE.clearRankInfo();
                    RankCache.Holder.INSTANCE.setAwardStatus(true);
                    ToastHelper rankToast = ToastHelper.create(getActivity());
                    rankToast.textView.setText("恭喜领取成功");
                    rankToast.build();
                    rankToast.show();
                }
                // This dismisses after both a successful and a failed claim.
                dismissAllowingStateLoss();
            });
        });
        dataBinding.contentTv.setText(rankBean.getHintStr());
        // The issue string is highlighted where it appears inside the hint text, so the hint must
        // be set first.
        CommonUtils.highlightText(dataBinding.contentTv, String.valueOf(rankBean.getIssue()), Color.parseColor("#FFFFFF"));
    }

}
