/*
 * Concrete binding for the QR code dialog layout. Four ids are mapped into slots 1 to 4, slot 0 is
 * kept as the root RelativeLayout, and the rest go to the superclass fields. No variables or
 * observed fields exist, so a single dirty flag under this object's lock is all the binding state.
 * It is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.obvadex.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.web.R;

public class YlQrCodeDialogBindingImpl extends YlQrCodeDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here differs from the constructor's parameter order. The button gets slot
        // 4 but is passed first.
        sViewsWithIds.put(R.id.qr_bg_img, 1);
        sViewsWithIds.put(R.id.qr_code_img, 2);
        sViewsWithIds.put(R.id.qr_code_tip_img, 3);
        sViewsWithIds.put(R.id.desc_btn, 4);
    }
    /**
     * All bits are set at construction so hasPendingBindings is true before any binding pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public YlQrCodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root in slot 0 plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public YlQrCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] is cast to Button for descBtn, and bindings[1], [2] and [3]
        // become the background, code and tip images.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared here, and setRootTag then associates this binding with
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest bit. Any non-zero value counts as pending.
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
        // Accepts any id by returning true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is bound, so no rebind is triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
