/*
 * Concrete binding for main_activity_receive_awards. It maps the view tree once into a seven-slot
 * array, hands six views to the parent, and schedules a first binding pass. Dirty bit 0x1 records
 * a new BonusBean and 0x2 records a full invalidation. setBonusBean and invalidateAll set these
 * bits and request a rebind. executeBindings later snapshots the bits and, if either is set,
 * writes the bean's money as text into tvBonusMoney.
 */
package com.obvadex.main.databinding;

import com.obvadex.main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainActivityReceiveAwardsBindingImpl extends MainActivityReceiveAwardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the order listed here, and slot 0 is the root FrameLayout, so
        // mapBindings needs 7 entries.
        sViewsWithIds.put(R.id.rl_new_user_glod, 1);
        sViewsWithIds.put(R.id.iv_new_user_glod_open, 2);
        sViewsWithIds.put(R.id.rl_new_user_open, 3);
        sViewsWithIds.put(R.id.tv_bonus_money, 4);
        sViewsWithIds.put(R.id.open_finish_view, 5);
        sViewsWithIds.put(R.id.shut_down_finish_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainActivityReceiveAwardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityReceiveAwardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The constructor takes views in its parameter order, not slot order. For example, the
        // first argument ivNewUserGlodOpen comes from slot 2 and the last, tvBonusMoney, from slot
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and this binding is then stored on it, so the binding can be
        // recovered from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1, so a full invalidation stays distinct from a bean
                // change. executeBindings reacts to either bit.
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
        // bonusBean has no BR id; it is set through setBonusBean.
        boolean variableSet = false;
            return variableSet;
    }

    public void setBonusBean(@Nullable com.obvadex.main.bean.BonusBean BonusBean) {
        // The field is written before the bit is set, so a pass triggered by this bit always reads
        // the new bean. ORing keeps any bit already pending.
        this.mBonusBean = BonusBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules executeBindings, so several quick calls coalesce into one text update
        // using the last bean.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once, so the null check and getMoney act on the same reference even if
        // setBonusBean runs meanwhile.
        com.obvadex.main.bean.BonusBean bonusBean = mBonusBean;
        java.lang.String bonusBeanMoney = null;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2
        // is nonzero, so the text is set even before any bean is supplied.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean, bonusBeanMoney stays null and the text view is cleared. Otherwise
                // String.valueOf turns whatever getMoney returns into text.
                if (bonusBean != null) {
                    // read String.valueOf(bonusBean.money)
                    bonusBeanMoney = java.lang.String.valueOf(bonusBean.getMoney());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when a relevant bit was set, so a pass with no pending changes leaves
            // the text as it is.
            this.tvBonusMoney.setText(bonusBeanMoney);
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonusBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
