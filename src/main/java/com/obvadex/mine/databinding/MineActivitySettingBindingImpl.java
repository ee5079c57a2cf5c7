/*
 * Binds the setting screen layout to two observable models: a CacheBean that supplies the
 * cache-size and version texts, and a SignBean whose switch state picks the reminder icon. Setters
 * and change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Slot 0 of the observer registrations belongs to cacheBean and slot 1 to signBean, and
 * onFieldChange routes callbacks by that slot.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvadex.mine.R;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_setting_userInfo, 4);
        sViewsWithIds.put(R.id.tv_setting_userinfo, 5);
        sViewsWithIds.put(R.id.rl_setting_about_me, 6);
        sViewsWithIds.put(R.id.tv_setting_about_me, 7);
        sViewsWithIds.put(R.id.rl_setting_remind, 8);
        sViewsWithIds.put(R.id.tv_setting_remind, 9);
        sViewsWithIds.put(R.id.rl_setting_clear_cache, 10);
        sViewsWithIds.put(R.id.tv_setting_clear_cache, 11);
        sViewsWithIds.put(R.id.rl_setting_check_update, 12);
        sViewsWithIds.put(R.id.tv_setting_check_update, 13);
        sViewsWithIds.put(R.id.rl_exit_login, 14);
        sViewsWithIds.put(R.id.tv_exit_login_text, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.ll_back_door, 17);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size, one slot for each index 0–17 read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed objects, matching registration slots 0 (cacheBean) and 1
        // (signBean).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obvadex.common.views.BaseTitleBar) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the three bound views have their tags cleared once mapBindings has captured
        // them.
        this.ivSettingRemind.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingCheckUpdateInfo.setTag(null);
        this.tvSettingClearCacheData.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, before either bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every mask tested in
                // executeBindings (0x15, 0x11, 0x1a), so this one bit refreshes all three views.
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
        // Ids 3 and 29 go to the typed setters; any other id returns false, telling the caller
        // that this layout has no such variable.
        if (3 == variableId) {
            setCacheBean((com.obvadex.mine.bean.CacheBean) variable);
        }
        else if (29 == variableId) {
            setSignBean((com.obvadex.mine.bean.SignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCacheBean(@Nullable com.obvadex.mine.bean.CacheBean CacheBean) {
        // Moves the change listener from the previous CacheBean to this one in slot 0, so its
        // later notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, CacheBean);
        this.mCacheBean = CacheBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSignBean(@Nullable com.obvadex.mine.bean.SignBean SignBean) {
        // Same as setCacheBean but in slot 1 with bit 0x2; a null bean leaves the reminder icon
        // showing remind_close on the next bind.
        updateRegistration(1, SignBean);
        this.mSignBean = SignBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, not a property id.
        switch (localFieldId) {
            case 0 :
                return onChangeCacheBean((com.obvadex.mine.bean.CacheBean) object, fieldId);
            case 1 :
                return onChangeSignBean((com.obvadex.mine.bean.SignBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCacheBean(com.obvadex.mine.bean.CacheBean CacheBean, int fieldId) {
        // fieldId 0 means every property changed and marks the bean as if it were reassigned;
        // fieldId 4 sets 0x4, which refreshes only the cache text and leaves the version text
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignBean(com.obvadex.mine.bean.SignBean SignBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // binding sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.mine.bean.CacheBean cacheBean = mCacheBean;
        java.lang.String cacheBeanVersionName = null;
        com.obvadex.mine.bean.SignBean signBean = mSignBean;
        android.graphics.drawable.Drawable signBeanSwitchsDrawable = null;
        java.lang.String cacheBeanCacheValue = null;
        boolean signBeanSwitchs = false;

        // 0x15 covers invalidateAll, a cacheValue change and a new cacheBean; the version name is
        // read only under the narrower 0x11, so a cacheValue-only change (0x4) never reads or
        // writes it.
        if ((dirtyFlags & 0x15L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if (cacheBean != null) {
                        // read cacheBean.versionName
                        cacheBeanVersionName = cacheBean.getVersionName();
                    }
                }

                if (cacheBean != null) {
                    // read cacheBean.cacheValue
                    cacheBeanCacheValue = cacheBean.getCacheValue();
                }
        }
        // Example: after setSignBean the flags are 0x2; 0x2 & 0x1a is nonzero, so isSwitchs is
        // read and remind 1 selects remind_start, while 0x2 & 0x15 and 0x2 & 0x11 are zero, so
        // neither text view is touched.
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null signBean leaves signBeanSwitchs false, which selects remind_close.
                if (signBean != null) {
                    // read signBean.switchs
                    signBeanSwitchs = signBean.isSwitchs();
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(signBeanSwitchs) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                signBeanSwitchsDrawable = signBeanSwitchs ? getDrawableFromResource(ivSettingRemind, R.drawable.remind_start) : getDrawableFromResource(ivSettingRemind, R.drawable.remind_close);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable is applied as the view's background, not as an image source.
            ViewBindingAdapter.setBackground(this.ivSettingRemind, signBeanSwitchsDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null cacheBean this sets null text, so the version text is cleared.
            TextViewBindingAdapter.setText(this.tvSettingCheckUpdateInfo, cacheBeanVersionName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs under the wider 0x15 mask, so a cacheValue-only change (0x4) updates this text
            // but not the version text.
            TextViewBindingAdapter.setText(this.tvSettingClearCacheData, cacheBeanCacheValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cacheBean
        flag 1 (0x2L): signBean
        flag 2 (0x4L): cacheBean.cacheValue
        flag 3 (0x8L): signBean.switchs
        flag 4 (0x10L): null
        flag 5 (0x20L): signBean.switchs ? remind_start : remind_close (false)
        flag 6 (0x40L): signBean.switchs ? remind_start : remind_close (true)
    flag mapping end*/
}
