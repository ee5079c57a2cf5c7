/*
 * Binds the lucky-box dialog layout: nine views go to the superclass, and of these the treasure
 * image and hint text are bound. setBoxNumb and setBoxType store their values, set dirty bits and
 * request a rebind. executeBindings reads and clears the flags under the lock, formats the box
 * count into the hint, and picks a gold or cash drawable from the box type. The two outputs are
 * driven by separate bit masks, so changing one value does not redo the other view.
 */
package com.obvadex.idiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.idiom.R;

public class IdiomDialogLuckyLayoutBindingImpl extends IdiomDialogLuckyLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven id-mapped views take slots 3 to 9. Slots 1 and 2 are the treasure image and hint
        // text, and slot 0 is the root.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.fl_double_get, 5);
        sViewsWithIds.put(R.id.top_img, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.close_view, 8);
        sViewsWithIds.put(R.id.ad_relative_layout, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public IdiomDialogLuckyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IdiomDialogLuckyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTreasure.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTreasureHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both 0x5 and 0x6, so a full invalidate refreshes both the image
                // and the text.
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
        // 8 and 9 are the variable ids. A value that is not an Integer throws ClassCastException.
        if (8 == variableId) {
            setBoxNumb((Integer) variable);
        }
        else if (9 == variableId) {
            setBoxType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoxNumb(@Nullable Integer BoxNumb) {
        this.mBoxNumb = BoxNumb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBoxType(@Nullable Integer BoxType) {
        this.mBoxType = BoxType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        java.lang.Integer boxNumb = mBoxNumb;
        java.lang.Integer boxType = mBoxType;
        android.graphics.drawable.Drawable treasureDrawable = null;
        boolean isGoldBox = false;
        int boxTypeValue = 0;
        java.lang.String boxNumbText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // boxNumb is passed to format as an Integer, and a null value goes through as a
                // null argument.
                boxNumbText = java.lang.String.format(tvTreasureHint.getResources().getString(R.string.idiom_box_numb), boxNumb);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null boxType into 0, so a missing type takes the cash branch.
                boxTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(boxType);
                isGoldBox = (boxTypeValue) == (1);
            // remember which drawable branch was chosen
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 (boxType == 1) and 0x8 (any other value) are set on the local copy
                // only, so mDirtyFlags never keeps them.
                if(isGoldBox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: boxType 1 selects idiom_gold_img, while 0, 2 or null select
                // idion_cash_img.
                treasureDrawable = isGoldBox ? getDrawableFromResource(ivTreasure, R.drawable.idiom_gold_img) : getDrawableFromResource(ivTreasure, R.drawable.idion_cash_img);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The image and text are set only after both values are computed. Each is guarded by
            // the same mask as its computation, so a view is never set from a branch that was
            // skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTreasure, treasureDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTreasureHint, boxNumbText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxNumb
        flag 1 (0x2L): boxType
        flag 2 (0x4L): null
        flag 3 (0x8L): boxType != 1
        flag 4 (0x10L): boxType == 1
    flag mapping end*/
}
