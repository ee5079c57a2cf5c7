/*
 * Concrete binding for the coupon reward dialog. It resolves all ten views by id in one pass,
 * passes them to the superclass, and keeps a single flag word for pending rebinds. Because the
 * layout has no variables or expressions, setVariable rejects every id and a rebind only clears
 * the flag.
 */
package com.obvadex.integral.databinding;

import com.obvadex.integral.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntegralDialogCouponRewardBindingImpl extends IntegralDialogCouponRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these puts: rl_data is 1 and so on, up to iv_close at 10. Slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_data, 1);
        sViewsWithIds.put(R.id.iv_light, 2);
        sViewsWithIds.put(R.id.iv_gif_bg, 3);
        sViewsWithIds.put(R.id.tv_coupon_num, 4);
        sViewsWithIds.put(R.id.cl_open_app, 5);
        sViewsWithIds.put(R.id.iv_app_logo, 6);
        sViewsWithIds.put(R.id.tv_app_name, 7);
        sViewsWithIds.put(R.id.iv_icon_get, 8);
        sViewsWithIds.put(R.id.iv_icon_open_taste, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IntegralDialogCouponRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 slots hold the root plus the ten mapped views. If a view id is added, this count and
        // the map must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IntegralDialogCouponRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments go in the superclass order, which differs from the slot order. For example,
        // clOpenApp comes first but is read from slot 5, and rlData is eighth but comes from slot
        // 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to RelativeLayout, so a different root type in the layout would fail
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag and then requests a rebind, which later runs executeBindings.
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
        // No variable ids exist for this layout, so every call returns false.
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
            // Copies and zeroes the flags under the lock. With nothing else to bind,
            // hasPendingBindings is false afterwards until invalidateAll runs again.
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
