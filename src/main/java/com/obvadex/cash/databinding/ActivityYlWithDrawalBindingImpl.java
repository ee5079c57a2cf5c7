/*
 * Concrete binding for activity_yl_with_drawal. A static table gives each view with an id a slot,
 * and mapBindings fills a ten-slot array from the view tree. The constructor hands slots 1 to 9 to
 * the parent's fields and keeps slot 0 as the root LinearLayout. With no variables or observed
 * fields, a rebind only clears the dirty flag.
 */
package com.obvadex.cash.databinding;

import com.obvadex.cash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityYlWithDrawalBindingImpl extends ActivityYlWithDrawalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.wd_amount, 2);
        sViewsWithIds.put(R.id.wd_amount_jl, 3);
        sViewsWithIds.put(R.id.rv_withdrawal, 4);
        sViewsWithIds.put(R.id.wd_mode, 5);
        sViewsWithIds.put(R.id.wd_mode_wechat_header_img, 6);
        sViewsWithIds.put(R.id.wd_mode_wechat_name, 7);
        sViewsWithIds.put(R.id.wd_mode_wechat_status, 8);
        sViewsWithIds.put(R.id.tv_imm_withdraw, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityYlWithDrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 is the array size, the root plus the nine views with ids; it must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityYlWithDrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast picks one slot: bindings[9] is
        // tv_imm_withdraw and becomes the Button argument.
        super(bindingComponent, root, 0
            , (com.obvadex.common.views.BaseTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view once the root's layout tag has been cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; it keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock invalidateAll uses, so a concurrent invalidation is
            // not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
