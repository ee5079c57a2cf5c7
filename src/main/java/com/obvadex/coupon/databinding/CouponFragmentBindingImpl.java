/*
 * Fills the coupon-center screen from a CouponCenterBean and wires two buttons to a
 * CouponViewModel through the androidx data binding library. setVm, setCouponBean and change
 * notifications from the bean or its app block each OR a bit into mDirtyFlags. executeBindings
 * takes and clears those bits, then recomputes only the text, progress and listeners whose inputs
 * changed. The listener objects are kept in fields and re-pointed at the current view model on
 * each pass, so the views keep the same listener instances across rebinds.
 */
package com.obvadex.coupon.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.obvadex.coupon.BR;
import com.obvadex.coupon.R;
import com.obvadex.coupon.bean.CouponCenterBean;
import com.obvadex.coupon.viewmodel.CouponViewModel;

public class CouponFragmentBindingImpl extends CouponFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These fourteen views have id-based slots 9 to 22. The views written below mostly sit in
        // tagged slots 1 to 8.
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.rl_withdraw, 10);
        sViewsWithIds.put(R.id.tv_current_can_withdraw, 11);
        sViewsWithIds.put(R.id.iv_icon_gift, 12);
        sViewsWithIds.put(R.id.tv_get_gift_coupon_title, 13);
        sViewsWithIds.put(R.id.tv_hint1, 14);
        sViewsWithIds.put(R.id.tv_gift_coupon_num, 15);
        sViewsWithIds.put(R.id.tv_get_gift_coupon, 16);
        sViewsWithIds.put(R.id.cl_integral, 17);
        sViewsWithIds.put(R.id.tv_taste_title, 18);
        sViewsWithIds.put(R.id.rl_app_logo, 19);
        sViewsWithIds.put(R.id.tv_taste_complete_title, 20);
        sViewsWithIds.put(R.id.recycle, 21);
        sViewsWithIds.put(R.id.ll_task, 22);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView6;
    public CouponFragmentBindingImpl.GoWithdrawClickListener mVmGoWithdrawAndroidViewViewOnClickListener;
    public CouponFragmentBindingImpl.GoIntegralDialogClickListener mVmGoIntegralDialogAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is the app block, 0x2 the bean, 0x4 the view model and 0x8 a full invalidation. Bits
     * 0x10 and 0x20 only record whether money was non-empty or empty during one pass. The -1L
     * start lasts until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CouponFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 23 is the size of the view array, covering slots 0 to 22 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public CouponFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves two observable slots: local id 0 for couponBean.app and local id 1
        // for couponBean, matching onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (com.obvadex.coupon.widget.TaskLinearLayout) bindings[22]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (com.obvadex.coupon.widget.FoldIconView) bindings[19]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.proCoupon.setTag(null);
        this.tvGetWithdrawCoupon.setTag(null);
        this.tvGoTaste.setTag(null);
        this.tvNeedExpendCoupon.setTag(null);
        this.tvTasteCouponNum.setTag(null);
        this.tvWithdrawCouponProgress.setTag(null);
        setRootTag(root);
        // Leaves a full bind pending, so the first executeBindings fills every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other returns false.
        if (74 == variableId) {
            setVm((CouponViewModel) variable);
        } else if (15 == variableId) {
            setCouponBean((CouponCenterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CouponViewModel Vm) {
        // The view model is not registered for change notifications, so only a new setVm call
        // refreshes the listeners.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setCouponBean(@Nullable CouponCenterBean CouponBean) {
        // Moves the listener to the new bean. The app block inside it is registered separately
        // during executeBindings, because the app reference can change from one pass to the next.
        updateRegistration(1, CouponBean);
        this.mCouponBean = CouponBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCouponBeanApp((CouponCenterBean.DataApp) object, fieldId);
            case 1:
                return onChangeCouponBean((CouponCenterBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCouponBeanApp(CouponCenterBean.DataApp CouponBeanApp, int fieldId) {
        // A whole-object change on the app block marks bit 0x1, which only refreshes the ticket
        // text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponBean(CouponCenterBean CouponBean, int fieldId) {
        // A whole-object change on the bean marks bit 0x2. That falls inside masks 0xa and 0xb, so
        // the money, progress and ticket views are recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this pass sets new bits
        // for the next rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvNeedExpendCouponResourcesGetStringR_stringCoupon_str_withdraw_need_spendInt0 = null;
        com.obvadex.coupon.viewmodel.CouponViewModel vm = mVm;
        java.lang.String StringFormatR_stringCoupon_str_yuanBeanMoney = null;
        com.obvadex.coupon.bean.CouponCenterBean couponBean = mCouponBean;
        java.lang.String stringValueOfCouponBeanApp = null;
        java.lang.String couponBeanMoneyText = null;
        int CouponBeanAlready = 0;
        java.lang.String MboundView6ResourcesGetStringR_stringCoupon_str_my_couponCouponBeanAlready = null;
        java.lang.String beanMoney = null;
        int CouponBeanTarget = 0;
        java.lang.String tvWithdrawCouponProgressResourcesGetStringR_stringCoupon_str_withdraw_progressCouponBeanAlreadyCouponBeanTarget = null;
        com.obvadex.coupon.bean.CouponCenterBean.DataApp beanStatus = null;
        boolean beanMoneyJavaLangStringisEmpty = false;
        int beanStatusTicket1 = 0;
        CouponFragmentBindingImpl.GoWithdrawClickListener vmGoWithdrawAndroidViewViewOnClickListener = null;
        CouponFragmentBindingImpl.GoIntegralDialogClickListener vmGoIntegralDialogAndroidViewViewOnClickListener = null;

        // The mask 0xc is set by a new view model or a full invalidation. With a null view model
        // both listener locals stay null and are passed on as null below.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm::goWithdraw
                    if (mVmGoWithdrawAndroidViewViewOnClickListener == null) {
                        mVmGoWithdrawAndroidViewViewOnClickListener = new GoWithdrawClickListener();
                    }
                    vmGoWithdrawAndroidViewViewOnClickListener = mVmGoWithdrawAndroidViewViewOnClickListener;
                    // The same listener object is re-pointed at the current view model, so a later
                    // click calls the newest one.
                    vmGoWithdrawAndroidViewViewOnClickListener.value = vm;
                    // read vm::goIntegralDialog
                    if (mVmGoIntegralDialogAndroidViewViewOnClickListener == null) {
                        mVmGoIntegralDialogAndroidViewViewOnClickListener = new GoIntegralDialogClickListener();
                    }
                    vmGoIntegralDialogAndroidViewViewOnClickListener = mVmGoIntegralDialogAndroidViewViewOnClickListener;
                    vmGoIntegralDialogAndroidViewViewOnClickListener.value = vm;
                }
            }
        }
        // The mask 0xb covers app, bean and full invalidation. The app reference is read and
        // registered on every such pass, so a bean whose app changed starts observing the new
        // block.
        if ((dirtyFlags & 0xbL) != 0) {

            if (couponBean != null) {
                // read couponBean.app
                beanStatus = couponBean.app;
            }
            updateRegistration(0, beanStatus);

            if ((dirtyFlags & 0xbL) != 0) {
                if (beanStatus != null) {
                    // read couponBean.app.ticket
                    beanStatusTicket1 = beanStatus.ticket;
                }
            }
            // read couponBean.app.ticket + "+"
            stringValueOfCouponBeanApp = (beanStatusTicket1) + ("+");
        }
        // The mask 0xa covers bean changes and full invalidation only. A bare app-block change
        // skips the money and progress work.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null bean, already and target stay 0 and money stays null, which leads to the
            // placeholder money text and an empty progress bar.
            if (couponBean != null) {
                // read couponBean.money
                beanMoney = couponBean.money;
                // read couponBean.already
                CouponBeanAlready = couponBean.already;
                // read couponBean.target
                CouponBeanTarget = couponBean.target;
            }
            // read TextUtils.isEmpty(couponBean.money)
            beanMoneyJavaLangStringisEmpty = TextUtils.isEmpty(beanMoney);
            // read mboundView6.getResources().getString(R.string.coupon_str_my_coupon, couponBean.already)
            MboundView6ResourcesGetStringR_stringCoupon_str_my_couponCouponBeanAlready = mboundView6.getResources().getString(R.string.coupon_str_my_coupon, CouponBeanAlready);
            // read tvNeedExpendCoupon.getResources().getString(R.string.coupon_str_withdraw_need_spend, couponBean.target)
            tvNeedExpendCouponResourcesGetStringR_stringCoupon_str_withdraw_need_spendInt0 = tvNeedExpendCoupon.getResources().getString(R.string.coupon_str_withdraw_need_spend, CouponBeanTarget);
            // read tvWithdrawCouponProgress.getResources().getString(R.string.coupon_str_withdraw_progress, couponBean.already, couponBean.target)
            tvWithdrawCouponProgressResourcesGetStringR_stringCoupon_str_withdraw_progressCouponBeanAlreadyCouponBeanTarget = tvWithdrawCouponProgress.getResources().getString(R.string.coupon_str_withdraw_progress, CouponBeanAlready, CouponBeanTarget);

            // Records the money branch so the formatted string is built below only when it will be
            // shown.
            if ((dirtyFlags & 0xaL) != 0) {
                if (beanMoneyJavaLangStringisEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Bit 0x10 is set only when this pass read a non-empty money value. Otherwise the format
        // call is skipped and the local stays null.
        if ((dirtyFlags & 0x10L) != 0) {
            // read mboundView1.getResources().getString(R.string.coupon_str_yuan, couponBean.money)
            StringFormatR_stringCoupon_str_yuanBeanMoney = mboundView1.getResources().getString(R.string.coupon_str_yuan, beanMoney);
        }
        // read (TextUtils.isEmpty(couponBean.money)) ? "--元" : mboundView1.getResources().getString(R.string.coupon_str_yuan, couponBean.money)
        couponBeanMoneyText = ((beanMoneyJavaLangStringisEmpty) ? ("--元")
                : (StringFormatR_stringCoupon_str_yuanBeanMoney));

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponBeanMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, MboundView6ResourcesGetStringR_stringCoupon_str_my_couponCouponBeanAlready);
            // The maximum is set before the progress, so a progress above the old maximum is not
            // clipped. For example, already 3 and target 10 show three tenths of the bar.
            this.proCoupon.setMax(CouponBeanTarget);
            this.proCoupon.setProgress(CouponBeanAlready);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedExpendCoupon, tvNeedExpendCouponResourcesGetStringR_stringCoupon_str_withdraw_need_spendInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawCouponProgress, tvWithdrawCouponProgressResourcesGetStringR_stringCoupon_str_withdraw_progressCouponBeanAlreadyCouponBeanTarget);
        }
        // Rebinds both click listeners with debouncing whenever the view model or the whole layout
        // changed.
        if ((dirtyFlags & 0xcL) != 0) {

            CommonUtils.setDebouncedClickListener(this.tvGetWithdrawCoupon, (android.view.View.OnClickListener) vmGoWithdrawAndroidViewViewOnClickListener);
            CommonUtils.setDebouncedClickListener(this.tvGoTaste, (android.view.View.OnClickListener) vmGoIntegralDialogAndroidViewViewOnClickListener);
        }
        // Runs on app-only changes too, so a ticket update on the same bean refreshes just this
        // text.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasteCouponNum, stringValueOfCouponBeanApp);
        }
        // Listeners are created lazily and reused across rebinds.
    }

    /**
     * Forwards a click to goWithdraw on the view model set during the last bind. The view model
     * must be set before a click, because value is dereferenced without a check.
     */
    public static class GoWithdrawClickListener implements android.view.View.OnClickListener {
        public CouponViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.goWithdraw(arg0);
        }
    }

    /**
     * Forwards a click to goIntegralDialog in the same way, relying on value having been set by
     * executeBindings.
     */
    public static class GoIntegralDialogClickListener implements android.view.View.OnClickListener {
        public CouponViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.goIntegralDialog(arg0);
        }
    }

}
