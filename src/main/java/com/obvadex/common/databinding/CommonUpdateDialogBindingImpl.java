/*
 * Binds an ApplyUpdataBean and a ClickHandler to the update dialog's views through a bit set of
 * dirty flags. Setters and bean property-change notifications OR bits into mDirtyFlags and request
 * a rebind; executeBindings later takes and clears the flags under the lock and updates only the
 * views whose inputs changed. Both buttons get click callbacks carrying source ids 1 and 2, which
 * route through _internalCallbackOnClick to whatever click proxy is current at tap time.
 */
package com.obvadex.common.databinding;

import com.obvadex.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonUpdateDialogBindingImpl extends CommonUpdateDialogBinding implements com.obvadex.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id into slots 4 and 5 of the six-slot
        // bindings array; slots 0 to 3 are the root, upgrade text, update button and cancel
        // button.
        sViewsWithIds.put(R.id.progress_bar_h, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, index 0, is the observed update bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnUpdate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpgradeInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvadex.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obvadex.common.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag, so the first binding pass wires both click listeners and
        // reads the bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone is enough: every check in executeBindings includes it, so all
                // views are refreshed.
                mDirtyFlags = 0x10L;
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
        // 36 and 6 are the same numbers as BR.updataBean and BR.clickProxy; any other id returns
        // false and changes nothing.
        if (36 == variableId) {
            setUpdataBean((com.obvadex.common.contract.ApplyUpdataBean) variable);
        }
        else if (6 == variableId) {
            setClickProxy((com.obvadex.common.updatedialog.UpdateActivityDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdataBean(@Nullable com.obvadex.common.contract.ApplyUpdataBean UpdataBean) {
        // Registers local field 0 for the new bean's property callbacks, dropping the old bean's,
        // so later changes to upgrade_info or force_upgrade reach onFieldChange.
        updateRegistration(0, UpdataBean);
        this.mUpdataBean = UpdataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.obvadex.common.updatedialog.UpdateActivityDialog.ClickHandler ClickProxy) {
        // No observer is registered and the 0x2 bit gates no view update, because the click
        // callbacks read mClickProxy when tapped.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdataBean((com.obvadex.common.contract.ApplyUpdataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdataBean(com.obvadex.common.contract.ApplyUpdataBean UpdataBean, int fieldId) {
        // fieldId 0 (BR._all) marks the whole bean dirty; 37 and 9 match BR.upgrade_info and
        // BR.force_upgrade and mark only the text or only the cancel visibility; any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.common.contract.ApplyUpdataBean updataBean = mUpdataBean;
        java.lang.String updataBeanUpgradeInfo = null;
        int updataBeanForceUpgrade = 0;
        boolean updataBeanForceUpgradeInt1 = false;
        int updataBeanForceUpgradeInt1ViewGONEViewVISIBLE = 0;

        // Masks: 0x1d is bean, text, visibility and full rebind; 0x15 is bean, text and full; 0x19
        // is bean, visibility and full. Example: a force_upgrade change sets only 0x8, so only the
        // visibility branch runs and upgrade_info is not re-read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (updataBean != null) {
                        // read updataBean.upgrade_info
                        updataBeanUpgradeInfo = updataBean.getUpgrade_info();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null bean leaves force_upgrade at 0, so the cancel button is shown; only
                    // the value 1 hides it with GONE.
                    if (updataBean != null) {
                        // read updataBean.force_upgrade
                        updataBeanForceUpgrade = updataBean.getForce_upgrade();
                    }


                    // read updataBean.force_upgrade == 1
                    updataBeanForceUpgradeInt1 = (updataBeanForceUpgrade) == (1);
                    // read updataBean.force_upgrade == 1 ? View.GONE : View.VISIBLE
                    updataBeanForceUpgradeInt1ViewGONEViewVISIBLE = ((updataBeanForceUpgradeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(mCallback2);
            // Listeners are attached only on a full rebind (0x10), since the callback objects
            // never change.
            this.btnUpdate.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.btnCancel.setVisibility(updataBeanForceUpgradeInt1ViewGONEViewVISIBLE);
        }
        // When the bean is null, the upgrade text is set from null.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeInfo, updataBeanUpgradeInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the update button and 2 the cancel button, matching mCallback1 and
        // mCallback2; the proxy is copied to a local once, and a null proxy makes the tap do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.obvadex.common.updatedialog.UpdateActivityDialog.ClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onUpdate();
                }
                break;
            }
            case 2: {
                com.obvadex.common.updatedialog.UpdateActivityDialog.ClickHandler clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updataBean
        flag 1 (0x2L): clickProxy
        flag 2 (0x3L): updataBean.upgrade_info
        flag 3 (0x4L): updataBean.force_upgrade
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
