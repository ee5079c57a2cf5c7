/*
 * Fills a dialog layout from a RankBean: an issue line built from a string resource, the money
 * amount and the nth value. Each is written to one of three text views held directly by this
 * class. Setting the bean, or a whole-object change on it, sets bit 0x1 of mDirtyFlags, and
 * invalidation sets 0x2. executeBindings refreshes all three texts when either bit is set. The
 * content layout, content text and know image are found only by id and handed to the superclass.
 */
package com.obvadex.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvadex.ranking.R;
import com.obvadex.ranking.bean.RankBean;

public class RankingRedDialogBindingImpl extends RankingRedDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-only views take slots 4 to 6; slots 0 to 3 hold the root and the three
        // expression-bound text views.
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.know_image, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RankingRedDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RankingRedDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the bean as field 0. The id-only views
        // go to the superclass, while slots 0 to 3 are kept in fields here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2 so the texts are written on the first pass, even before
        // a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 48 is the rankBean variable id, also passed to notifyPropertyChanged; any other id
        // returns false.
        if (48 == variableId) {
            setRankBean((com.obvadex.ranking.bean.RankBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRankBean(@Nullable com.obvadex.ranking.bean.RankBean RankBean) {
        // Registers the bean at local field 0 so its whole-object changes reach onFieldChange.
        updateRegistration(0, RankBean);
        this.mRankBean = RankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankBean((com.obvadex.ranking.bean.RankBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankBean(com.obvadex.ranking.bean.RankBean RankBean, int fieldId) {
        // Only field id 0, the whole-object change, sets the bean bit; other field ids return
        // false.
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
            // Copy and clear under the lock so flags set during binding trigger a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankBean rankBean = mRankBean;
        double rankBeanMoney = 0.0;
        int rankBeanNth = 0;
        java.lang.String rankBeanIssue = null;
        java.lang.String issueText = null;
        java.lang.String nthText = null;
        java.lang.String moneyText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean, nth reads "0", money reads "0.0", and the issue format receives
                // null as its argument.
                if (rankBean != null) {
                    // read rankBean.nth
                    rankBeanNth = rankBean.getNth();
                    // read rankBean.issue
                    rankBeanIssue = rankBean.getIssue();
                    // read rankBean.money
                    rankBeanMoney = rankBean.getMoney();
                }

                nthText = java.lang.String.valueOf(rankBeanNth);
                // The issue line is the ranking_issue resource, looked up through mboundView1's
                // resources and formatted with the issue value.
                issueText = java.lang.String.format(mboundView1.getResources().getString(R.string.ranking_issue), rankBeanIssue);
                // String.valueOf(double) keeps Java's default form, so 12.5 shows as "12.5" and 3
                // as "3.0", with no rounding or currency sign.
                moneyText = java.lang.String.valueOf(rankBeanMoney);
        }
        // The three texts are written only when the bean bit or the invalidate-all bit is set. The
        // issue goes to mboundView1, money to mboundView2 and nth to mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, issueText);
            TextViewBindingAdapter.setText(this.mboundView2, moneyText);
            TextViewBindingAdapter.setText(this.mboundView3, nthText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
