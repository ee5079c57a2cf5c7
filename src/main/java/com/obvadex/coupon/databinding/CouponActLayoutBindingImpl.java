/*
 * Binds one DataVideo onto a row layout with the androidx data binding library. setBean stores the
 * bean and sets a dirty bit. executeBindings later takes and clears the dirty bits under the lock,
 * reads the bean once, and writes the image, the button background and enabled state, and two
 * texts. Each write happens only when the bean or a full invalidation is pending. Field changes
 * reported by the bean come back through onFieldChange and mark the same bit, so the next rebind
 * picks them up.
 */
package com.obvadex.coupon.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.obvadex.coupon.BR;
import com.obvadex.coupon.R;

public class CouponActLayoutBindingImpl extends CouponActLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the coupon-count view has an id-based slot here. The other views take the tagged
        // slots that are cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_look_video_coupon_num, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation. Bits 0x4 and 0x8 only
     * record which status branch was taken during a pass. The initial -1L stays until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CouponActLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 6 is the size of the view array, covering slots 0 to 5 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CouponActLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 tells the base class that one observable field slot is used, the bean at
        // local id 0, which matches updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLookVideoGetCoupon.setTag(null);
        this.tvLookVideoHint.setTag(null);
        this.tvLookVideoTitle.setTag(null);
        setRootTag(root);
        // Ends construction with a pending full bind, so the first executeBindings writes every
        // view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, so any earlier bits are dropped in
            // favour of the full-invalidation bit.
            mDirtyFlags = 0x2L;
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
        // Only this variable id is accepted. Any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (6 == variableId) {
            setBean((com.obvadex.coupon.bean.DataVideo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obvadex.coupon.bean.DataVideo Bean) {
        // Moves the change listener from the old bean to the new one, so field notifications from
        // a replaced bean no longer mark this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // bean was replaced.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.obvadex.coupon.bean.DataVideo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.obvadex.coupon.bean.DataVideo Bean, int fieldId) {
        // Only a whole-object notification marks the row dirty. Any other field id returns false,
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setBean arriving
            // during the pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.coupon.bean.DataVideo beanStatus = mBean;

        String beanTitleStr = null;
        int beanStatusStatus = 0;
        boolean beanStatusInt1 = false;
        java.lang.String beanLogo = null;
        String beanTitleHint = null;
        android.graphics.drawable.Drawable tvLookVideoGetCoupondrawableTvLookVideoGetCouponAndroidDrawableCouponIconBtnGreenTvLookVideoGetCouponAndroidDrawableCouponIconBtnGray = null;

        // The mask 0x3 is set by either a new bean or a full invalidation. With a null bean the
        // defaults stay: status 0, null texts and no logo.
        if ((dirtyFlags & 0x3L) != 0) {


            if (beanStatus != null) {
                // read bean.status
                beanStatusStatus = beanStatus.status;
                // read bean.logo
                beanLogo = beanStatus.logo;
                // read bean.titleStr
                beanTitleStr = beanStatus.getTitleStr();
                // read bean.titleHint
                beanTitleHint = beanStatus.titleHint;
            }


            // Only status 1 counts as claimable. For example, status 1 gives the green background
            // and an enabled button, while 0, 2 or any other value gives gray and disabled.
            if (beanStatusStatus == 1) {
                beanStatusInt1 = true;
            } else {
                beanStatusInt1 = false;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // Records the branch in the local flags only; these bits never reach mDirtyFlags.
                if (beanStatusInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read (bean.status == 1) ? @drawable/coupon_icon_btn_green : @drawable/coupon_icon_btn_gray
            tvLookVideoGetCoupondrawableTvLookVideoGetCouponAndroidDrawableCouponIconBtnGreenTvLookVideoGetCouponAndroidDrawableCouponIconBtnGray = getDrawableFromResource(tvLookVideoGetCoupon, ((beanStatusInt1) ? (R.drawable.coupon_icon_btn_green) : (R.drawable.coupon_icon_btn_gray)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // load bean.logo into ivVideo when it is set
            if (!TextUtils.isEmpty(beanLogo)) {
                CommonUtils.loadImage(this.ivVideo.getContext(), beanLogo, this.ivVideo);
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLookVideoGetCoupon, tvLookVideoGetCoupondrawableTvLookVideoGetCouponAndroidDrawableCouponIconBtnGreenTvLookVideoGetCouponAndroidDrawableCouponIconBtnGray);
            // The enabled state follows the same status test as the background, so the button
            // looks and behaves the same way.
            this.tvLookVideoGetCoupon.setEnabled(beanStatusInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookVideoHint, beanTitleHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookVideoTitle, beanTitleStr);
        }
    }

}
