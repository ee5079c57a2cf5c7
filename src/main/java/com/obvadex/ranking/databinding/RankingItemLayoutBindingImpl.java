/*
 * Binds one RankingBean to a ranking row: avatar, rank image, nickname, rank number, answer count,
 * and a money hint formatted from a string resource. Setting the bean, or a whole-object change
 * reported by the observed bean, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those flags, derives each display value from the bean and writes them
 * to the views. Rank ids above 3 hide the rank image and recolour the rank number, and a zero
 * answer count hides that count.
 */
package com.obvadex.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;
import com.obvadex.ranking.R;

public class RankingItemLayoutBindingImpl extends RankingItemLayoutBinding  {

    /**
     * Both stay null because the row has no included layouts and no views found only by id, so all
     * seven binding slots come from the layout's bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RankingItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (indexes 0 to 6), which the next constructor casts
        // into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RankingItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; the bean is local field 0,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvadex.common.views.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.ivUserLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankingImg.setTag(null);
        this.rankingTodayAnswer.setTag(null);
        this.rankingTodayAnswerHint.setTag(null);
        this.rankingTotalNum.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views even before a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a new or changed bean;
                // executeBindings reacts to either through its 0x3 mask. This assignment also
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the rankingBean variable id, also passed to notifyPropertyChanged; any other id is
        // left unhandled and reported with false.
        if (49 == variableId) {
            setRankingBean((com.obvadex.ranking.bean.RankingBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRankingBean(@Nullable com.obvadex.ranking.bean.RankingBean RankingBean) {
        // Registering at local field 0 observes the new bean, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, RankingBean);
        this.mRankingBean = RankingBean;
        synchronized(this) {
            // Flags change under the binding's own lock because executeBindings reads and clears
            // them under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false.
                return onChangeRankingBean((com.obvadex.ranking.bean.RankingBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankingBean(com.obvadex.ranking.bean.RankingBean RankingBean, int fieldId) {
        // Field id 0 is the whole-object change; notifications for single properties return false
        // and do not trigger a rebind here.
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
            // Copying and clearing in one locked step means flags raised while views are being
            // written start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double rankingMoney = 0.0;
        java.lang.String rankingRedTvFormat = null;
        int qaNum = 0;
        int rankId = 0;
        int rankingBg = 0;
        java.lang.String rankingTotalNumText = null;
        java.lang.String userNameInfoNickname = null;
        java.lang.String rankingTodayAnswerHintText = null;
        com.obvadex.ranking.bean.RankingBean rankingBean = mRankingBean;
        boolean rankIdGt3 = false;
        boolean qaNumIsZero = false;
        java.lang.String userNameInfoAvatar = null;
        java.lang.String rankingTodayAnswerText = null;
        int rankingImgVisibility = 0;
        int rankingTodayAnswerVisibility = 0;
        int rankingTotalNumTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stand: money 0.0, id and qaNum 0, rankingBg 0, and
                // nickname and avatar null.
                if (rankingBean != null) {
                    // read rankingBean.money
                    rankingMoney = rankingBean.getMoney();
                    // read rankingBean.rankingBg
                    rankingBg = rankingBean.getRankingBg();
                    // read rankingBean.nickname
                    userNameInfoNickname = rankingBean.getNickname();
                    // read rankingBean.id
                    rankId = rankingBean.getId();
                    // read rankingBean.qaNum
                    qaNum = rankingBean.getQaNum();
                    // read rankingBean.avatar
                    userNameInfoAvatar = rankingBean.getAvatar();
                }

                rankingRedTvFormat = rankingTodayAnswerHint.getResources().getString(R.string.ranking_red_tv);
                // The money hint is the ranking_red_tv resource formatted with the money value.
                rankingTodayAnswerHintText = java.lang.String.format(rankingRedTvFormat, rankingMoney);
                // An id of 5 gives rankIdGt3 true and rank text "5". An id of 2, or a null bean
                // (id 0), gives false.
                rankIdGt3 = rankId > 3;
                rankingTotalNumText = java.lang.String.valueOf(rankId);
                rankingTodayAnswerText = java.lang.String.valueOf(qaNum);
                // A qaNum of 0, including the null-bean default, hides the today-answer count; a
                // qaNum of 7 shows "7".
                qaNumIsZero = qaNum == 0;

            if((dirtyFlags & 0x3L) != 0) {
                if(rankIdGt3) {
                    dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(qaNumIsZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // ranks above 3 hide the rank image and use the ranking text color instead of white
            rankingImgVisibility = rankIdGt3 ? View.GONE : View.VISIBLE;
            // The colour is resolved from a resource against the rankingTotalNum view. Ids of 3 or
            // less, including 0, get white.
            rankingTotalNumTextColor = getColorFromResource(this.rankingTotalNum, rankIdGt3 ? R.color.ranking_text : R.color.white);
            rankingTodayAnswerVisibility = qaNumIsZero ? View.GONE : View.VISIBLE;
        }

        // All views are written in one block, only when the bean bit or the invalidate-all bit was
        // set, so every field reflects the same bean snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar value goes to CommonUtils.loadImage with the avatar view's context; it is
            // null when no bean is set.
            CommonUtils.loadImage(this.ivUserLogo.getContext(), userNameInfoAvatar, this.ivUserLogo);
            this.rankingImg.setImageResource(rankingBg);
            this.rankingImg.setVisibility(rankingImgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankingTodayAnswer, rankingTodayAnswerText);
            this.rankingTodayAnswer.setVisibility(rankingTodayAnswerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankingTodayAnswerHint, rankingTodayAnswerHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankingTotalNum, rankingTotalNumText);
            this.rankingTotalNum.setTextColor(rankingTotalNumTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameInfoNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
