/*
 * Binds the exchange-cash screen's views to four variables: a progress text, a progress value, a
 * flag that shows or hides a cash section, and an observable balance bean whose gold and money
 * totals are formatted into two text views. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Changes inside the balance bean reach the same path through
 * onFieldChange, since setBalanceBean registers it as local field 0.
 */
package com.obvadex.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.cash.R;

public class ActivityExchangeCashBindingImpl extends ActivityExchangeCashBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 14 of the bindings array; slots 0 to 5 hold the views the
        // layout marks for binding, which is why the constructor reads both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.net_scroll_view, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_cash_withdraw_title, 9);
        sViewsWithIds.put(R.id.tv_withdraw_record, 10);
        sViewsWithIds.put(R.id.ll_withdraw, 11);
        sViewsWithIds.put(R.id.tv_progress_title, 12);
        sViewsWithIds.put(R.id.tv_grade_hint, 13);
        sViewsWithIds.put(R.id.tv_imm_withdraw, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ActivityExchangeCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one past the highest index 14 used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // registration slot used for the balance bean.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.obvadex.cash.view.WithdrawView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.obvadex.common.views.StrokeTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.obvadex.common.views.ArcView) bindings[7]
            );
        // Tags on the bound views are cleared now that mapBindings has placed each view in its
        // slot.
        this.circleProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCash.setTag(null);
        this.tvGold.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of every mask executeBindings tests (0x11, 0x12,
                // 0x14, 0x18), so a full invalidation refreshes every bound view; it also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 set at construction, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (46 == variableId) {
            setProgressText((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setProgressStr((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setIsShowCashView((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setBalanceBean((com.obvadex.cash.bean.BalanceCashBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgressText(@Nullable java.lang.String ProgressText) {
        this.mProgressText = ProgressText;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0x12 mask: if only this setter runs, mDirtyFlags is
            // 0x2 and executeBindings updates mboundView5 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setProgressStr(@Nullable java.lang.Integer ProgressStr) {
        this.mProgressStr = ProgressStr;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0x14 mask, which drives the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsShowCashView(@Nullable java.lang.Boolean IsShowCashView) {
        this.mIsShowCashView = IsShowCashView;
        synchronized(this) {
            // Bit 0x8 is matched only by the 0x18 mask, which sets mboundView3's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setBalanceBean(@Nullable com.obvadex.cash.bean.BalanceCashBean BalanceBean) {
        // Registering as local field 0 makes later changes of the bean arrive in onFieldChange; a
        // new bean replaces the previous registration.
        updateRegistration(0, BalanceBean);
        this.mBalanceBean = BalanceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceBean((com.obvadex.cash.bean.BalanceCashBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceBean(com.obvadex.cash.bean.BalanceCashBean BalanceBean, int fieldId) {
        // Only a whole-object change (field id 0) marks the bean dirty; a notification for any
        // single property returns false and triggers no rebind.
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
        // Flags are copied and cleared under the lock, so a setter that runs during the rest of
        // this method sets fresh bits and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressText = mProgressText;
        java.lang.Integer progressStr = mProgressStr;
        java.lang.Boolean isShowCashView = mIsShowCashView;
        com.obvadex.cash.bean.BalanceCashBean balanceBean = mBalanceBean;

        // These defaults are what the views get from null inputs, since safeUnbox turns a null
        // Integer into 0 and a null Boolean into false.
        int integerProgressStr = 0;
        int balanceBeanTotalGold = 0;
        boolean safeUnboxIsShowCashView = false;
        int ifIsShowCashViewViewVISIBLEViewGONE = 0;
        java.lang.String balanceBeanTotalGoldBalanceCashGoldTvGoldGetResourcesGetStringRStringCashBalanceGoldBalanceBeanTotalGold = null;
        double balanceBeanTotalMoney = 0.0;
        java.lang.String balanceBeanTotalMoneyBalanceCashCashTvCashGetResourcesGetStringRStringCashQuickMoneyHintBalanceBeanTotalMoney = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // read progressStr
            integerProgressStr = androidx.databinding.ViewDataBinding.safeUnbox(progressStr);
        }
        // A null or false isShowCashView gives GONE, so the section takes no space until the flag
        // is set true.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isShowCashView
            safeUnboxIsShowCashView = androidx.databinding.ViewDataBinding.safeUnbox(isShowCashView);
            if ((dirtyFlags & 0x18L) != 0) {
                if (safeUnboxIsShowCashView) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // visible when isShowCashView, gone otherwise
            ifIsShowCashViewViewVISIBLEViewGONE = safeUnboxIsShowCashView ? View.VISIBLE : View.GONE;
        }
        // Bit 0x1 is set both by setBalanceBean and by onChangeBalanceBean, so replacing the bean
        // or a whole-bean notification reformats both text views.
        if ((dirtyFlags & 0x11L) != 0) {

                // With no bean both totals stay at 0 and 0.0, and the text views still receive
                // strings formatted from those zeros.
                if (balanceBean != null) {
                    // read balanceBean.totalGold
                    balanceBeanTotalGold = balanceBean.getTotalGold();
                    // read balanceBean.totalMoney
                    balanceBeanTotalMoney = balanceBean.getTotalMoney();
                }


                // read @{String.format(@string/cash_balance_gold, balanceBean.totalGold)}
                balanceBeanTotalGoldBalanceCashGoldTvGoldGetResourcesGetStringRStringCashBalanceGoldBalanceBeanTotalGold = java.lang.String.format(tvGold.getResources().getString(R.string.cash_balance_gold), balanceBeanTotalGold);
                // read @{String.format(@string/cash_quick_money_hint,  balanceBean.totalMoney)}
                balanceBeanTotalMoneyBalanceCashCashTvCashGetResourcesGetStringRStringCashQuickMoneyHintBalanceBeanTotalMoney = java.lang.String.format(tvCash.getResources().getString(R.string.cash_quick_money_hint),  balanceBeanTotalMoney);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.circleProgressBar.setProgress(integerProgressStr);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setVisibility(ifIsShowCashViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, progressText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both strings were formatted from resource format strings read through each view's
            // own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCash, balanceBeanTotalMoneyBalanceCashCashTvCashGetResourcesGetStringRStringCashQuickMoneyHintBalanceBeanTotalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, balanceBeanTotalGoldBalanceCashGoldTvGoldGetResourcesGetStringRStringCashBalanceGoldBalanceBeanTotalGold);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceBean
        flag 1 (0x2L): progressText
        flag 2 (0x4L): progressStr
        flag 3 (0x8L): isShowCashView
        flag 4 (0x10L): null
        flag 5 (0x20L): isShowCashView ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): isShowCashView ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
