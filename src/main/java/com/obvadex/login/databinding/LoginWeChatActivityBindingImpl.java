/*
 * Concrete binding for login_we_chat_activity that drives an agreement image and two click targets
 * from isOk and the view model. The setters record which input changed in mDirtyFlags and call
 * requestRebind. executeBindings later reads and clears the flags under the lock, recomputes only
 * what those flags cover, and writes the drawable and the click listeners to the views. The
 * listeners are small cached objects that forward to the view model; each is created once and
 * pointed at the current view model on every rebind.
 */
package com.obvadex.login.databinding;

import com.obvadex.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginWeChatActivityBindingImpl extends LoginWeChatActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so the slots come from the layout's own binding tags. The
        // constructor reads slot 0 as the root, slot 1 as a TextView and slot 2 as an ImageView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnWeChatViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnAgreementViewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public LoginWeChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginWeChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared once its view is captured, leaving only the tag that setRootTag puts
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag and also replaces the all-ones initial value during
                // construction. Both masks in executeBindings include it, so a full invalidate
                // refreshes the drawable and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero after any setter or invalidateAll, until the next executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 42 are the same ids the setters pass to notifyPropertyChanged. The value for 14
        // must be a non-null Boolean, since the cast unboxes it. Any other id returns false.
        if (14 == variableId) {
            setIsOk((boolean) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.obvadex.login.viewmodel.LoginWeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOk(boolean IsOk) {
        // The field is written before the flag is raised, so the next executeBindings sees the new
        // value. Bit 0x1 covers only the image drawable.
        this.mIsOk = IsOk;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the binding; the view update itself comes from the flag
        // and requestRebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obvadex.login.viewmodel.LoginWeChatViewModel ViewModel) {
        // Bit 0x2 marks only the listeners for refresh; the drawable is left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs in the meantime
        // sets bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read into locals once, so the compute stage and the apply stage below use
        // the same values.
        boolean isOk = mIsOk;
        android.graphics.drawable.Drawable isOkMboundView2Drawable = null;
        com.obvadex.login.viewmodel.LoginWeChatViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnWeChatViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnAgreementViewAndroidViewViewOnClickListener = null;

        // Mask 0x5 is isOk plus full refresh. After only setIsOk(true) the flags are 0x1: 0x1 &
        // 0x5 = 1, so the drawable is recomputed, and 0x1 & 0x6 = 0, so the listeners are left as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isOk ? @drawable/login_agreement_select : @drawable/login_agreement_default
                isOkMboundView2Drawable = ((isOk) ? (getDrawableFromResource(mboundView2, R.drawable.login_agreement_select)) : (getDrawableFromResource(mboundView2, R.drawable.login_agreement_default)));
        }
        // Mask 0x6 is viewModel plus full refresh. With a null view model both listeners stay
        // null, and applying them clears any listeners set on an earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

                // A listener is built only the first time and is re-pointed with setValue after
                // that. setValue returns the listener itself for a non-null view model, so neither
                // result is null inside this branch.
                if (viewModel != null) {
                    // read viewModel::onWeChatView
                    viewModelOnWeChatViewAndroidViewViewOnClickListener = (((mViewModelOnWeChatViewAndroidViewViewOnClickListener == null) ? (mViewModelOnWeChatViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnWeChatViewAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onAgreementView
                    viewModelOnAgreementViewAndroidViewViewOnClickListener = (((mViewModelOnAgreementViewAndroidViewViewOnClickListener == null) ? (mViewModelOnAgreementViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAgreementViewAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnWeChatViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnAgreementViewAndroidViewViewOnClickListener);
        }
        // The drawable is applied under the same mask it was computed under, so a change of view
        // model alone leaves the image untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isOkMboundView2Drawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each rebind. onClick dereferences it, and executeBindings installs
         * this listener only after passing a non-null view model.
         */
        private com.obvadex.login.viewmodel.LoginWeChatViewModel value;
        public OnClickListenerImpl setValue(com.obvadex.login.viewmodel.LoginWeChatViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onWeChatView.
            this.value.onWeChatView(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, except that clicks go to onAgreementView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvadex.login.viewmodel.LoginWeChatViewModel value;
        public OnClickListenerImpl1 setValue(com.obvadex.login.viewmodel.LoginWeChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementView(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOk
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
