/*
 * Dialog that lists the rankings for the previous issue. initView sets up the RecyclerView and
 * labels the date, then requests the list for the issue date from a new RankModel. The request is
 * observed with the dialog as the lifecycle owner, so results stop arriving once it is destroyed.
 * Only the list part of the response is used. A throttled close button dismisses the dialog.
 */
package com.obvadex.ranking.widgets;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.rank.model.RankModel;
import common.base.click.ClickHelper;
import common.base.util.helper.DateUtils;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.ranking.R;
import com.obvadex.ranking.adapter.RankingAdapter;
import com.obvadex.ranking.databinding.RankingYesterdayDialogBinding;

import java.util.concurrent.TimeUnit;

public class RankingYesterdayDialog extends AbstractFragmentDialog<RankingYesterdayDialogBinding> {

    public RankingAdapter adapter;

    /**
     * Nothing is shown for a null or finishing activity, and the add is committed with state loss
     * allowed.
     */
    public static void showRankYesterdayDialog(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            RankingYesterdayDialog dialog = new RankingYesterdayDialog();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(dialog, "integralAdDialog").commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ranking_yesterday_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    public RankingYesterdayDialog() {
        super(false, false);
    }

    @Override
    public void initView() {

        // The adapter is created only after the binding exists, so the field stays null if setup
        // ends here.
        if (dataBinding == null) {
            return;
        }
        adapter = new RankingAdapter();
        dataBinding.recycleView.setHasFixedSize(true);
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recycleView.setAdapter(adapter);

        // The same issue date value drives both the label and the request, so the two always
        // match.
        String issueDate = DateUtils.getIssueDate();
        // The date text gets the suffix appended directly after it, with no separator.
        dataBinding.rankingDate.setText(String.format("%s期", issueDate));
        RankModel rankModel = new RankModel();
        rankModel.requestRankingList(issueDate).observe(this, rankingListBean -> {
            if (rankingListBean == null) {
                return;
            }
            // The profile in the response is ignored. A null list leaves the adapter's previous
            // contents in place.
            if (rankingListBean.getList() != null) {
                adapter.setList(rankingListBean.getList());
            }
        });
        ClickHelper.clicks(dataBinding.closeImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            dismissAllowingStateLoss();
        });

    }

}
