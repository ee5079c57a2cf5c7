/*
 * Concrete binding for the graded withdraw screen. It resolves four views by id, hands them to the
 * superclass, and tracks pending work in a two-bit flag word. Flag 0 belongs to withdrawBean and
 * flag 1 to a full rebind. The layout has no expressions that read the bean, so executeBindings
 * only clears the flags.
 */
package com.obvadex.integral.databinding;

import com.obvadex.integral.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CashGradeWithdrawBindingImpl extends CashGradeWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so iv_back, tv_rule, tv_withdraw_record and recycle_view take slots
        // 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_rule, 2);
        sViewsWithIds.put(R.id.tv_withdraw_record, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CashGradeWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 covers the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CashGradeWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, recycleView comes second
        // but is read from slot 4, so the slots and the casts must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the full-rebind bit, and clears the withdrawBean bit at
                // the same time.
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
        // 44 is the only variable id accepted here. Any other id falls through and returns false.
        if (44 == variableId) {
            // The cast is unchecked, so passing an object of another type throws
            // ClassCastException.
            setWithdrawBean((com.obvadex.integral.bean.GradeWithdrawBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawBean(@Nullable com.obvadex.integral.bean.GradeWithdrawBean WithdrawBean) {
        // Stores the reference only. No flag is marked and no rebind is requested, so calling this
        // alone changes nothing on screen.
        this.mWithdrawBean = WithdrawBean;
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears both flags under the lock. Nothing reads the local copy, so
            // hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
