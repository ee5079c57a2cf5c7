/*
 * Binds the ranking list screen to a RankingBean and to a RankingViewModel that handles three
 * click actions. In mDirtyFlags, bit 0x1 marks a new or changed bean, 0x2 a new view model and 0x4
 * a full invalidation. executeBindings uses mask 0x5 to refresh avatar, nickname, rank and answer
 * count, and mask 0x6 to attach the back, yesterday and rule listeners. Listener objects are
 * created once, cached in fields and re-pointed at the current view model on each pass. The bean
 * is observed for whole-object changes, while the view model is picked up only through
 * setViewModel.
 */
package com.obvadex.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.CommonUtils;
import com.obvadex.ranking.R;
import com.obvadex.ranking.bean.RankingBean;
import com.obvadex.ranking.viewModel.RankingViewModel;

public class RankingListBindingImpl extends RankingListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views referenced only by id occupy slots 8 to 16, after the eight expression-bound
        // views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.spdt_right_image, 11);
        sViewsWithIds.put(R.id.spdt_raking_num_img, 12);
        sViewsWithIds.put(R.id.spdt_ranking_red_img, 13);
        sViewsWithIds.put(R.id.ranking_answer_layout, 14);
        sViewsWithIds.put(R.id.ranking_today_answer_hint, 15);
        sViewsWithIds.put(R.id.recycleView, 16);
    }
    // listeners
    public FinishClickListener mViewModelOnFinishViewAndroidViewViewOnClickListener;
    /**
     * These cached listeners are created on the first pass that has a non-null view model and
     * reused afterwards; only their value field is swapped.
     */
    public RuleClickListener mViewModelOnRuleViewAndroidViewViewOnClickListener;
    public YesterdayClickListener mViewModelOnYesterdayViewAndroidViewViewOnClickListener;

    public RankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seventeen slots, 0 to 16, covering both the bound views and the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the bean as field 0; the view model is
        // never registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvadex.common.views.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.back.setTag(null);
        this.contentLayout.setTag(null);
        this.ivUserLogo.setTag(null);
        this.rankingTodayAnswer.setTag(null);
        this.rankingTotalNum.setTag(null);
        this.spdtRankingYesterdayImage.setTag(null);
        this.titleRigh.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes both the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is included in both masks 0x5 and 0x6, so a
                // full pass rebinds bean text and listeners alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 selects the ranking bean and 73 the view model; any other id returns false.
        if (49 == variableId) {
            setRankingBean((com.obvadex.ranking.bean.RankingBean) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.obvadex.ranking.viewModel.RankingViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRankingBean(@Nullable com.obvadex.ranking.bean.RankingBean RankingBean) {
        // Observing the bean at local field 0 lets its whole-object change notifications reach
        // onFieldChange.
        updateRegistration(0, RankingBean);
        this.mRankingBean = RankingBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvadex.ranking.viewModel.RankingViewModel ViewModel) {
        // There is no updateRegistration call, so changes inside the view model are not observed.
        // Listeners are rebound only when a view model is set here or everything is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankingBean((com.obvadex.ranking.bean.RankingBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankingBean(com.obvadex.ranking.bean.RankingBean RankingBean, int fieldId) {
        // Only the whole-object notification (field id 0) sets the bean bit; single-property
        // notifications return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so flags raised during this pass queue a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingBean rankingBean = mRankingBean;
        int rankingBeanQaNum = 0;
        RankingViewModel viewModel = mViewModel;
        FinishClickListener finishClickListener = null;
        RuleClickListener ruleClickListener = null;
        YesterdayClickListener yesterdayClickListener = null;
        java.lang.String userNameInfoNickname = null;
        java.lang.String rankingTotalNumInfoRank = null;
        java.lang.String rankingTodayAnswerText = null;
        java.lang.String ivUserLogoInfoAvatar = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves qaNum at 0, so the answer count reads "0", while nickname,
                // rank and avatar stay null.
                if (rankingBean != null) {
                    // read rankingBean.nickname
                    userNameInfoNickname = rankingBean.getNickname();
                    // read rankingBean.rank
                    rankingTotalNumInfoRank = rankingBean.getRank();
                    // read rankingBean.qaNum
                    rankingBeanQaNum = rankingBean.getQaNum();
                    // read rankingBean.avatar
                    ivUserLogoInfoAvatar = rankingBean.getAvatar();
                }

                // The answer count becomes plain decimal text, so a qaNum of 12 shows "12". The
                // rank needs no conversion because getRank already returns a string.
                rankingTodayAnswerText = java.lang.String.valueOf(rankingBeanQaNum);
        }

        // Listeners are set up only when a view model exists. With a null view model all three
        // locals stay null, and null is what gets passed on below.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onFinishView
                finishClickListener = this.mViewModelOnFinishViewAndroidViewViewOnClickListener;
                // The same listener instance is kept across passes, so replacing the view model
                // only changes its value field.
                if (finishClickListener == null) {
                    finishClickListener = new FinishClickListener();
                    this.mViewModelOnFinishViewAndroidViewViewOnClickListener = finishClickListener;
                }
                // value is assigned before the listener is attached, since onClick calls straight
                // through it.
                finishClickListener.value = viewModel;
                // read viewModel::onRuleView
                ruleClickListener = this.mViewModelOnRuleViewAndroidViewViewOnClickListener;
                if (ruleClickListener == null) {
                    ruleClickListener = new RuleClickListener();
                    this.mViewModelOnRuleViewAndroidViewViewOnClickListener = ruleClickListener;
                }
                ruleClickListener.value = viewModel;
                // read viewModel::onYesterdayView
                yesterdayClickListener = this.mViewModelOnYesterdayViewAndroidViewViewOnClickListener;
                if (yesterdayClickListener == null) {
                    yesterdayClickListener = new YesterdayClickListener();
                    this.mViewModelOnYesterdayViewAndroidViewViewOnClickListener = yesterdayClickListener;
                }
                yesterdayClickListener.value = viewModel;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on the view-model bit or the invalidate-all bit. The back view, the yesterday
            // image and the title-right view each get a debounced click listener.
            CommonUtils.setDebouncedClickListener((View) this.back, finishClickListener);
            CommonUtils.setDebouncedClickListener((View) this.spdtRankingYesterdayImage, yesterdayClickListener);
            CommonUtils.setDebouncedClickListener(this.titleRigh, ruleClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Bean-derived views are written together, only on the bean bit or the invalidate-all
            // bit.
            CommonUtils.loadImage(this.ivUserLogo.getContext(), ivUserLogoInfoAvatar, this.ivUserLogo);
            TextViewBindingAdapter.setText(this.rankingTodayAnswer, rankingTodayAnswerText);
            TextViewBindingAdapter.setText(this.rankingTotalNum, rankingTotalNumInfoRank);
            TextViewBindingAdapter.setText(this.userName, userNameInfoNickname);
        }
    }
    // Listener Stub Implementations
    public static class FinishClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the latest pass that had one; onClick forwards the clicked
         * view to onFinishView.
         */
        public com.obvadex.ranking.viewModel.RankingViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishView(arg0);
            }
        }
    public static class RuleClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the latest pass that had one; onClick forwards the clicked
         * view to onRuleView.
         */
        public com.obvadex.ranking.viewModel.RankingViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRuleView(arg0);
            }
        }
    public static class YesterdayClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the latest pass that had one; onClick forwards the clicked
         * view to onYesterdayView.
         */
        public com.obvadex.ranking.viewModel.RankingViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYesterdayView(arg0);
            }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
