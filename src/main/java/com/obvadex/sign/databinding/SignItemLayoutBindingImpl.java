/*
 * Binds one sign list item. setSignItemBean and setVm store their objects, set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies the bean's title and cash status text into
 * titleTv and cashRewardView. Bit 0x1 marks the bean, 0x2 the view model and 0x4 a full rebind,
 * which also writes both texts and installs the click listener. A tap on cashRewardView goes
 * through mCallback2 to _internalCallbackOnClick, which passes the current bean to the view model.
 */
package com.obvadex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.CommonUtils;

import com.obvadex.sign.R;
import com.obvadex.sign.generated.callback.OnClickListener;

public class SignItemLayoutBindingImpl extends SignItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_hint_view, 3);
    }

    public SignItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SignItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the item bean, registered at local id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.cashRewardView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both tests in executeBindings, so a full invalidation writes the
            // texts and installs the listener.
            mDirtyFlags = 0x4L;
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
        // 43 and 30 are "vm" and "signItemBean" in DataBinderMapperImpl's id table. Any other id
        // returns false and leaves the binding unchanged.
        if (43 == variableId) {
            setVm((com.obvadex.sign.viewModel.SignViewModel) variable);
        } else if (30 == variableId) {
            setSignItemBean((com.obvadex.sign.bean.SignItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obvadex.sign.viewModel.SignViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // No branch in executeBindings reads 0x2; the view model is used only on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSignItemBean(@Nullable com.obvadex.sign.bean.SignItemBean SignItemBean) {
        updateRegistration(0, SignItemBean);
        this.mSignItemBean = SignItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignItemBean((com.obvadex.sign.bean.SignItemBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignItemBean(com.obvadex.sign.bean.SignItemBean SignItemBean, int fieldId) {
        // As in the dialog binding, only the "_all" id 0 marks the item dirty; a single-property
        // notification returns false.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signItemBeanTitleTv = null;
        java.lang.String signItemBeanCashStatueStr = null;
        com.obvadex.sign.bean.SignItemBean signItemBean = mSignItemBean;

        // The texts are read here but written after the listener is installed, in the second 0x5
        // block. Both blocks test the same bits, so whatever is read here is always written. With
        // a null bean both texts become null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (signItemBean != null) {
                // read signItemBean.titleTv
                signItemBeanTitleTv = signItemBean.getTitleTv();
                // read signItemBean.cashStatueStr
                signItemBeanCashStatueStr = signItemBean.getCashStatueStr();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            CommonUtils.setDebouncedClickListener(this.cashRewardView, this.mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cashRewardView, signItemBeanCashStatueStr);
            TextViewBindingAdapter.setText(this.titleTv, signItemBeanTitleTv);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.obvadex.sign.viewModel.SignViewModel vm = mVm;
        com.obvadex.sign.bean.SignItemBean signItemBean = mSignItemBean;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // Unlike the dialog, only the view model is checked: a null item bean is still passed on
        // to onAwardView.
        if (vmJavaLangObjectNull) {
            vm.onAwardView(signItemBean);
        }
    }
}
