/*
 * Binding that gathers nine views of its layout by id and binds no expressions. mapBindings fills
 * a ten-slot array from sViewsWithIds. The private constructor passes slots 1 to 9 to
 * ActivityYlPrinterBinding in that class's parameter order, and keeps slot 0 as the root.
 * setVariable accepts ids 14 and 42 and stores the values in the base-class fields, while
 * executeBindings only clears the dirty flags.
 */
package com.obvadex.main.databinding;

import com.obvadex.main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityYlPrinterBindingImpl extends ActivityYlPrinterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 9 and slot 0 is the root, which is why mapBindings
        // is asked for 10 slots. A new view with an id needs a slot here and a matching argument
        // in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.priner_bg_imgview, 2);
        sViewsWithIds.put(R.id.logo_img, 3);
        sViewsWithIds.put(R.id.printer_scroll_view, 4);
        sViewsWithIds.put(R.id.printer_view, 5);
        sViewsWithIds.put(R.id.btn_start_ship, 6);
        sViewsWithIds.put(R.id.agreement_clause, 7);
        sViewsWithIds.put(R.id.select_image, 8);
        sViewsWithIds.put(R.id.login_tv_xie, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityYlPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityYlPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 7
        // (agreement_clause) comes first and slot 1 (surface_view) comes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.obvadex.main.view.PrinterTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.SurfaceView) bindings[1]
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
                // 0x4 is the full-refresh flag; it replaces the all-ones initial value during
                // construction.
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
        if (14 == variableId) {
            // The cast goes to Boolean and is then unboxed, so a null value for id 14 throws. The
            // value for id 42 must be a YLPrinterViewModel or null.
            setIsOk((Boolean) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.obvadex.main.viewmodel.YLPrinterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOk(boolean IsOk) {
        // Only stores the field. No dirty bit, notification or rebind follows, and executeBindings
        // reads neither variable.
        this.mIsOk = IsOk;
    }

    public void setViewModel(@Nullable com.obvadex.main.viewmodel.YLPrinterViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            // The flags are copied and cleared under the lock; no view is updated from them.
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
        flag 0 (0x1L): isOk
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
