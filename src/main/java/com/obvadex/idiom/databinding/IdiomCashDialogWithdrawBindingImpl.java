/*
 * Binds the withdraw dialog layout. Two image views with ids and two text views are handed to the
 * superclass, and the title and button hint strings are pushed into the text views. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings reads and clears
 * the flags under the lock and updates only the views whose bits are set.
 */
package com.obvadex.idiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.idiom.R;

public class IdiomCashDialogWithdrawBindingImpl extends IdiomCashDialogWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views have ids here. Slots 1 and 2 are the text views, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public IdiomCashDialogWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IdiomCashDialogWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvWithdrawHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable flag. It is part of both masks 0x6 and 0x5, so a full
                // invalidate rewrites both text views.
                mDirtyFlags = 0x4L;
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
        // 65 routes to the title and 40 to the hint. Other ids return false without changing
        // state, and a non-String value throws ClassCastException.
        if (65 == variableId) {
            setTitleName((String) variable);
        }
        else if (40 == variableId) {
            setOkHintName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOkHintName(@Nullable String OkHintName) {
        this.mOkHintName = OkHintName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.String okHintName = mOkHintName;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only setOkHintName, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so tvBtn
            // is set, while 0x2 & 0x5 is 0 and tvWithdrawHint is left as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, okHintName);
        }
        // Bit 0x1 (titleName) or bit 0x4 (full invalidate) selects this update.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawHint, titleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): okHintName
        flag 2 (0x4L): null
    flag mapping end*/
}
