/*
 * Binds the sign dialog layout. setSignBean and setViewModel store their objects, set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies the bean's progress number and
 * text into circleProgressBar and progressNumb. In the shared flag word, 0x1 marks the bean, 0x2
 * the view model and 0x4 a full rebind, which also sets the progress views and installs the click
 * listener. A click on signCashView comes back through mCallback1 to _internalCallbackOnClick,
 * which reads the current bean and view model at click time.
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

public class SignDialogLayoutBindingImpl extends SignDialogLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close_image, 4);
        sViewsWithIds.put(R.id.title_hint_tv, 5);
        sViewsWithIds.put(R.id.progress_layout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.linear_day_view, 8);
        sViewsWithIds.put(R.id.recycleView, 9);
        sViewsWithIds.put(R.id.text_hint, 10);
    }

    public SignDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SignDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the bean is registered, under local
        // id 0.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (com.obvadex.common.views.StrokeTextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate the bound views, so those views keep no
        // leftover tag.
        this.circleProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressNumb.setTag(null);
        this.signCashView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 is already assigned at this point, so the first binding pass has a listener
        // to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so the 0x1 and 0x2 bits are dropped. 0x4 alone
            // still passes both tests in executeBindings, since 0x4 & 0x5 and 0x4 & 0x4 are both
            // non-zero.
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
        // 29 and 42 match "signBean" and "viewModel" in the id table of
        // com.obvadex.walk.DataBinderMapperImpl. Any other id returns false.
        if (29 == variableId) {
            setSignBean((com.obvadex.sign.bean.SignBean) variable);
        } else if (42 == variableId) {
            setViewModel((com.obvadex.sign.viewModel.SignViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignBean(@Nullable com.obvadex.sign.bean.SignBean SignBean) {
        // Registers the bean under local id 0, so its change notifications arrive in onFieldChange
        // with that id.
        updateRegistration(0, SignBean);
        this.mSignBean = SignBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.obvadex.sign.viewModel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only records the change: no branch in executeBindings tests 0x2, because the view
            // model is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignBean((com.obvadex.sign.bean.SignBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignBean(com.obvadex.sign.bean.SignBean SignBean, int fieldId) {
        // Field id 0 is "_all" in DataBinderMapperImpl's id table. Only whole-object notifications
        // mark the bean views dirty; a change reported for one property returns false and causes
        // no rebind.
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
        // Copying and clearing under the lock means a setter called during binding sets a fresh
        // bit and gets its own later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signBeanProgressStr = null;
        int signBeanProgressNumb = 0;
        com.obvadex.sign.bean.SignBean signBean = mSignBean;

        // 0x5 covers a bean change or a full rebind. With a null bean the bar is set to 0 and the
        // label text to null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (signBean != null) {
                // read signBean.progressStr
                signBeanProgressStr = signBean.getProgressStr();
                // read signBean.progressNumb
                signBeanProgressNumb = signBean.getProgressNumb();
            }

            this.circleProgressBar.setProgress(signBeanProgressNumb);
            TextViewBindingAdapter.setText(this.progressNumb, signBeanProgressStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so setting the bean or the view model does not reinstall
            // the listener.
            CommonUtils.setDebouncedClickListener(this.signCashView, this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.obvadex.sign.bean.SignBean signBean = mSignBean;
        com.obvadex.sign.viewModel.SignViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Both objects must be set, otherwise the click is dropped. For a bean whose progressNumb
        // is 3, the call is onCashPay(3), using the value at click time rather than the last bound
        // one.
        if ((viewModelJavaLangObjectNull) && (signBean != null)) {
            viewModel.onCashPay(signBean.getProgressNumb());
        }
    }
}
